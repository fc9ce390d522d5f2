/*
 * Shows a thank-you dialog without a title that closes on a tap of its OK button or anywhere on
 * its root layout, with a gold button for premium informants. Creating it sets the Utils
 * should-say-thanks flag to false, whether or not the user reads the dialog.
 */
package com.torreno.pokey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torreno.pokey.model.Profile;

public class ThanksDialog extends Dialog {
	private Activity mActivity;
	private Context mContext;
	private Button thanksOkButton;

	public ThanksDialog(Context context, Activity activity) {
		super(context);
		this.mActivity = activity;
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.dialog_thanks);

		// Requires a loaded profile; a null profile throws here.
		Profile profile = ApplicationController.getInstance().getProfile();
    	boolean premium = profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT;

    	/* set close button callback */
		thanksOkButton = (Button)findViewById(R.id.thanks_ok_button);
		thanksOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		/* cambio el color del background para app Premium */
		if (premium) {
			// The color is read from the activity's resources, so the activity argument must be
			// non-null for premium users.
			thanksOkButton.setBackgroundColor(mActivity.getResources().getColor(R.color.gold_medium));
		}

		/* hacer que se cierre la ventana con cualquier clic */
		RelativeLayout dialog = (RelativeLayout)findViewById(R.id.thanks_dialog);
		dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		Utils.setShouldSayThanks(false);
	}

}
