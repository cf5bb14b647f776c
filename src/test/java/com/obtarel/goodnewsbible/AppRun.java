/*
 * Test helper that boots the app under Robolectric as a fresh process would. It also reaches the
 * navigation host and the fragment it shows, and pumps the main looper so work posted back by Room
 * and coroutines runs. start() must come first in a test: it resets the statics an earlier test
 * left behind, builds MainActivity and idles. Tests then call idle() after each action, and
 * waitFor() when a result comes from background threads that need real time.
 */
package com.obtarel.goodnewsbible;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.bible.adapter.AdManager;
import app.bible.core.dialog.QuizState;

import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as its host does (FirebaseApp from the string resources, then MainActivity) and
 * waits for the work that Room and the coroutines do off the main thread.
 */
public final class AppRun {
    private AppRun() {
    }

    /** Starts afresh: the app's process-wide state is cleared as a new process would have it. */
    public static MainActivity start() {
        AppDatabase.instance = null;
        AdManager.translation = "";
        AdManager.searchQuery = "";
        AdManager.soundOn = false;
        AdManager.rewardedLoaded = false;
        AdManager.interstitialAd = null;
        AdManager.rewardedAd = null;
        AdManager.rewardedInterstitialAd = null;
        QuizState.INSTANCE.setLevel("");
        // Initialized only when none is registered yet, so calling start() again in the same run
        // doesn't try to create a second default app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        // Every media source gets a 500 ms duration and no preparation delay, so the shadow
        // MediaPlayer has info for the sounds the app loads.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static NavController navController(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host);
    }

    public static Fragment current(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the destination now
        // shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The coroutines still running in the fragment's lifecycle scope and its view's. */
    public static int running(Fragment fragment) {
        int running = 0;
        for (Lifecycle lifecycle : List.of(fragment.getLifecycle(), fragment.getViewLifecycleOwner().getLifecycle())) {
            // getChildren() returns a Kotlin sequence, so its iterator method is cast to Iterable
            // to loop over it. Only active children count, so finished jobs are ignored. For
            // example, one live collector in the view scope and none in the fragment's gives 1.
            for (Job job : (Iterable<Job>) JobKt.getJob(LifecycleKt.getCoroutineScope(lifecycle).getCoroutineContext()).getChildren()::iterator) {
                running += job.isActive() ? 1 : 0;
            }
        }
        return running;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time because Room and WorkManager run on real threads that
        // idling the looper doesn't advance.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling before each check lets the callbacks those threads posted to the main thread
            // run first.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A short sleep gives the background threads time to progress between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
