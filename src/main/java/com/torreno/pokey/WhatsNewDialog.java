/*
 * Shows a release-notes dialog for the installed app version, with an optional prompt to rate the
 * app in the store. When the dialog is first created, onCreate inflates the layout, wires the
 * buttons, applies gold styling for premium profiles and then calls setContentForCurrentVersion.
 * That method picks text by version name and decides which sections are visible using two values:
 * the rate flag passed in through setShowRateView and the preference flags read through Utils. The
 * rate button writes those preference flags before opening the store, so later dialogs hide the
 * rate prompt. setShowRateView has to be called before the dialog is first shown, because its
 * value is read only during creation.
 */
package com.torreno.pokey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torreno.pokey.model.Profile;

public class WhatsNewDialog extends Dialog {

    /**
     * The activity is used for resources, the package manager and starting the store intent; the
     * context is passed to Dialog and used for one version lookup.
     */
    private Activity mActivity;
    private Context mContext;

    private LinearLayout whatsNewTop;
    private TextView whatsNewTitle;
    private TextView whatsNewDescription;
    private android.view.View whatsNewExtraSpace;
    private android.view.View whatsNewRateView;

    private Button whatsNewRateButton;
    private Button whatsNewRateNoButton;
    private Button whatsNewOkButton;
    /**
     * Stays false unless setShowRateView sets it; it is read only during onCreate.
     */
    private boolean shouldShowRateView;


    public WhatsNewDialog(Context mContext, Activity mActivity) {
        super(mContext);
        this.mActivity = mActivity;
        this.mContext = mContext;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework rejects
        // the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_whats_new);

        Profile profile = ApplicationController.getInstance().getProfile();
        // Only the PREMIUM_INFORMANT level counts as premium here; it switches the three buttons
        // to the gold colour further down.
        Boolean premium = profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT;
        whatsNewExtraSpace = findViewById(R.id.whats_new_extra_space);
        whatsNewRateView = findViewById(R.id.whats_new_rate_view);
        whatsNewTitle = (TextView) findViewById(R.id.whats_new_title);
        whatsNewDescription = (TextView) findViewById(R.id.whats_new_description);
        whatsNewTop = (LinearLayout) findViewById(R.id.whats_new_top);

        whatsNewRateButton = (Button) findViewById(R.id.whats_new_rate_button);
        whatsNewRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are saved before the store opens, so a later dialog skips the rate
                // prompt and the app can tell that thanks are due.
                Utils.setOpenedGooglePlay(true);
                Utils.setShouldSayThanks(true);
                String storeName = "https://play.google.com/store/apps/details?id=com.torreno.pokey";
                try {
                    mActivity.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeName = "market://details?id=com.torreno.pokey";
                } catch (Exception e) {
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeName));
                // The new-task flag lets the store open as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                mActivity.startActivity(intent);
                dismiss();
            }
        });

        whatsNewRateNoButton = (Button) findViewById(R.id.whats_new_rate_no_button);
        whatsNewRateNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        whatsNewOkButton = (Button) findViewById(R.id.whats_new_ok_button);
        whatsNewOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if(premium){
            whatsNewRateButton.setBackgroundColor(mActivity.getResources().getColor(R.color.gold_medium));
            whatsNewRateNoButton.setTextColor(mActivity.getResources().getColor(R.color.gold_medium));
            whatsNewOkButton.setBackgroundColor(mActivity.getResources().getColor(R.color.gold_medium));
        }

        RelativeLayout dialog = (RelativeLayout) findViewById(R.id.whats_new_dialog);
        // A tap on the dialog's root layout closes the dialog, acting like the OK and "no"
        // buttons.
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This runs last because it writes text into, and toggles visibility on, the views found
        // above.
        setContentForCurrentVersion();
    }

    private void setContentForCurrentVersion(){
        String appVersion = Utils.getAppNameVersion(mActivity);
        // Versions 1.8.0 to 1.8.3 share the 1.8.0 text and 1.8.4 to 1.8.5 share the 1.8.4 text;
        // any other name, including the empty string from a failed lookup, keeps the layout's
        // default text.
        switch(appVersion){
            case "1.7.1":

                setContentForVersion_1_7_1();
                break;
            case "1.7.2":
                setContentForVersion_1_7_2();
                break;
            case "1.8.0":
                setContentForVersion_1_8_0();
                break;
            case "1.8.1":
                setContentForVersion_1_8_0();
                break;
            case "1.8.2":
                setContentForVersion_1_8_0();
                break;
            case "1.8.3":
                setContentForVersion_1_8_0();
                break;
            case "1.8.4":
                setContentForVersion_1_8_4();
                break;
            case "1.8.5":
                setContentForVersion_1_8_4();
                break;
            default:
                break;
        }

        // The stored "currentVersion" is never written by this dialog; when it already equals the
        // installed version name (for example both "1.8.4"), the top section is hidden, while an
        // unset stored value of "" leaves it visible.
        String currentVersionCode = Utils.getCurrentVersionCode();
        String installedVersionCode = Utils.getAppNameVersion(mContext);
        if(currentVersionCode.equals(installedVersionCode)){
            whatsNewTop.setVisibility(View.GONE);
        }
        boolean openedGooglePlay = Utils.isOpenedGooglePlay();
        // Once the store has been opened, the rate section stays hidden and the OK button is
        // shown, whatever shouldShowRateView says.
        if(openedGooglePlay){
            whatsNewExtraSpace.setVisibility(View.GONE);
            whatsNewRateView.setVisibility(View.GONE);
            whatsNewOkButton.setVisibility(View.VISIBLE);
        } else {
            // When the rate view is shown, the OK button's visibility is left as the layout
            // defines it.
            if(shouldShowRateView){
                whatsNewExtraSpace.setVisibility(View.VISIBLE);
                whatsNewRateView.setVisibility(View.VISIBLE);
            } else {
                whatsNewExtraSpace.setVisibility(View.GONE);
                whatsNewRateView.setVisibility(View.GONE);
                whatsNewOkButton.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The title resource is used as a format pattern with the version name as its only argument;
     * this and the 1.7.2 variant load the same description resource.
     */
    private void setContentForVersion_1_7_1(){
        String appVersion = Utils.getAppNameVersion(mActivity);
        String formatStringTitle = mActivity.getResources().getText(R.string.whats_new_title).toString();
        whatsNewTitle.setText(String.format(formatStringTitle, appVersion));
        String formatStringDescription = mActivity.getResources().getText(R.string.whats_new_description_1_6_3).toString();
        whatsNewDescription.setText(formatStringDescription);
    }

    private void setContentForVersion_1_7_2(){
        String appVersion = Utils.getAppNameVersion(mActivity);
        String formatStringTitle = mActivity.getResources().getText(R.string.whats_new_title).toString();
        whatsNewTitle.setText(String.format(formatStringTitle, appVersion));
        String formatStringDescription = mActivity.getResources().getText(R.string.whats_new_description_1_6_3).toString();
        whatsNewDescription.setText(formatStringDescription);
    }

    private void setContentForVersion_1_8_0(){
        String appVersion = Utils.getAppNameVersion(mActivity);
        String formatStringTitle = mActivity.getResources().getText(R.string.whats_new_title).toString();
        whatsNewTitle.setText(String.format(formatStringTitle, appVersion));
        String formatStringDescription = mActivity.getResources().getText(R.string.whats_new_description_1_8_0).toString();
        whatsNewDescription.setText(formatStringDescription);
    }

    private void setContentForVersion_1_8_4(){
        String appVersion = Utils.getAppNameVersion(mActivity);
        String formatStringTitle = mActivity.getResources().getText(R.string.whats_new_title).toString();
        whatsNewTitle.setText(String.format(formatStringTitle, appVersion));
        String formatStringDescription = mActivity.getResources().getText(R.string.whats_new_description_1_8_4).toString();
        whatsNewDescription.setText(formatStringDescription);
    }

    /**
     * This must be called before show(), since the visibility choice is made once while the dialog
     * is created.
     */
    public void setShowRateView(boolean shouldShowRateView){
        this.shouldShowRateView = shouldShowRateView;
    }
}
