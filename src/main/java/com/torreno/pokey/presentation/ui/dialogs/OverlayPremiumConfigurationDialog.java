/*
 * Shows a full-screen translucent overlay whose content is a single inflated layout; a tap
 * anywhere on it closes the dialog. showNow is replaced so the dialog is added with a
 * state-loss-tolerant commit, and an IllegalStateException while showing is logged to Crashlytics
 * instead of crashing.
 */
package com.torreno.pokey.presentation.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torreno.pokey.R;

import java.util.Objects;

public class OverlayPremiumConfigurationDialog extends DialogFragment {

    public static final String TAG = "OverlayPremiumConfigurationDialog";

    @Override
    public void showNow(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, tag);
            // commitAllowingStateLoss still commits after the host has saved its state, where a
            // plain commit would throw; the commit runs later rather than immediately.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // A failure to show is only logged, so the caller gets no signal that the dialog never
            // appeared.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // requireNonNull throws a NullPointerException if the fragment is not attached when the
        // dialog is built.
        AlertDialog.Builder dialog = new AlertDialog.Builder(Objects.requireNonNull(getContext()), R.style.FullScreenTranslucent);

        View content = Objects.requireNonNull(getActivity()).getLayoutInflater()
                .inflate(R.layout.dialog_overlay_premium_configuration, null);
        // The whole content view closes the dialog on tap, so any clickable child that handles its
        // own clicks will not trigger this.
        content.setOnClickListener(v -> dismiss());

        dialog.setView(content);

        return dialog.create();
    }
}
