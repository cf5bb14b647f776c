/*
 * Checks the Firebase messaging service and MainActivity's messaging listeners. A message with a
 * notification part posts a notification that opens MainActivity and schedules MyWorker, a data
 * message does neither, and new tokens and subscription outcomes are logged. A WorkManager
 * instance is installed before each test and removed after it, so work scheduled in one test never
 * shows in another. Work runs on WorkManager's own threads, so results are awaited with
 * AppRun.waitFor and looked up by the worker's class name.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.bible.SubscribeListener;
import app.bible.TokenListener;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.obtarel.goodnewsbible.data.MyFirebaseMessagingService;
import com.obtarel.goodnewsbible.data.MyWorker;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    /**
     * The Robolectric application of the current test, used as the context for WorkManager,
     * notifications and resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startWorkManager() {
        Configuration configuration = new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build();
        // setDelegate makes WorkManager.getInstance return this instance, built on the test
        // application with its package as the default process name.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @After
    public void stopWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void notificationMessagePostsANotificationAndRunsMyWorker() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // The gcm.notification entries give the RemoteMessage a notification part. Only the body
        // is set here; the shown title comes from R.string.fcm_message, not from the message.
        message.putString("gcm.notification.e", "1");
        message.putString("gcm.notification.body", "Read John 3");
        service.onMessageReceived(new RemoteMessage(message));
        // The service posts under id 0, so that is where the notification is looked up.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals(app.getString(R.string.fcm_message), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read John 3", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Waits until there is exactly one MyWorker request and it has finished with SUCCEEDED.
        AppRun.waitFor(() -> work().size() == 1 && work().get(0).getState() == WorkInfo.State.SUCCEEDED);
        service.onNewToken("token-1");
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMessage").stream().anyMatch(log -> log.msg.contains("token-1")));
    }

    @Test
    public void aNotificationWithATitleButNoBodyIsStillShown() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        message.putString("gcm.notification.e", "1");
        // A message with only a title still posts, and the shown title is again the app's own
        // string.
        message.putString("gcm.notification.title", "Verse of the day");
        service.onMessageReceived(new RemoteMessage(message));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(app.getString(R.string.fcm_message), notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void onlyAMessageWithoutDataSchedulesMyWorker() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("verse", "John 3:16");
        service.onMessageReceived(new RemoteMessage(data));
        // Of the data message and the empty one, the test expects exactly one scheduled request
        // and no notification; the empty message is the one without data.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        AppRun.waitFor(() -> !work().isEmpty());
        assertEquals(1, work().size());
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0));
    }

    @Test
    public void mainActivityLogsTheTopicAndTokenOutcomes() {
        MainActivity activity = AppRun.start();
        // Startup fetches a token and logs under activity.tag. In this environment the fetch
        // fails, and the test waits for that first log entry.
        AppRun.waitFor(() -> last(activity) != null);
        assertEquals("Fetching registration token failed", last(activity).msg);
        // Each listener is fed a Task that has already completed, so its outcome is logged at once
        // and read back as the latest entry.
        new SubscribeListener(activity).onComplete(Tasks.forResult(null));
        assertEquals(activity.getString(R.string.msg_subscribed), last(activity).msg);
        new SubscribeListener(activity).onComplete(Tasks.forException(new IOException()));
        assertEquals(activity.getString(R.string.msg_subscribe_failed), last(activity).msg);
        new TokenListener(activity).onComplete(Tasks.forResult("token-2"));
        assertEquals(activity.getString(R.string.msg_token_fmt, "token-2"), last(activity).msg);
    }

    private static ShadowLog.LogItem last(MainActivity activity) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(activity.tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1);
    }

    private List<WorkInfo> work() {
        try {
            // WorkManager tags every request with its worker's class name, so this lists all
            // MyWorker requests; get() blocks on the future.
            return WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
