/*
 * Builds a column of LorvitecSchemaLayout rows from a schema list, then sends later data to those
 * rows by index. setSchema must run first, because the other methods only reach rows that it
 * added. A choice at one level is followed by refreshListValues, which loads that level and clears
 * every deeper list level.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.model.panelist.RegionLevel;
import com.torreno.pokey.presentation.model.shippingcontact.Region;
import com.torreno.pokey.presentation.model.shippingcontact.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks one LorvitecSchemaLayout per schema level. The index in the list is the region level.
 */
public class RegionLevelView extends LinearLayout {
    private List<LorvitecSchemaLayout> lorvitecSchemaRelativeLayoutList;
    private LinearLayout linearLayoutSchema;

    public RegionLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = inflate(context, R.layout.region_levels_view, this);

        linearLayoutSchema = root.findViewById(R.id.linear_layout_schema);
        lorvitecSchemaRelativeLayoutList = new ArrayList<>();
    }

    public void setSchema(List<Schema> regionLevelList,
        SpinnerArrayAdapter.SpinnerListener spinnerListener,
        GenericTextWatcher.ShippingAddressFormListener mListener) {

        // Each row's level equals its position in the list, and that level is the tag
        // GenericTextWatcher reports back.
        int i = 0;

        for (Schema level : regionLevelList) {
            // The string form of the schema input becomes the row's value type, which is compared
            // with "LIST", "BOTH" and "FREE".
            LorvitecSchemaLayout lorvitecSchemaLayout =
                new LorvitecSchemaLayout(getContext(), level.getInput().toString(),
                    level.getLabelFallback(), spinnerListener, mListener, i);

            if (level.getMandatory()) {
                lorvitecSchemaLayout.setMandatory();
            }

            linearLayoutSchema.addView(lorvitecSchemaLayout);
            lorvitecSchemaRelativeLayoutList.add(lorvitecSchemaLayout);
            i++;
        }
    }

    /**
     * A null list is ignored. Rows and values are paired by index, and any extras on either side
     * are skipped. Example: with 3 rows and 2 values, row 2 stays untouched.
     */
    public void setSchemaValue(List<RegionLevel> regionLevelList) {

        if (regionLevelList != null) {
            for (int i = 0; i < lorvitecSchemaRelativeLayoutList.size(); i++) {
                if (i < regionLevelList.size()) {
                    LorvitecSchemaLayout lorvitecSchemaLayout =
                        lorvitecSchemaRelativeLayoutList.get(i);

                    // Only BOTH rows get the "other" option.
                    lorvitecSchemaLayout.setRegionDescriptor(regionLevelList.get(i).getRegionValue().getRegionDescriptor(),
                        lorvitecSchemaLayout.getValueType().equals("BOTH"));
                }
            }
        }
    }

    /**
     * Rows before the given level are left alone. Example: with rows 0 to 3 and level 1, row 1
     * loads the new list, and rows 2 and 3 are cleared because their options depended on the old
     * choice. FREE rows are skipped at every level.
     */
    public void refreshListValues(int level, List<Region> regionList) {
        for (int i = level; i < lorvitecSchemaRelativeLayoutList.size(); i++) {
            LorvitecSchemaLayout lorvitecSchemaLayout =
                lorvitecSchemaRelativeLayoutList.get(i);

            if (!lorvitecSchemaLayout.getValueType().equals("FREE")) {
                if (i == level) {
                    lorvitecSchemaLayout.refreshAdapter(regionList,
                        lorvitecSchemaLayout.getValueType().equals("BOTH"));
                } else {
                    lorvitecSchemaLayout.clearAdapter();
                }

            }
        }
    }

    /**
     * Fills the first row only. With no rows, nothing happens.
     */
    public void setInitialRegionList(List<Region> regionList) {
        if (lorvitecSchemaRelativeLayoutList.size() > 0) {
            LorvitecSchemaLayout lorvitecSchemaLayout =
                lorvitecSchemaRelativeLayoutList.get(0);

            lorvitecSchemaLayout.refreshAdapter(regionList,
                lorvitecSchemaLayout.getValueType().equals("BOTH"));
        }
    }
}
