/*
 * Text view that counts up from 0 to a given integer over one second and rewrites its text on each
 * animation frame. The two variants differ only in formatting: one appends " %", the other passes
 * each value through a caller-supplied DecimalFormat.
 */
package com.torreno.pokey.presentation.extensions;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

public class TextViewProgressAnimation extends AppCompatTextView {

	public TextViewProgressAnimation(Context context) {
		super(context);
	}

	public TextViewProgressAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextViewProgressAnimation(Context context, AttributeSet attrs, int i) {
		super(context, attrs, i);
	}

	public void setTextAnimationPercent(int endValue) {
		ValueAnimator animator = ValueAnimator.ofInt(0, endValue);
		animator.setDuration(1000);
		// The animated value is an Integer, so a target of 75 shows "0 %" and ends at "75 %".
		animator.addUpdateListener(animation -> setText(animation.getAnimatedValue() + " %"));
		animator.start();
	}

	public void setTextAnimation(int endValue, DecimalFormat decimalFormat) {
		ValueAnimator animator = ValueAnimator.ofInt(0, endValue);
		animator.setDuration(1000);
		// DecimalFormat formats the Integer as a number; for example, the pattern "#,###" renders
		// 1500 as 1,500.
		animator.addUpdateListener(animation -> setText(decimalFormat.format(animation.getAnimatedValue())));
		animator.start();
	}
}
