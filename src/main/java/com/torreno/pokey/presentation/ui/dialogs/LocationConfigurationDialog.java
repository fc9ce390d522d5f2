/*
 * Shows a dialog asking the user to accept a location permission or location accuracy setup, with
 * a custom title, an HTML body and a configurable accept button. newInstance stores the button
 * text, title, body and type in the fragment arguments, onCreate copies them into fields, and
 * onCreateDialog builds the AlertDialog from them. onAttach requires the host context to implement
 * OnLocationConfigurationListener, and the stored type decides which pair of its callbacks the two
 * buttons invoke.
 */
package com.torreno.pokey.presentation.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torreno.pokey.R;

/**
 * Alert dialog to check location permissions and location accuracy.
 */
public class LocationConfigurationDialog extends DialogFragment {

    // static class properties
    public static final String TAG = "LocationConfigurationDialog";
    /**
     * Type values that pick the callbacks; with any other value neither button calls the listener,
     * though accept still dismisses.
     */
    public static final int PERMISSION_TYPE = 0;
    public static final int ACCURACY_TYPE = 1;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "ok-button-param";
    /**
     * Bundle keys for newInstance and onCreate; each must stay distinct or one argument overwrites
     * another.
     */
    private static final String ARG_PARAM2 = "title-param";
    private static final String ARG_PARAM3 = "body-param";
    private static final String ARG_PARAM4 = "type-param";
    // class properties
    protected AlertDialog.Builder builder;
    /**
     * Host activity, assigned in onAttach, which runs before onCreateDialog, so the button
     * handlers can use it.
     */
    private OnLocationConfigurationListener mListener;
    private String buttonOkText;
    private String title;
    private String body;
    /**
     * Stays 0 when no arguments are set, which makes the dialog act as PERMISSION_TYPE.
     */
    private int type;

    /**
     * @param buttonOkText info button message
     * @param title        message title
     * @param message      description message
     * @param type         dialog type, PERMISSION_TYPE or ACCURACY_TYPE
     * @return A new instance of fragment LocationConfigurationDialog.
     */
    public static LocationConfigurationDialog newInstance(final String buttonOkText, final String title, final String message, final int type) {
        // Values go through the arguments bundle rather than fields so that they are restored when
        // the framework recreates the fragment.
        final LocationConfigurationDialog fragment = new LocationConfigurationDialog();
        final Bundle args = new Bundle();
        args.putString(ARG_PARAM1, buttonOkText);
        args.putString(ARG_PARAM2, title);
        args.putString(ARG_PARAM3, message);
        args.putInt(ARG_PARAM4, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When creating fragment
     *
     * @param savedInstanceState saved state
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings stay null and the dialog shows empty text.
        if (getArguments() != null) {
            buttonOkText = getArguments().getString(ARG_PARAM1);
            title = getArguments().getString(ARG_PARAM2);
            body = getArguments().getString(ARG_PARAM3);
            type = getArguments().getInt(ARG_PARAM4);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog supplies the container once the view is
        // set on the builder.
        final View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_alert_login, null);
        final TextView textTitle = v.findViewById(R.id.text_view_info_dialog_title);
        textTitle.setText(title);
        final TextView textBody = v.findViewById(R.id.text_view_info_dialog_message);
        // The body is parsed as HTML, so a message such as "<b>GPS</b> off" shows "GPS" in bold.
        textBody.setText(fromHtmlToString(body));
        this.builder.setView(v);
        // Accept notifies the host for the current type, then closes the dialog.
        this.builder.setPositiveButton(buttonOkText, (dialogInterface, i) -> {
            switch (type) {
                case PERMISSION_TYPE:
                    mListener.onClickAcceptLocationPermissionConfiguration();
                    break;
                case ACCURACY_TYPE:
                    mListener.onClickAcceptLocationAccuracyConfiguration();
                    break;
            }
            dismiss();
        });
        // The cancel label comes from resources rather than the arguments, and closing after a
        // click is left to the AlertDialog's own button handling.
        this.builder.setNegativeButton(getString(R.string.CANCEL_BUTTON), (dialogInterface, i) -> {
            switch (type) {
                case PERMISSION_TYPE:
                    mListener.onClickCancelLocationPermissionConfiguration();
                    break;
                case ACCURACY_TYPE:
                    mListener.onClickCancelLocationAccuracyConfiguration();
                    break;
            }
        });
        return this.builder.create();
    }

    /**
     * When attaching a context
     *
     * @param context fragment context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here stops attachment early, before any button can reach a missing listener.
        if (context instanceof OnLocationConfigurationListener) {
            mListener = (OnLocationConfigurationListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLocationConfigurationListener");
        }
    }

    /**
     * From Html to String
     *
     * @param html string
     * @return text formatted
     */
    @SuppressWarnings("deprecation")
    protected Spanned fromHtmlToString(String html) {
        // API 24 and later take an explicit compact mode; older versions fall back to the
        // deprecated single-argument call, which is why the warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Location configuration button callbacks interface
     */
    public interface OnLocationConfigurationListener {
        /**
         * Accept and cancel come in pairs, one pair for each dialog type.
         */
        public void onClickAcceptLocationPermissionConfiguration();

        public void onClickAcceptLocationAccuracyConfiguration();

        public void onClickCancelLocationPermissionConfiguration();

        public void onClickCancelLocationAccuracyConfiguration();
    }

}
