/*
 * Horizontal row that shows an icon next to a date text, inflated from user_history_date_layout.
 * The icon comes from the first attribute of the UserHistoryDateView styleable set in XML, with a
 * default drawable when that attribute is absent. The text is filled in later through setDate.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torreno.pokey.R;

import java.util.Objects;

public class UserHistoryDateView extends LinearLayout {

	final ImageView iconDate;
	TextView textViewDate;

	public UserHistoryDateView(Context context, AttributeSet attrs) {
		// Calls super(context, attrs), so standard layout attributes in XML are applied
		// to this view itself.
		super(context, attrs);
		// Reads this view's custom attributes from its XML tag, with no default style attribute or
		// style resource.
		TypedArray attributesArray = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.UserHistoryDateView,
				0, 0);

		this.setOrientation(HORIZONTAL);
		this.setGravity(Gravity.CENTER_VERTICAL);


		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Objects.requireNonNull(inflater);
		View view = inflater.inflate(R.layout.user_history_date_layout, this, true);
		iconDate = view.findViewById(R.id.ic_user_history_date);
		iconDate.setImageDrawable(
				ContextCompat.getDrawable(getContext(), attributesArray.getResourceId(0, R.drawable.ic_user_history_transaction_in)));
		textViewDate = view.findViewById(R.id.date);
	}


	/**
	 * Replaces the text shown beside the icon.
	 */
	public void setDate(String date) {
		textViewDate.setText(date);

	}

}
