/*
 * Shows or hides one view as an AppBarLayout scrolls. Each offset change is converted to dp
 * through the application context and compared with verticalPositionToHide to pick the view's
 * visibility.
 */
package com.torreno.pokey.presentation.extensions;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.presentation.PresentationUtils;

public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private View view;
    private int verticalPositionToHide;

    public AppBarStateChangeListener(View view, int verticalPositionToHide){
        this.view = view;
        this.verticalPositionToHide = verticalPositionToHide;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float verticalOffsetDp = PresentationUtils.convertPixelsToDp(verticalOffset,
            BaseApplication.getApp().getApplicationContext());

        // An offset of 0 means the bar is fully expanded, and the view is always hidden there.
        if (verticalOffset == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            // AppBarLayout reports offsets from 0 down to minus its scroll range. With a threshold
            // of -50, an offset of -30 dp keeps the view hidden and -80 dp shows it.
            if (verticalOffsetDp > verticalPositionToHide) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
