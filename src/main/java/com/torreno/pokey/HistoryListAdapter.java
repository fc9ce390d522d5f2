/*
 * Binds HistoryItem records to rows of one recycled layout, each with a title, a running total and
 * two points badges (regular and premium), each badge with its own subtitle. BALANCE items get a
 * white row with a different icon and no date or subtitles. Other items get a grey row with a
 * date, and each subtitle is shown only when its points are non-zero. The badge colour follows the
 * sign of the points, and its width follows the digit count.
 */
package com.torreno.pokey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torreno.pokey.model.HistoryItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class HistoryListAdapter extends BaseAdapter {

	private ArrayList<HistoryItem> mItems;
	private LayoutInflater mInflater;
	private Context mContext;

	public HistoryListAdapter(Context context, ArrayList<HistoryItem> items) {
		mItems = items;

		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mItems != null ? mItems.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mItems != null ? mItems.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_history, parent, false);
		}

		HistoryItem item = (HistoryItem) getItem(position);

		TextView date = (TextView) convertView.findViewById(R.id.date);
		// The date is stored as a string of epoch milliseconds. A non-numeric value makes
		// Long.parseLong throw NumberFormatException.
		if (item.getDate() != null && !item.getDate().isEmpty()) {
			long timestamp = Long.parseLong(item.getDate());
			date.setText(getDate(timestamp));
		}

		TextView title = (TextView) convertView.findViewById(R.id.title);
		title.setText(item.getTitle());

		TextView accumulativePoints = (TextView) convertView.findViewById(R.id.accumulative_points);
		accumulativePoints.setText(Integer.toString(item.getAccumulativePoints()));

		// The same helper fills the regular and premium badges, passing the matching view ids for
		// each.
		setupPointsLayout(convertView, R.id.points, R.id.subtitle, item.getPoints(), item.getSubtitle());
		setupPointsLayout(convertView, R.id.premium_points, R.id.premium_subtitle, item.getPremiumPoints(), item.getPremiumSubtitle());

		ImageView image = (ImageView) convertView.findViewById(R.id.shell);

		LinearLayout subtitleLayout = (LinearLayout) convertView.findViewById(R.id.subtitle_layout);
		LinearLayout premiumSubtitleLayout = (LinearLayout) convertView.findViewById(R.id.premium_subtitle_layout);

		if (item.getType() == HistoryItem.Type.BALANCE) {
			image.setImageResource(R.drawable.ic_shell_incentive_detail);
			subtitleLayout.setVisibility(View.GONE);
			premiumSubtitleLayout.setVisibility(View.GONE);
			date.setVisibility(View.GONE);
			convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		} else {
			image.setImageResource(R.drawable.ic_shell_history);
			date.setVisibility(View.VISIBLE);
			convertView.setBackgroundColor(mContext.getResources().getColor(R.color.grey_f2));

			// Zero points hides the subtitle; negative points still show it.
			subtitleLayout.setVisibility((item.getPoints() == 0) ? View.GONE : View.VISIBLE);
			premiumSubtitleLayout.setVisibility((item.getPremiumPoints() == 0) ? View.GONE : View.VISIBLE);
		}

		// Runs for every item type, including BALANCE, so each badge always gets a colour and
		// width.
		adaptPointsLayout(convertView, R.id.points_layout, item.getPoints());
		adaptPointsLayout(convertView, R.id.premium_points_layout, item.getPremiumPoints());

		return convertView;
	}

	/**
	 * Positive points get a leading "+": 25 shows as "+25", -5 as "-5" and 0 as "0".
	 */
	private void setupPointsLayout(View convertView, int pointsLayoutId, int subtitleLayoutId, int points, String subtitle) {
		TextView pointsView = (TextView) convertView.findViewById(pointsLayoutId);
		pointsView.setText(((points > 0) ? "+" : "") + Integer.toString(points));

		TextView subtitleView = (TextView) convertView.findViewById(subtitleLayoutId);
		subtitleView.setText(subtitle);
	}

	/**
	 * Points above zero give a green badge, and zero or negative give orange. The width is picked
	 * from the absolute value: 99 and -99 use the two-digit width, 100 to 999 the three-digit
	 * width, and 1000 or more the four-digit width. The width is written into the view's existing
	 * LayoutParams object and not set back with setLayoutParams.
	 */
	private void adaptPointsLayout(View convertView, int layoutId, int points) {
		RelativeLayout pointsLayout = (RelativeLayout) convertView.findViewById(layoutId);
		if (points > 0) {
			pointsLayout.setBackgroundResource(R.drawable.bg_points_green);
		} else {
			pointsLayout.setBackgroundResource(R.drawable.bg_points_orange);
		}

		ViewGroup.LayoutParams params = pointsLayout.getLayoutParams();
		params.width = (int) mContext.getResources().getDimension(R.dimen.bg_points_history_3_digits_width);

		int absolutePoints = Math.abs(points);
		if (absolutePoints < 100) {
			params.width = (int) mContext.getResources().getDimension(R.dimen.bg_points_history_2_digits_width);
		} else if (absolutePoints < 1000) {
			params.width = (int) mContext.getResources().getDimension(R.dimen.bg_points_history_3_digits_width);
		} else {
			params.width = (int) mContext.getResources().getDimension(R.dimen.bg_points_history_4_digits_width);
		}
	}

	/**
	 * Formats epoch milliseconds as day/month/four-digit year in the default time zone, and
	 * returns "xx" if formatting throws.
	 */
	private String getDate(long timeStamp) {
		try {
			DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			Date netDate = (new Date(timeStamp));
			return sdf.format(netDate);
		} catch (Exception ex) {
			return "xx";
		}
	}
}
