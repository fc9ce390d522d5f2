/*
 * Feeds the app events that Android delivers outside its screens and checks what each one leads
 * to. FCM broadcasts reach the messaging service the manifest declares and must post notifications
 * on channels that exist. A pending job's work, run through WorkManager, must resume paused
 * location tracking. A package-replaced broadcast in a fresh process must restart the meter.
 * Permissions are granted through the shadow application, and AppHost.follow or an idle main
 * looper lets the resulting work settle before assertions.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.privatia.backgroundlocation.service.core.BGLS;
import com.quatera.pokey.configuration.Settings;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.services.LorvitecFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** What Android hands the app outside its screens: pushes, scheduled work, the upgrade broadcast. */
@RunWith(AppHostRunner.class)
public class BackgroundWorkTest {

    /**
     * Shared by each test and by fcm to address intents to the app's package.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushesReachCreatedChannelsAndTheSurveyOneOpensTheSurveys() throws Exception {
        // Posting notifications needs this runtime permission on recent Android versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity dashboard = AppHost.logIn("alice@example.com", "Alice-2024");
        // As Android does, FCM's within-app binding reaches the messaging service the manifest declares.
        LorvitecFirebaseMessagingService service = Robolectric.setupService(LorvitecFirebaseMessagingService.class);
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Binding the messaging-event intent to this service instance lets FCM's receiver deliver
        // into it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(event, new ComponentName(app, service.getClass()), service.onBind(event));

        // The first message carries notification fields; the second carries only data.
        app.sendBroadcast(fcm("0:1").putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "A new survey").putExtra("gcm.n.body", "Ten minutes"));
        app.sendBroadcast(fcm("0:2").putExtra("METER_ACTION", "START").putExtra("google.delivered_priority", "normal"));
        AppHost.follow(dashboard);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Both messages post a notification, including the data-only one.
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            // A notification whose channel was never created fails here, with its channel id as
            // the message.
            assertNotNull(notification.getChannelId(), notifications.getNotificationChannel(notification.getChannelId()));
        }
        // Opening notification 99 must lead to the surveys screen.
        shadowOf(notifications).getNotification(99).contentIntent.send();
        assertTrue(AppHost.visibleTexts(AppHost.follow(dashboard)).contains("Your weekly shopping habits"));
    }

    @Test
    public void thePausedLocationProgrammeRestartsWhenItsWorkRuns() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app).checkActivities(true); // an undeclared activity fails to start, as on a device
        // This seeded member's account tab offers the location programme item.
        Activity dashboard = AppHost.logIn("erin@example.com", "Erin-2024");
        dashboard.findViewById(R.id.navigation_account).performClick();
        AppHost.follow(dashboard).findViewById(R.id.item_atlas).performClick();
        AppHost.follow(dashboard);
        // The dialog's background-access button starts the permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_access_background).performClick();
        // Dexter's activity asks; the member allows location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // With location granted, the app moves on to the programme's screen.
        Activity atlas = AppHost.follow(dashboard);
        atlas.findViewById(R.id.switch_atlas_pause).performClick();
        AppHost.follow(atlas);
        // The pause switch stops tracking.
        assertEquals("STOPPED", BGLS.trackingStatus(app));

        // JobScheduler takes a job only for a declared job service; two hours on, that service hands
        // the job's work to WorkManager as below.
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        // The job must point at a service that requires the job-binding permission.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.getPackageManager().getServiceInfo(job.getService(), 0).permission);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        // Runs the work spec stored in the job's extras now instead of waiting two hours.
        workManager.startWork(job.getExtras().getString("EXTRA_WORK_SPEC_ID"));
        AppHost.follow(atlas);
        // The restart is enqueued as unique work under this name.
        WorkInfo work = workManager.getWorkInfosForUniqueWork("RestartDortelorWork").get().get(0);
        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());
        // Running that work turned tracking back on.
        assertEquals("TRACKING", BGLS.trackingStatus(app));
    }

    @Test
    public void anUpgradeInAFreshProcessRestartsTheMeter() {
        // Builds a UserRepository through Fakes.fake, with getPanelistId paired to P1005.
        UserRepository member = Fakes.fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "P1005");
        // Starts tracking in the process that the upgrade will end.
        TrackerManager.getInstance(member, null).registerDeviceAndStartTracking(Device.Kind.SMARTPHONE, Device.UsageType.HOME, null);
        // The upgrade ends that process; the receiver runs in a fresh one.
        ReflectionHelpers.setStaticField(TrackerManager.class, "mInstance", null);

        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        // Runs the main looper so the receiver handles the broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        // The start reason stored by the receiver shows it restarted the meter.
        assertEquals(205, new Settings(app).getTrackerStartReason());
    }

    /** An FCM message as Google Play services broadcasts it to the app. */
    private Intent fcm(String messageId) {
        // Each call gets its own message id.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "1234567890").putExtra("google.message_id", messageId);
    }
}
