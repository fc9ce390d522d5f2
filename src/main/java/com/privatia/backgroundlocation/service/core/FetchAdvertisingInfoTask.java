/*
 * Looks up the advertising-ID info through Play services off the main thread, then passes it to a
 * callback on the main thread. doInBackground stores the lookup in a field that onPostExecute
 * reads after it finishes. On an IO or Play-services error the error is only logged and the field
 * stays null, so the callback receives null.
 */
package com.privatia.backgroundlocation.service.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

final class FetchAdvertisingInfoTask extends AsyncTask<Void, Void, Void> {
	private static final String TAG = "FetchAdvertisingInfoTask";
	private AdvertisingIdClient.Info info;
	private Context context;
	private FetchAdvertisingInfoTaskCallback callback;

	FetchAdvertisingInfoTask(Context context, FetchAdvertisingInfoTaskCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			this.info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
		} catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
			// Uses fixed text when the exception carries no message.
			Log.e(TAG, e.getMessage() != null ? e.getMessage() : "Failed to get ad id.");
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Without a callback the fetched info is dropped.
		if (callback != null) {
			callback.onAdvertisingInfoTaskExecute(this.info);
		}
	}
}
