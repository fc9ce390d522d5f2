/*
 * Draws a centred row of dots, one per ViewPager page, and fills the dot of the current page.
 * setViewPager must be called before notifyDataSetChanged, because the latter reads the pager; it
 * registers this view as a page listener and takes the page count and current item. Each page
 * event is passed on to an optional second listener.
 */
package com.torreno.pokey;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled.
 */
public class SimplePageIndicator extends View implements ViewPager.OnPageChangeListener {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private int count;
	private int current;

	public SimplePageIndicator(Context context) {
		super(context);
	}

	public SimplePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		viewPager.addOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		// A pager with no adapter gets a count of 0, so no dots are drawn.
		count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
		current = viewPager.getCurrentItem();
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is a quarter of the height, and dot centres are four radii apart, so the row
		// spans (4n-2) radii. For example, width 200, height 20 and three pages give radius 5, a
		// row of 50, start 80 and centres at 80, 100 and 120.
		float radius = getHeight() / 4f;
		float start = (getWidth() - (count * 4 - 2) * radius) / 2f + radius;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
			canvas.drawCircle(start + i * 4 * radius, getHeight() / 2f, radius, paint);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		// Only the current dot changes here; a change in the page count still needs
		// notifyDataSetChanged.
		current = position;
		invalidate();
		if (listener != null) listener.onPageSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) listener.onPageScrollStateChanged(state);
	}
}
