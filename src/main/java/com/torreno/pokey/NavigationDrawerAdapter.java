/*
 * Supplies the navigation drawer rows from a fixed array of menu labels, one row per label. Each
 * row gets its label, an icon chosen by position, and premium colors when the loaded profile is a
 * premium informant. The third row also shows a badge with the number of projects held by
 * ApplicationController, sized for one or two digits and hidden when there are none. getView reads
 * the global profile on every call, so a profile must be loaded before the drawer is drawn.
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

import com.torreno.pokey.model.Profile;
import com.torreno.pokey.model.Project;

import java.util.ArrayList;

public class NavigationDrawerAdapter extends BaseAdapter {

    /**
     * A null array yields zero rows, and getItem then returns null.
     */
    private String[] mMenuItems;

    private LayoutInflater mInflater;
    Context mContext;

    public NavigationDrawerAdapter(Context context, String[] menuItems) {
        mContext = context;
        mMenuItems = menuItems;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mMenuItems != null ? mMenuItems.length : 0;
    }

    @Override
    public String getItem(int position) {
        return mMenuItems != null ? mMenuItems[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_navigation_drawer, parent, false);
        }

        TextView itemTextView = (TextView) convertView.findViewById(R.id.item_text);
        itemTextView.setText(mMenuItems[position]);

        Profile profile = ApplicationController.getInstance().getProfile();
        // getProfile must return non-null here; the same profile is reused for the badge color
        // below.
        if (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT) {
            itemTextView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_item_drawer_text_premium));
            convertView.setBackgroundResource(R.drawable.selector_item_drawer_bk_premium);
        }

        ImageView itemImageView = (ImageView) convertView.findViewById(R.id.item_image);
        // Icons are tied to positions 0 to 4 in order: dashboard, incentives, projects, profile,
        // help. The label array must follow the same order for icon and text to match, and later
        // positions get no icon set here.
        switch (position) {
            case 0:
                itemImageView.setImageResource(R.drawable.selector_item_drawer_dashboard);
                break;
            case 1:
                itemImageView.setImageResource(R.drawable.selector_item_drawer_incentives);
                break;
            case 2:
                itemImageView.setImageResource(R.drawable.selector_item_drawer_projects);
                break;
            case 3:
                itemImageView.setImageResource(R.drawable.selector_item_drawer_profile);
                break;
            case 4:
                itemImageView.setImageResource(R.drawable.selector_item_drawer_help);
                break;
        }

        // Position 2 is the projects row, which carries the project counter badge. Its background
        // is gold for premium informants and orange otherwise.
        if (position == 2) {
            RelativeLayout counterLayout = (RelativeLayout) convertView.findViewById(R.id.counter_layout);

            if (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT) {
                counterLayout.setBackgroundResource(R.drawable.bg_points_gold);
            } else {
                counterLayout.setBackgroundResource(R.drawable.bg_points_orange);
            }

            ArrayList<Project> projects = ApplicationController.getInstance().getProjects();
            // With a null project list, the badge keeps whatever visibility and width the layout
            // or recycled view already had.
            if (projects != null) {
                int counter = projects.size();
                if (counter > 0) {
                    ViewGroup.LayoutParams params = counterLayout.getLayoutParams();
                    // Width follows the digit count: 7 projects use the 1-digit width and 12 use
                    // the 2-digit width. Counts of 100 or more also get the 2-digit width.
                    if (counter < 10) {
                        params.width = (int) mContext.getResources().getDimension(R.dimen.bg_counter_1_digit_width);
                    } else {
                        params.width = (int) mContext.getResources().getDimension(R.dimen.bg_counter_2_digits_width);
                    }

                    counterLayout.setVisibility(View.VISIBLE);
                    TextView counterTextView = (TextView) convertView.findViewById(R.id.counter);
                    counterTextView.setText(Integer.toString(counter));
                } else {
                    counterLayout.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

}
