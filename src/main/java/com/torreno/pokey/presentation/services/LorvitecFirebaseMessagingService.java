/*
 * Receives Firebase Cloud Messaging callbacks: each new registration token is passed to
 * SenTokenNotificationUseCase, and each incoming message becomes either a visible notification or
 * an attempt to start the meter. Messages with a notification payload go to showNotification,
 * carrying the ACTION and URL data values into SplashActivity. Data-only messages are handled only
 * if they carry a METER_ACTION key; startMeterSilentNotification then records the message
 * priorities in TrackerManager and either starts the meter at once or, like any exception on that
 * path, falls back to showInitMeterNotification. Most steps are logged as FirebaseAnalytics
 * events.
 */
package com.torreno.pokey.presentation.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.mappers.TackerInitPushNotification;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.usecases.SenTokenNotificationUseCase;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity;

import java.util.Objects;

public class LorvitecFirebaseMessagingService extends FirebaseMessagingService {

    private final SenTokenNotificationUseCase senTokenNotificationUseCase;

    /**
     * The use case is built once per service instance and reused for every token refresh.
     */
    public LorvitecFirebaseMessagingService() {
        senTokenNotificationUseCase = new SenTokenNotificationUseCase();
    }


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onNewToken(@NonNull String refreshedToken) {
        super.onNewToken(refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        senTokenNotificationUseCase.send(SenTokenNotificationUseCase.Params.forSendTokenNotification(token));
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A notification payload always leads to a visible notification. When the data holds no
        // ACTION, SURVEY_NOTIFICATION is used with a null URL, so SplashActivity still gets an
        // action extra.
        if (remoteMessage.getNotification() != null) {
            String action = remoteMessage.getData().get("ACTION");
            String url = remoteMessage.getData().get("URL");
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();

            if (action != null) {
                showNotification(title, body, action, url);
            } else {
                showNotification(title, body, "SURVEY_NOTIFICATION", null);
            }
        } else {
            //Logic to accept background messages.
            try {
                // Data-only messages without METER_ACTION are ignored. Any exception from the
                // meter start is logged with its text and answered with the meter notification, so
                // the user can still open the app to start it by hand.
                if (remoteMessage.getData().containsKey("METER_ACTION")) {
                    startMeterSilentNotification(remoteMessage);
                }
            } catch (Exception ex) {
                Bundle bundle = new Bundle();
                bundle.putString("ERROR", ex.toString());
                FirebaseAnalytics.getInstance(getApplicationContext())
                        .logEvent("REBOOT_METER_PUSH_EXCEPTION_ERROR", bundle);
                showInitMeterNotification();
            }
        }
    }

    public void showNotification(String title, String messageBody, String action, String url) {

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ACTION", action);
        intent.putExtra("URL", url);


        // Request code 66 and FLAG_UPDATE_CURRENT make a later notification replace the extras of
        // a still-pending intent with the latest ACTION and URL; FLAG_IMMUTABLE keeps the intent
        // from being changed by the receiver.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this,
                        66,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //Set the notification content
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(
                        this,
                        "SURVEYS-NOTIFICATION-CHANNEL")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist from Android O on, and the channel must exist before notify
        // is called; creating it again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Objects.requireNonNull(notificationManager).createNotificationChannel(new NotificationChannel(
                    "SURVEYS-NOTIFICATION-CHANNEL", "Surveys Channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 99 means each new notification replaces the one before instead of stacking.
        Objects.requireNonNull(notificationManager).notify(99, builder.build());
    }


    private void startMeterSilentNotification(RemoteMessage remoteMessage) {
        FirebaseAnalytics.getInstance(getApplicationContext())
                .logEvent("REBOOT_METER_PUSH_RECEIVED", null);

        TrackerManager.getInstance().setFirebaseOriginalPriority(remoteMessage.getOriginalPriority());
        TrackerManager.getInstance().setFirebasePriority(remoteMessage.getPriority());

        // Below Android 12 (S) the meter is started straight away. On 12 and later it is started
        // only when the message arrived at high priority; a lowered priority is logged with both
        // values and the user gets a notification instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            FirebaseAnalytics.getInstance(getApplicationContext())
                    .logEvent("REBOOT_METER_ANDROID_LESS_12", null);
            new TackerInitPushNotification().initMeter(getApplicationContext());
        } else {
            if (remoteMessage.getPriority() == RemoteMessage.PRIORITY_HIGH) {
                FirebaseAnalytics.getInstance(getApplicationContext())
                        .logEvent("REBOOT_METER_PRESERVED_PRIORITY", null);
                new TackerInitPushNotification().initMeter(getApplicationContext());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("ORIGINAL", remoteMessage.getOriginalPriority());
                bundle.putInt("RECEIVED", remoteMessage.getPriority());
                FirebaseAnalytics.getInstance(getApplicationContext())
                        .logEvent("REBOOT_METER_ALTERED_PRIORITY", bundle);
                showInitMeterNotification();
            }
        }
    }

    private void showInitMeterNotification() {
        Intent notificationIntent = new Intent(this, SplashActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("ACTION", "OPEN_TAB_PREMIUM");

        // Request code 67 and notification id 98 differ from those in showNotification, so a meter
        // prompt and a survey notification can be shown side by side without replacing each other.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 67, notificationIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder foregroundNotification = new NotificationCompat.Builder(this, "NOTIFICATION-THEA-CHANNEL")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.START_METER_NOTIFICATION_TITLE))
                .setContentText(getString(R.string.START_METER_NOTIFICATION_BODY))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Objects.requireNonNull(notificationManager).createNotificationChannel(new NotificationChannel(
                    "NOTIFICATION-THEA-CHANNEL", "Meter Channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Objects.requireNonNull(notificationManager).notify(98, foregroundNotification.build());
    }
}
