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
 * Lorvitec entrance dialog fragment.
 */
public class LorvitecDialog extends DialogFragment {

    /**
     * This tag string is the same as "InfoDialog" and does not match the class name. Lookups by
     * tag must use this exact string.
     */
    public static final String TAG = "InfoDialog";
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "ok-button-param";
    /**
     * Keys into the arguments Bundle. They must match between newInstance and onCreate.
     */
    private static final String ARG_PARAM2 = "title-param";
    private static final String ARG_PARAM3 = "body-param";
    protected AlertDialog.Builder builder;
    private OnLorvitecDialogListener mListener;
    private String buttonOkText;
    private String title;
    private String body;

    /**
     * Create new lorvitec dialog instance
     *
     * @param buttonOkText info button message
     * @param title        message title
     * @param message      description message
     * @return new instance of fragment Lorvitec Dialog.
     */
    public static LorvitecDialog newInstance(final String buttonOkText, final String title, final String message) {
        // Arguments go through setArguments so they survive when the framework re-creates the
        // fragment.
        final LorvitecDialog fragment = new LorvitecDialog();
        final Bundle args = new Bundle();
        args.putString(ARG_PARAM1, buttonOkText);
        args.putString(ARG_PARAM2, title);
        args.putString(ARG_PARAM3, message);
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
        // Without arguments, the title, body and button text stay null.
        if (getArguments() != null) {
            buttonOkText = getArguments().getString(ARG_PARAM1);
            title = getArguments().getString(ARG_PARAM2);
            body = getArguments().getString(ARG_PARAM3);
        }
    }

    /**
     * @param savedInstance saved state before
     * @return dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        // This calls super.onCreate, not super.onCreateDialog, so the fragment's onCreate chain
        // runs again while the dialog is built.
        super.onCreate(savedInstance);
        this.builder = new AlertDialog.Builder(getActivity());
        final View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_alert_login, null);
        final TextView textTitle = v.findViewById(R.id.text_view_info_dialog_title);
        textTitle.setText(title);
        final TextView textBody = v.findViewById(R.id.text_view_info_dialog_message);
        // The message body is rendered as HTML.
        textBody.setText(fromHtmlToString(body));
        this.builder.setView(v);
        // The positive button only notifies the listener and does not call dismiss. Closing the
        // dialog is left to the listener or to AlertDialog's default button behaviour.
        this.builder.setPositiveButton(buttonOkText, (dialogInterface, i) -> mListener.onClickAcceptLorvitecDialogButton());
        // Cancel only dismisses. The listener is not told.
        this.builder.setNegativeButton(getString(R.string.CANCEL_BUTTON), (dialogInterface, i) -> dismiss());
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
        // The host context must implement OnLorvitecDialogListener. Otherwise attaching throws.
        if (context instanceof OnLorvitecDialogListener) {
            mListener = (OnLorvitecDialogListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLorvitecDialogListener");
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
        // From API 24 the compact-mode overload is used. Earlier releases fall back to the
        // deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Lorvitec button callbacks interface
     */
    public interface OnLorvitecDialogListener {
        /**
         * Catch button press
         */
        void onClickAcceptLorvitecDialogButton();
    }

}
