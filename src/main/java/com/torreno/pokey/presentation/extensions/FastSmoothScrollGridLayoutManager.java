/*
 * Grid layout manager whose smooth scrolls run much faster than the default.
 * smoothScrollToPosition builds a LinearSmoothScroller with a fixed time per inch and hands it to
 * startSmoothScroll.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastSmoothScrollGridLayoutManager extends GridLayoutManager {
    /**
     * Milliseconds needed to travel one inch. LinearSmoothScroller uses 25 by default, so 7 is
     * about 3.5 times faster.
     */
    private static final float MILLISECONDS_PER_INCH = 7f;
    private Context mContext;

    public FastSmoothScrollGridLayoutManager(Context context, int colums) {
        super(context, colums);
        mContext = context;
    }

    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
        final int position) {

        LinearSmoothScroller linearSmoothScroller =
            new LinearSmoothScroller(mContext) {

                // Asks the grid for the direction of the target, so the scroller can head toward
                // an item that is not yet laid out.
                @Override public PointF computeScrollVectorForPosition(
                    int targetPosition) {
                    return FastSmoothScrollGridLayoutManager.this.computeScrollVectorForPosition(
                        targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Time per pixel. At 420 dpi this is 7/420, about 0.017 ms, so scrolling 1000
                    // px takes about 17 ms.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                }
            };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);

    }
}
