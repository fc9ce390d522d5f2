/*
 * Receives Firebase Cloud Messaging callbacks: each refreshed registration token is sent on
 * through the injected use case, and each incoming message that carries a notification payload is
 * shown as a system notification. The use case field is filled by a Dagger component in onCreate,
 * which must happen before onNewToken can forward anything. Tapping the notification opens
 * SplashActivity with an extra that marks it as a survey notification.
 */
package com.torreno.pokey.presentation.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torreno.pokey.R;
import com.torreno.pokey.di.components.DaggerFirebaseResfreshTokenComponent;
import com.torreno.pokey.domain.usecases.SenTokenNotificationUseCase;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity;

import java.util.Objects;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingSer";

    @Inject
    SenTokenNotificationUseCase senTokenNotificationUseCase;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so senTokenNotificationUseCase is set before any
        // token callback reaches sendRegistrationToServer.
        DaggerFirebaseResfreshTokenComponent.builder()
                .build()
                .inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Each refreshed token is forwarded at once, and this class keeps no copy of it.
        sendRegistrationToServer(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only messages with a notification payload produce a notification here; data-only
        // messages do nothing in this method.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    private void sendRegistrationToServer(String token) {
        senTokenNotificationUseCase.send(SenTokenNotificationUseCase.Params.forSendTokenNotification(token));
    }

    public void sendNotification(String messageTitle, String messageBody) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing SplashActivity in the
        // task, and the extra lets SplashActivity see that it came from a survey notification.
        intent.putExtra("wkpTrackerMessage", "SURVEY_NOTIFICATION");

        // FLAG_ONE_SHOT lets this pending intent be sent only once, so a second tap on a stale
        // notification does not relaunch.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 66,
                intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = "NOTIFICATION-CHANNEL";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // Channels exist only from Android 8.0 (API 26), where a notification needs a registered
        // channel to be shown; the id here must match channelId in the builder, and creating an
        // existing channel again is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    channelId, "Surveys Channel", NotificationManager.IMPORTANCE_DEFAULT);

            Objects.requireNonNull(notificationManager).createNotificationChannel(mChannel);
        }
        // The fixed id 99 means each new message replaces the previous notification from this
        // method instead of stacking beside it.
        Objects.requireNonNull(notificationManager).notify(99, notificationBuilder.build());
    }
}
