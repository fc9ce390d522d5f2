/*
 * Feeds a grid with one cell per Incentive from a caller-supplied list, and inflates
 * item_incentive_grid only when no recycled view is passed in. On every getView call it sets the
 * title, the premium stripe and mystery overlay visibility, the image and the points text for that
 * position, because a recycled view still holds the previous item's state. Mystery incentives get
 * a fixed title and a local drawable. Others get their name, an optional stripe and a thumbnail
 * loaded through the shared Volley image loader. The points badge width is then picked from the
 * number of digits in the point value.
 */
package com.torreno.pokey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.torreno.pokey.model.Incentive;

import java.util.ArrayList;

public class IncentivesGridAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. It must be non-null because getCount and getView use it
     * without a check; getItemId is simply the position.
     */
    private ArrayList<Incentive> mIncentives;

    private LayoutInflater mInflater;
    private Context mContext;

    public IncentivesGridAdapter(Context context, ArrayList<Incentive> incentives) {
        mIncentives = incentives;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mIncentives.size();
    }

    @Override
    public Object getItem(int position) {
        return mIncentives.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_incentive_grid, parent, false);
        }

        NetworkImageView incentiveImageView = (NetworkImageView) convertView.findViewById(R.id.picture);
        TextView nameTextView = (TextView) convertView.findViewById(R.id.title_textview);
        TextView pointsTextView = (TextView) convertView.findViewById(R.id.points_textview);
        ImageView premiumStripe = (ImageView) convertView.findViewById(R.id.premium_strip);
        ImageView mysteryImage = (ImageView) convertView.findViewById(R.id.mystery);

        Incentive incentive = mIncentives.get(position);

        if (incentive.isMystery()) {
            nameTextView.setText(mContext.getResources().getString(R.string.mystery_title));
            incentiveImageView.setBackgroundColor(mContext.getResources().getColor(R.color.grey_3));
            incentiveImageView.setDefaultImageResId(R.drawable.bg_mystery_gift);
            // A null URL clears the URL the recycled view may still hold from an earlier
            // non-mystery item, so a pending network response cannot replace the mystery drawable
            // set on the next line.
            incentiveImageView.setImageUrl(null, ApplicationController.getInstance().getImageLoader());
            incentiveImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bg_mystery_gift));
            premiumStripe.setVisibility(View.VISIBLE);
            mysteryImage.setVisibility(View.VISIBLE);
        } else {
            nameTextView.setText(incentive.getName());
            mysteryImage.setVisibility(View.GONE);

            if (incentive.isPremium()) {
                premiumStripe.setVisibility(View.VISIBLE);
            } else {
                premiumStripe.setVisibility(View.GONE);
            }

            // The thumbnail URL is the domain, then the web-app path, then the DocumentServlet
            // query with the incentive's thumb id. The error and default drawables are set before
            // setImageUrl so they are in place when it shows a default or error image.
            String url = Constants.getDomain() + Constants.getApiWebapp() + "/DocumentServlet?docid=" + incentive.getThumbId();

            incentiveImageView.setErrorImageResId(R.drawable.image_not_found_grid);
            incentiveImageView.setDefaultImageResId(R.drawable.incentive_grid_default);
            incentiveImageView.setImageUrl(url, ApplicationController.getInstance().getImageLoader());
        }
        pointsTextView.setText(Integer.toString(incentive.getPoints()));

        RelativeLayout pointsLayout = (RelativeLayout) convertView.findViewById(R.id.points_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointsLayout.getLayoutParams();
        // Badge width follows the digit count: 42 points uses the 2-digit width, 950 the 3-digit
        // width, and 1000 or more the 4-digit width. Any value below 100, including negatives,
        // takes the 2-digit width.
        if (incentive.getPoints() < 100) {
            params.width = (int) mContext.getResources().getDimension(R.dimen.bg_points_catalog_2_digits_width);
        } else if (incentive.getPoints() < 1000) {
            params.width = (int) mContext.getResources().getDimension(R.dimen.bg_points_catalog_3_digits_width);
        } else {
            params.width = (int) mContext.getResources().getDimension(R.dimen.bg_points_catalog_4_digits_width);
        }

        return convertView;
    }

}
