/*
 * Guides the user through granting usage stats access and, on API 23+, the local VPN. One button
 * opens the usage stats setting, and the other asks the host PremiumActivationActivity to enable
 * the VPN. Each onResume refreshes the view: each permission shows either its enabled or its
 * disabled layout, and the host's complete button is shown only once every required permission is
 * granted. The fragment must live inside PremiumActivationActivity, since it casts its activity to
 * that type.
 */
package com.torreno.pokey.fragments;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torreno.pokey.R;
import com.torreno.pokey.activities.PremiumActivationActivity;
import com.torreno.pokey.tracker.TrackerManager;

public class PremiumPermissionsFragment extends Fragment {

    private static PremiumPermissionsFragment mPremiumPermissionsFragment;

    public static PremiumPermissionsFragment newInstance() {
        mPremiumPermissionsFragment = new PremiumPermissionsFragment();
        return mPremiumPermissionsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_premium_permissions, container,
                false);

        // Permissions for Usage Stats
        Button enableUsageStatsButton = (Button) rootView.findViewById(R.id.enableUsageStatsButton);
        enableUsageStatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerManager myTracker = TrackerManager.getInstance();
                // If TrackerManager returns no instance, the click does nothing.
                if (myTracker != null) {
                    myTracker.openUsageStatsSetting();
                }
            }
        });

        // Permissions for VPN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23+
            Button enableVPNButton = (Button) rootView.findViewById(R.id.enableVPNButton);
            enableVPNButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast throws ClassCastException if the host is any other activity.
                    PremiumActivationActivity pa = (PremiumActivationActivity) getActivity();
                    pa.enableLocalVPN();
                }
            });
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the state is rechecked when the user returns from a
        // settings screen.
        refreshLayout();
    }


    /**
     * The VPN layout is touched only on API 23+, the only versions that wire its button.
     */
    public void refreshLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            refreshVpnLayout();
        }
        refreshUsageStatsLayout();
        refreshButtonLayout();
    }

    public void refreshVpnLayout() {
        // Looks the layouts up through the activity, so the fragment's view must already be
        // attached, which is the case from onResume on.
        RelativeLayout VPNDisabledLayout = (RelativeLayout) getActivity().findViewById(R.id.VPNDisabledLayout);
        RelativeLayout VPNEnabledLayout = (RelativeLayout) getActivity().findViewById(R.id.VPNEnabledLayout);
        TrackerManager myTracker = TrackerManager.getInstance();
        if (myTracker != null) {
            // Exactly one of the two layouts is visible. If there is no tracker, both keep their
            // current visibility.
            if (myTracker.isVpnEnabled()) {
                VPNEnabledLayout.setVisibility(View.VISIBLE);
                VPNDisabledLayout.setVisibility(View.GONE);
            } else {
                VPNEnabledLayout.setVisibility(View.GONE);
                VPNDisabledLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshUsageStatsLayout() {
        RelativeLayout usageStatsDisabledLayout = (RelativeLayout) getActivity().findViewById(R.id.usageStatsDisabledLayout);
        RelativeLayout usageStatsEnabledLayout = (RelativeLayout) getActivity().findViewById(R.id.usageStatsEnabledLayout);
        TrackerManager myTracker = TrackerManager.getInstance();
        if (myTracker != null) {
            if (myTracker.isUsageStatsSet()) {
                usageStatsEnabledLayout.setVisibility(View.VISIBLE);
                usageStatsDisabledLayout.setVisibility(View.GONE);
            } else {
                usageStatsEnabledLayout.setVisibility(View.GONE);
                usageStatsDisabledLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshButtonLayout() {
        PremiumActivationActivity pa = (PremiumActivationActivity) getActivity();
        TrackerManager myTracker = TrackerManager.getInstance();
        // First we hide the button
        pa.hideCompleteButton();

        if (myTracker != null) {
            // For example, on API 23+ with usage stats set but the VPN off, the button stays
            // hidden. Below API 23 only usage stats matter, and with no tracker the button stays
            // hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23+ we have to check VPN and UsageStats
                if (myTracker.isVpnEnabled() && myTracker.isUsageStatsSet()) {
                    pa.showCompleteButton();
                }
            } else {
                if (myTracker.isUsageStatsSet()) {
                    pa.showCompleteButton();
                }
            }
        }
    }
}
