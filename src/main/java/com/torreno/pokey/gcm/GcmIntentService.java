/*
 * Handles incoming GCM intents handed over by a WakefulBroadcastReceiver, on the IntentService
 * worker thread. onHandleIntent passes only regular data messages that carry extras to onMessage.
 * onMessage reads the title, message and notificationType extras and hands them to
 * ShowNotification, which posts a notification that opens StartupActivity. It then clears the
 * project cache held by ApplicationController. The wake lock is released after every intent,
 * whatever its message type.
 */
package com.torreno.pokey.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.R;
import com.torreno.pokey.activities.StartupActivity;

import java.util.logging.Level;

public class GcmIntentService extends IntentService {

	/**
	 * A single fixed id, so each new push replaces the notification already shown instead of
	 * adding another.
	 */
	public static final int NOTIFICATION_ID = 1;
	private NotificationManager mNotificationManager;
	private LogManager mLogger;

	/**
	 * IntentService needs a no-argument constructor; the name passed to super labels its worker
	 * thread.
	 */
	public GcmIntentService() {
		super("GcmIntentService");
		mLogger = LogManager.getInstance();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		
		// get bundle extras & GCM class
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

		String messageType = gcm.getMessageType(intent);

		// Other message types, such as send errors or deleted-message notices, skip processing but
		// still reach the wake-lock release below.
		if (!extras.isEmpty() && GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

			onMessage(intent);

			mLogger.log(Level.INFO, getClass(), "onHandleIntent", "Received: " + extras.toString());

		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		WakefulBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void onMessage(Intent intent) {

		// Any of these three extras may come back null if the sender left it out; they are passed
		// on unchecked.
		String title = intent.getExtras().getString("title");
		String notificationBody = intent.getExtras().getString("message");
		String notificationType = intent.getExtras().getString("notificationType");

		mLogger.log(Level.INFO, getClass(), "onMessage", "push received, type=" + notificationType + "\ntitle=" + title + "\nmessage=" + notificationBody);

		// The notification is posted first, then the cached projects are set to null.
		ShowNotification(title, notificationBody, notificationType);
		// clear cache
		ApplicationController.getInstance().setProjects(null);
	}

	private void ShowNotification(String title, String notificationBody, String notificationType) {

		mLogger.log(Level.INFO, getClass(), "ShowNotification", "begin");

		mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

		// CLEAR_TOP makes an existing StartupActivity in the task come forward, and finishes the
		// activities above it rather than stacking a new copy.
		Intent target = new Intent(this, StartupActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Passes the push type to StartupActivity under the key "pushNotificationType".
		target.putExtra("pushNotificationType", notificationType);
		// Request code 0 means every push reuses the same PendingIntent, and FLAG_UPDATE_CURRENT
		// makes a later message's extra replace the earlier one.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, target, PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
		mBuilder.setSmallIcon(R.drawable.ic_push_notifications);
		// Tapping the notification dismisses it.
		mBuilder.setAutoCancel(true);
		mBuilder.setWhen(System.currentTimeMillis());
		mBuilder.setContentIntent(contentIntent);
		mBuilder.setContentTitle(title);
		mBuilder.setContentText(notificationBody);
		mBuilder.setTicker(title);
		mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
		// Android reads this as alternating off/on durations starting with a delay: wait 500 ms,
		// vibrate 500 ms, wait 500 ms, vibrate 500 ms.
		mBuilder.setVibrate(new long[] { 500, 500, 500, 500 });
		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

	}
}
