/*
 * Base for dashboard screens. On attach it keeps the host as a DashboardFragmentListener and
 * passes the host's DashboardComponent to the onInject hook, so subclass dependencies are set
 * before onCreate. onCreate then uses the listener to set the status bar color. The listener is
 * cleared on detach.
 */
package com.torreno.pokey.presentation.ui.fragments;

import android.content.Context;
import android.os.Bundle;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DashboardFragmentListener;

/**
 * Base Fragment of dashboard presentation module.
 */
public class BaseDashboardFragment extends BaseFragment {

    protected DashboardFragmentListener dashboardListener;

    /**
     * When attaching a context
     *
     * @param context fragment context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DashboardFragmentListener) {
            this.dashboardListener = (DashboardFragmentListener) context;
        } else {
            throw new RuntimeException(context + " must implement DashboardFragmentListener");
        }
        // The host must also be a DashboardActivity, or the cast throws ClassCastException.
        onInject(((DashboardActivity) context).getDashboardComponent());
    }

    /**
     * When release all resources
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference releases the host; listener calls after detach would throw
        // NullPointerException.
        this.dashboardListener = null;
    }

    /**
     * When creating fragment
     *
     * @param savedInstanceState saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardListener.setColorStatusBar(R.color.colorPrimaryDark);
    }

    /**
     * No-op by default; subclasses override it to request their own injection.
     */
    protected void onInject(DashboardComponent dashboardComponent) {
    }
}
