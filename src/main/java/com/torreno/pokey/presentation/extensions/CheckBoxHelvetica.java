/*
 * Checkbox with a preset look: init, called from the constructor, applies a font loaded from the
 * app assets, a color resource and a 16sp text size. A separate method tints the button of a given
 * check box, with one color for checked and one for unchecked.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.torreno.pokey.R;

/**
 * CheckBoxHelvetica: A CheckBox with house font and styles.
 * Change checkbox color with a method.
 * Default font: Gilroy Regular.
 */
public class CheckBoxHelvetica extends AppCompatCheckBox {

    public CheckBoxHelvetica(Context context) {
        super(context);
        init();
    }

    private void init() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
            "fonts/gilroy_regular.otf"));
        setTextColor(ContextCompat.getColor(getContext(), R.color.black_700));
        setTextSize(16f);
    }

    /**
     * Tints the check box passed in, not necessarily this instance.
     */
    public void setCheckBoxColor(CheckBox check, int colorChecked, int colorUnchecked) {
        // ColorStateList uses the first row that matches. The empty state set matches every state,
        // so it must come last to act as the unchecked fallback.
        int[][] states =
            new int[][] { new int[] { android.R.attr.state_checked },  new int[] { } };
        int[] colors =
            new int[] {
                colorChecked,
                colorUnchecked
            };
        CompoundButtonCompat.setButtonTintList(check, new ColorStateList(states, colors));
    }

}
