/*
 * Forwards each text change of a shipping-address field to ShippingAddressFormListener. The update
 * method is chosen by the id of the view the watcher was built with. Views with any other id, such
 * as the region-level fields of LorvitecSchemaLayout, go to updateRegionLevel, which gets the
 * view's tag as the level.
 */
package com.torreno.pokey.presentation.extensions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torreno.pokey.R;

public class GenericTextWatcher implements TextWatcher {

    private View view;
    /**
     * One flag per watcher instance. Only the default branch clears it, so each region field drops
     * its own first change, while fields with a fixed id never use it.
     */
    private boolean isInitialLoad = true;
    private ShippingAddressFormListener mListener;;

    public GenericTextWatcher(View view, ShippingAddressFormListener mListener) {
        this.view = view;
        this.mListener = mListener;
    }

    public void afterTextChanged(Editable editable) { }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Runs on every change, including programmatic setText calls. The listener gets the whole
     * current text, not just the changed part.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (view.getId()) {

            case R.id.edit_text_name:
                mListener.updateName(s.toString());

                break;

            case R.id.edit_text_first_surname:
                mListener.updateFirstSurname(s.toString());

                break;

            case R.id.edit_text_second_surname:
                mListener.updateSecondSurname(s.toString());

                break;

            case R.id.edit_text_address:
                mListener.updateAddress(s.toString());

                break;

            case R.id.edit_text_main_phone:
                mListener.updateFirstPhone(s.toString());

                break;

            case R.id.edit_text_alternative_phone:
                mListener.updateSecondPhone(s.toString());

                break;

            case R.id.edit_text_identity_document:
                mListener.updateIdentityDocument(s.toString());

                break;

            default:
                //Ignore the first text change, which comes from the initial load
                if (!isInitialLoad){
                    // The view's tag must be an Integer (LorvitecSchemaLayout sets it to the
                    // level). Any other type throws ClassCastException, and a null tag throws
                    // NullPointerException on unboxing.
                    mListener.updateRegionLevel((Integer) view.getTag(), s.toString());
                }

                isInitialLoad = false;

                break;
        }
    }

    /**
     * Receives the full current text of each field. For region fields, regionLvel is the index
     * taken from the view's tag.
     */
    public interface ShippingAddressFormListener {

        void updateRegionLevel(int regionLvel, String newValue);

        void updateName(String currentName);

        void updateFirstSurname(String newValue);

        void updateSecondSurname(String newValue);

        void updateAddress(String newValue);

        void updateFirstPhone(String newValue);

        void updateSecondPhone(String newValue);

        void updateIdentityDocument(String newValue);
    }
}
