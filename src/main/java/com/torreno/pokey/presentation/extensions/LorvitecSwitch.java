package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that also carries the partner and consent type it stands for. Setting its state from
 * code does not call the checked-change listener unless asked to.
 */
public class LorvitecSwitch extends SwitchCompat {

    /**
     * CompoundButton keeps its own listener private, so a copy is kept here to reattach it after a
     * silent change.
     */
    private OnCheckedChangeListener listener;
    private String partnerName;
    private String consentType;

    public LorvitecSwitch(Context context) {
        super(context);
    }

    public LorvitecSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean notify) {
        if (!notify) {
            // Detaching the listener around setChecked keeps changes made from code from reaching
            // it. It is put back afterwards.
            super.setOnCheckedChangeListener(null);
        }
        setChecked(checked);
        if (!notify) {
            super.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * Re-enabling the switch ends the greyed state set by showProgressSwitch, and the state is set
     * without calling the listener.
     */
    public void setSwitchOn() {
        setEnabled(true);
        setChecked(true, false);
    }

    public void setSwitchOff() {
        setEnabled(true);
        setChecked(false, false);
    }

    /**
     * Greys the switch out while a change is being sent; setSwitchOn or setSwitchOff ends it.
     */
    public void showProgressSwitch() {
        setEnabled(false);
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getConsentType() {
        return consentType;
    }

    public void setConsentType(String consentType) {
        this.consentType = consentType;
    }
}
