/*
 * A ProgressBar whose setProgressAnimation animates the progress property from 0 to the given
 * value over one second with an ObjectAnimator, so each call starts again from 0. The three
 * constructors pass straight to ProgressBar, which lets layouts inflate it.
 */
package com.torreno.pokey.presentation.extensions;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends ProgressBar {

	public ProgressBarAnimation(Context context) {
		super(context);
	}

	public ProgressBarAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProgressBarAnimation(Context context, AttributeSet attrs, int i) {
		super(context, attrs, i);
	}

	/**
	 * Fills the bar from 0 to endValue over one second, in step with TextViewProgressAnimation.
	 */
	public void setProgressAnimation(int endValue) {
		ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", 0, endValue);
		animator.setDuration(1000);
		animator.start();
	}
}
