/*
 * Adapts a list of Region objects for a Spinner and shows each region's label in both the closed
 * view and the drop-down rows. The list lives in itemsAll rather than in the ArrayAdapter's own
 * storage. getCount, getItem and both view methods all read it, and callers replace it through
 * setRegionList. The initializedView flag is only stored and returned for callers.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.model.shippingcontact.Region;

import java.util.ArrayList;
import java.util.List;

public class SpinnerArrayAdapter extends ArrayAdapter<Region> {

	/**
	 * Callback contract for the spinner's owner: one method takes an int and the other a Region.
	 * Neither is called in this class.
	 */
	public interface SpinnerListener {

		void selectOtherRegion(int region);

		void selectRegion(Region region);
	}

	/**
	 * Backing list for every position-based method; positions passed in must be below its size.
	 */
	private List<Region> itemsAll;
	private boolean initializedView;

	public SpinnerArrayAdapter(Context context) {
		// The superclass receives only the layout, not the list, so its own item store stays empty
		// and all data comes from itemsAll.
		super(context, R.layout.simple_spinner_lorvitec);
		initializedView = false;
		itemsAll = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return itemsAll.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the row that the superclass inflates from simple_spinner_lorvitec; that layout
		// must have a TextView as its root or the cast fails.
		TextView v = (TextView) super.getView(position, convertView, parent);
		v.setText(itemsAll.get(position).getLabel());
		return v;

	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Applies the same cast and labelling as getView to the drop-down rows.
		TextView v = (TextView) super.getDropDownView(position, convertView, parent);
		v.setText(itemsAll.get(position).getLabel());
		return v;
	}

	@Override
	public Region getItem(int position) {
		return itemsAll.get(position);
	}

	public void setRegionList(List<Region> regionList) {
		// Keeps the caller's list itself, so later changes to it show through getCount and
		// getItem.
		itemsAll = regionList;
	}

	public List<Region> getRegionList() {
		return itemsAll;
	}

	public boolean isInitializedView() {
		return initializedView;
	}

	public void setInitializedView(boolean initializedView) {
		this.initializedView = initializedView;
	}
}
