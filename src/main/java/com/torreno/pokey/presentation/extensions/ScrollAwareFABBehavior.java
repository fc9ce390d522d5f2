/*
 * Hides a floating action button and a status text in the same CoordinatorLayout while content
 * scrolls, and brings them back on scrolls the other way. CoordinatorLayout calls
 * onStartNestedScroll first. Because only vertical scrolls are accepted there, onNestedScroll then
 * receives the consumed and unconsumed distances of each vertical scroll step.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torreno.pokey.R;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

	private static final String TAG = "ScrollingFABBehavior";

	/**
	 * The two-argument form lets the behavior be named in a layout's layout_behavior attribute;
	 * the arguments themselves are not used.
	 */
	public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
		super();
	}

	public ScrollAwareFABBehavior() {
		super();
	}

	@Override
	public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int type) {
		super.onStopNestedScroll(coordinatorLayout, child, target, type);
	}

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes, int type) {
		super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
		// Returns true only for a purely vertical axis mask, so horizontal or mixed-axis scrolls
		// never reach onNestedScroll; the superclass result is discarded.
		return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
	}

	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
		super.onNestedScroll(coordinatorLayout, floatingActionButton, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

		// The text is looked up on every scroll step because the behavior keeps no reference to
		// it.
		TextView textView = coordinatorLayout.findViewById(R.id.active_now_text);
		// A positive dyConsumed means the content scrolled toward its end. The button is hidden at
		// once with INVISIBLE rather than animated out, so it keeps its layout space.
		if (dyConsumed > 0) {
			floatingActionButton.setVisibility(View.INVISIBLE);
			textView.setVisibility(View.INVISIBLE);
		} else if (dyConsumed < 0) {
			// Scrolling back shows the button through the library's show() but leaves the text
			// hidden.
			floatingActionButton.show();
		}
		// The text returns only when an upward scroll is left unconsumed, that is, once the
		// scrolling view is already at its top.
		if(dyUnconsumed < 0) {
			textView.setVisibility(View.VISIBLE);
		}
	}
}
