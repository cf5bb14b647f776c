/*
 * Plays the quiz through the UI. It covers opening the quiz from the menu and the guide dialog
 * with its don't-show-again button. It answers level 1 with a chosen number of right, wrong and
 * skipped answers, then checks the score screen, the sounds, unlocking the next level and the
 * sound setting. openQuiz must run first: it starts the app, records every MediaPlayer the app
 * creates and navigates to the level chooser. Level data arrives from Room on background threads,
 * so the level list is awaited, and stored rows are counted on Room's own executor.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.goodnewsbible.Quiz.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** The right answer of each question of level 1, as res/raw/level_1.txt gives them. */
    private static final int[] RIGHT = {1, 3, 2, 0, 2, 1, 0, 3, 0, 1};
    /**
     * Answer buttons in order, indexed by the answer numbers in RIGHT.
     */
    private static final int[] ANSWERS = {R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4};

    /**
     * Shadows of every MediaPlayer created since openQuiz, in creation order; the list's size
     * counts the sounds played.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private MainActivity activity;

    private void openQuiz() {
        activity = AppRun.start();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        // Dismisses the dialog the app shows on start, using its positive button, before the menu
        // is used.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        menu(R.id.quiz);
    }

    private void menu(int id) {
        AppRun.idle();
        // performIdentifierAction returns true only when an item with that id was handled.
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(id, 0));
        AppRun.idle();
    }

    private void guide(int button) {
        AlertDialog guide = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertEquals(activity.getString(R.string.answer_quiz), title(guide));
        guide.getButton(button).performClick();
        AppRun.idle();
        assertFalse(guide.isShowing());
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private RecyclerView levels(int count) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Passes once the adapter has the rows and the list has laid out that many children.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    private void play(int right, int skipped) {
        levels(1).getChildAt(0).performClick();
        AppRun.idle();
        answer(right, skipped);
    }

    /** Answers level 1: the first questions rightly, the last ones skipped, the others wrongly. */
    private void answer(int right, int skipped) {
        for (int i = 0; i < 10; i++) {
            // A wrong answer is the next button round. For example, RIGHT[3] is 0, so a wrong
            // answer there presses answer_2; RIGHT[7] is 3, so it wraps to answer_1.
            int answer = i < right ? RIGHT[i] : (RIGHT[i] + 1) % 4;
            // With play(8, 1), questions 0 to 7 are answered rightly, 8 wrongly and 9 is skipped,
            // which gives the 8 1 1 score checked below.
            activity.findViewById(i < 10 - skipped ? ANSWERS[answer] : R.id.skip).performClick();
        }
        AppRun.idle();
        assertEquals(R.id.scoreFragment, AppRun.navController(activity).getCurrentDestination().getId());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int lastSound() {
        return sounds.get(sounds.size() - 1).getSourceResId();
    }

    private int storedLevels() throws Exception {
        AppDatabase db = ((BibleApplication) activity.getApplication()).getDatabase();
        FutureTask<Integer> count = new FutureTask<>(() -> {
            // The query runs on Room's transaction executor rather than on the test thread, and
            // the FutureTask hands the count back.
            try (Cursor cursor = db.query("SELECT level FROM quiz_level", null)) {
                return cursor.getCount();
            }
        });
        db.getTransactionExecutor().execute(count);
        return count.get();
    }

    @Test
    public void quizFromTheMenuScoresALevelAndPassingUnlocksTheNext() {
        openQuiz();
        assertEquals(R.id.levelChooserFragment, AppRun.navController(activity).getCurrentDestination().getId());
        guide(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Level 1", ((TextView) levels(1).getChildAt(0)).getText().toString());
        play(8, 1);
        // Ten players were created for this run, and the last one plays the applause.
        assertEquals(10, sounds.size());
        assertEquals(R.raw.applause, lastSound());
        assertEquals("8 1 1", text(R.id.tv_correct) + " " + text(R.id.tv_incorrect) + " " + text(R.id.tv_unattempted));
        // 8 right out of 10 shows as 80.
        assertEquals(80, ((ProgressBar) activity.findViewById(R.id.progress_bar_result)).getProgress());
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rate App", title(rate));
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertFalse(rate.isShowing());
        activity.findViewById(R.id.btn_new_quiz).performClick();
        AppRun.idle();
        guide(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Level 2", ((TextView) levels(2).getChildAt(1)).getText().toString());
    }

    @Test
    public void sevenRightIsDisappointingAndUnlocksNothing() throws Exception {
        openQuiz();
        play(7, 0);
        assertEquals(R.raw.disappointed, lastSound());
        assertEquals("7 3 0", text(R.id.tv_correct) + " " + text(R.id.tv_incorrect) + " " + text(R.id.tv_unattempted));
        // Seven right stores no new row, so quiz_level still holds only level 1.
        assertEquals(1, storedLevels());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.obtarel.goodnewsbible",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Play again restarts the same level at its first question.
        activity.findViewById(R.id.btn_play_again).performClick();
        AppRun.idle();
        assertEquals("1. Who built the ark before the great flood?", text(R.id.question));
        answer(7, 0);
        assertEquals("7", text(R.id.tv_correct));
        activity.findViewById(R.id.iv_exit).performClick();
        AppRun.idle();
        assertEquals(R.id.welcomeFragment, AppRun.navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void dontShowAgainStopsTheGuideOnLaterVisits() {
        openQuiz();
        guide(DialogInterface.BUTTON_POSITIVE);
        // The positive button keeps the guide for later visits, while the negative one stops it,
        // so the third visit opens no new dialog.
        activity.onBackPressed();
        menu(R.id.quiz);
        guide(DialogInterface.BUTTON_NEGATIVE);
        activity.onBackPressed();
        int shown = ShadowDialog.getShownDialogs().size();
        menu(R.id.quiz);
        assertEquals(R.id.levelChooserFragment, AppRun.navController(activity).getCurrentDestination().getId());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void returningToTheLevelsLeavesOneCollectorRunning() {
        openQuiz();
        for (int i = 0; i < 2; i++) {
            guide(DialogInterface.BUTTON_POSITIVE);
            levels(1).getChildAt(0).performClick();
            AppRun.idle();
            activity.onBackPressed();
            AppRun.idle();
        }
        levels(1);
        // After entering and leaving level 1 twice, the chooser's scopes hold one active
        // coroutine, so each return doesn't add another collector.
        assertEquals(1, AppRun.running(AppRun.current(activity)));
    }

    @Test
    public void settingsSwitchTurnsTheQuizSoundOff() {
        openQuiz();
        menu(R.id.action_settings);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
        Settings settings = Robolectric.buildActivity(Settings.class, started).setup().get();
        Switch sound = settings.findViewById(R.id.enable_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        // Clicking the switch stores enableSound as false in the default preferences, so a full
        // level played afterwards creates no players.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("enableSound", true));
        play(10, 0);
        assertEquals(0, sounds.size());
    }
}
