/*
 * Menu row made of an icon, a label, a right arrow and a badge. It inflates item_menu_view into
 * this horizontal layout and sets each part from the ItemMenuView styled attributes. Only the
 * badge keeps a field, so it is the only part that can change after construction.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torreno.pokey.R;

public class ItemMenuView extends LinearLayout {

    FrameLayout iconBadge;

    public ItemMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme()
            .obtainStyledAttributes(attrs, R.styleable.ItemMenuView, 0, 0);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater li =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = li.inflate(R.layout.item_menu_view, this, true);

        ImageView icon = root.findViewById(R.id.image_view_icon_menu);
        // Attributes are read by their position in the R.styleable.ItemMenuView array, so any
        // change to that array moves these reads. The icon falls back to ic_atlas_small when it is
        // not set.
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), ta
            .getResourceId(0,
                R.drawable.ic_atlas_small)));

        TextView itemMenuName = root.findViewById(R.id.text_view_item_menu_name);
        CharSequence name = ta.getText(1);
        itemMenuName.setText(name);

        ImageView arrowRight = root.findViewById(R.id.right_arrow);

        // Index 2 controls the right arrow and defaults to shown. Hiding it uses INVISIBLE, so the
        // row keeps its space.
        boolean isIconVisible = ta.getBoolean(2, true);

        if (!isIconVisible) {
            arrowRight.setVisibility(INVISIBLE);
        }

        iconBadge = root.findViewById(R.id.icon_badge);

        // Index 3 controls the badge and defaults to hidden. GONE removes its space from the row.
        boolean isIconBadgeVisible = ta.getBoolean(3, false);

        if (isIconBadgeVisible){
            iconBadge.setVisibility(VISIBLE);
        } else {
            iconBadge.setVisibility(GONE);
        }
    }

    /**
     * Uses GONE, not INVISIBLE, to match the badge's state at construction.
     */
    public void setBadgeVisibility(boolean visible){
        if (visible){
            iconBadge.setVisibility(VISIBLE);
        } else {
            iconBadge.setVisibility(GONE);
        }
    }
}
