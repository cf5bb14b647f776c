/*
 * Robolectric tests that drive MainActivity through reading: picking a translation in the version
 * dialog, browsing from a testament to its books, chapters and verses, turning pages, and using
 * the verse action bar. Each test starts with AppRun.start(), answers the version dialog through
 * choose, and then moves between screens with tap on rows of the shared recycler_view. Before any
 * row is touched, list and verses wait until that view holds the expected rows, because every
 * screen reuses the same view id. AdManager.translation is the static value the dialog sets, so
 * the chosen version holds on every later screen. row scrolls and idles the main looper so that a
 * view holder exists before it is clicked or read.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.HolyBibleVerse;
import app.bible.adapter.AdManager;
import app.bible.adapter.BookListAdapter;
import app.bible.adapter.BookmarkAdapter;
import app.bible.adapter.ChapterAdapter;
import app.bible.adapter.QuizLevelAdapter;
import app.bible.adapter.VerseAdapter;
import app.bible.adapter.VerseSearchAdapter;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * First verse of Jonah as the positive (KJV) choice shows it; comparing against it tells which
     * translation is on screen.
     */
    private static final String KJV_1_1 = "Now the word of the LORD came unto Jonah the son of Amittai, saying,";
    /**
     * The same verse as the negative (NIV) choice shows it, as
     * nivShowsTheModernTextInTheListAndTheVerseBar asserts.
     */
    private static final String WEB_1_1 = "Now Yahweh's word came to Jonah the son of Amittai, saying,";

    @Test
    public void versionDialogSetsTheTranslation() {
        MainActivity activity = AppRun.start();
        // AppRun.start leaves the version dialog as the latest alert dialog, so choose can answer
        // it directly.
        choose(AlertDialog.BUTTON_POSITIVE);
        assertEquals("KJV", AdManager.translation);
        assertEquals("KJV selected", ShadowToast.getTextOfLatestToast());
        Menu menu = shadowOf(activity).getOptionsMenu();
        // The sidemenu item is handed to AppRun.current(activity) rather than to the activity; the
        // title assertion shows that this call reopens the version dialog.
        AppRun.current(activity).onOptionsItemSelected(menu.findItem(R.id.sidemenu));
        assertEquals("Choose Bible Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        choose(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("NIV", AdManager.translation);
        assertEquals("NIV selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browseBooksChaptersVersesAndAllBooks() {
        MainActivity activity = AppRun.start();
        choose(AlertDialog.BUTTON_POSITIVE);
        activity.findViewById(R.id.new_testament).performClick();
        assertEquals(R.id.booksFragment, AppRun.navController(activity).getCurrentDestination().getId());
        // The New Testament list has 27 rows; row 23 is the 24th book, which has a single chapter,
        // so the next list has 1 row, and that chapter has 13 verses.
        tap(list(activity, 27), 23);
        tap(list(activity, 1), 0);
        assertEquals(R.id.versesFragment, AppRun.navController(activity).getCurrentDestination().getId());
        verses(activity, 1, 13);
        TextView title = activity.findViewById(R.id.chapter_text_view);
        // From the chapter list the title reads "2 JOHN :1", with no space after the colon.
        assertEquals("2 JOHN :1", title.getText().toString());
        // Tapping the chapter title opens the list of all 66 books.
        title.performClick();
        assertEquals(R.id.allBooksFragment, AppRun.navController(activity).getCurrentDestination().getId());
        // Row 31 of the 66 is the 32nd book, the same one openJonah reaches as row 31 of the 39
        // Old Testament books, so it shows 4 chapter rows numbered "1." to "4.".
        tap(list(activity, 66), 31);
        assertEquals("1.", text(list(activity, 4), 0, R.id.number));
        assertEquals("4.", text(list(activity, 4), 3, R.id.number));
    }

    @Test
    public void readsAChapterAndTurnsPages() {
        MainActivity activity = openJonah(AlertDialog.BUTTON_POSITIVE);
        RecyclerView verses = verses(activity, 1, 17);
        assertEquals("JONAH :1", title(activity));
        assertEquals("1", text(verses, 0, R.id.verse_no));
        assertEquals(KJV_1_1, text(verses, 0, R.id.item_text_view));
        activity.findViewById(R.id.next_button).performClick();
        // After a page turn the title gets a space on both sides of the colon, unlike the "JONAH
        // :1" form used when the chapter was opened from the list.
        assertEquals("JONAH : 2", title(activity));
        assertEquals("Then Jonah prayed unto the LORD his God out of the fish's belly,", text(verses(activity, 2, 10), 0, R.id.item_text_view));
        activity.findViewById(R.id.back_button).performClick();
        assertEquals("JONAH : 1", title(activity));
        assertEquals(KJV_1_1, text(verses(activity, 1, 17), 0, R.id.item_text_view));
    }

    @Test
    public void chapterLimitsKeepTheReaderInTheBook() {
        MainActivity activity = openJonah(AlertDialog.BUTTON_POSITIVE);
        View next = activity.findViewById(R.id.next_button);
        View previous = activity.findViewById(R.id.back_button);
        // On chapter 1 Back shows a toast and rewrites the title as "JONAH: 1", with no space
        // before the colon.
        previous.performClick();
        assertEquals("you are all caught up! Choose Next chapter >>", ShadowToast.getTextOfLatestToast());
        assertEquals("JONAH: 1", title(activity));
        next.performClick();
        assertEquals("JONAH : 2", title(activity));
        verses(activity, 2, 10);
        next.performClick();
        verses(activity, 3, 10);
        next.performClick();
        verses(activity, 4, 11);
        // At chapter 4 both clicks stay on the last chapter; only the latest toast is checked, and
        // the list must still show chapter 4's 11 verses.
        next.performClick();
        next.performClick();
        assertEquals("You have reached the end of this chapter", ShadowToast.getTextOfLatestToast());
        assertEquals("JONAH: 4", title(activity));
        verses(activity, 4, 11);
        // Back still works after the refused Next clicks, so being held at the end does not block
        // moving back.
        previous.performClick();
        assertEquals("JONAH : 3", title(activity));
        verses(activity, 3, 10);
    }

    @Test
    public void nivShowsTheModernTextInTheListAndTheVerseBar() {
        MainActivity activity = openJonah(AlertDialog.BUTTON_NEGATIVE);
        RecyclerView verses = verses(activity, 1, 17);
        assertEquals(WEB_1_1, text(verses, 0, R.id.item_text_view));
        tap(verses, 0);
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JONAH: 1:1 (NIV) \n" + WEB_1_1, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void verseBarSharesCopiesSpeaksAndBookmarks() {
        MainActivity activity = openJonah(AlertDialog.BUTTON_POSITIVE);
        RecyclerView verses = verses(activity, 1, 17);
        View bar = activity.findViewById(R.id.bottom_layout);
        assertEquals(View.GONE, bar.getVisibility());
        tap(verses, 0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The shared and copied text has the form "BOOK: chapter:verse (version) " plus a newline
        // and the verse text.
        String reference = "JONAH: 1:1 (KJV) \n" + KJV_1_1;

        activity.findViewById(R.id.share).performClick();
        // No activity handles the share intent yet, so the first click must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.share";
        sharer.activityInfo.name = "Share";
        // Registering a handler for ACTION_SEND with text/plain lets the second Share click start
        // the intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        activity.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(reference, sent.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(reference, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Marks UK as available in the shadow engine before Audio is clicked, because the engine's
        // language is expected to be UK afterwards.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        activity.findViewById(R.id.audio).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine does not call the init listener by itself, so the test reports SUCCESS
        // by hand before it checks what was spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(KJV_1_1, shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());

        activity.findViewById(R.id.bookmark).performClick();
        assertEquals("Successfully added to favourites", ShadowToast.getTextOfLatestToast());
        // A one-element array lets the waitFor lambda pass the row it reads back out to the test.
        String[] row = new String[1];
        AppRun.waitFor(() -> {
            try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT b, c, v, t, d FROM sb_bookmarks")) {
                // The columns are joined with no separators except ":", giving for example "JONAH"
                // + 1 + ":" + 1 + KJV_1_1 + the date; the value stays null while the table is
                // empty, so the condition keeps failing until the row exists.
                row[0] = c.moveToFirst() ? c.getString(0) + c.getInt(1) + ":" + c.getInt(2) + c.getString(3) + c.getString(4) : null;
            }
            return row[0] != null;
        });
        // The stored date must be today's date in LocalDate's ISO form, such as yyyy-MM-dd.
        assertEquals("JONAH1:1" + KJV_1_1 + LocalDate.now(), row[0]);

        tap(verses, 0);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void returningToTheVersesLeavesOneListCollectorRunning() {
        MainActivity activity = openJonah(AlertDialog.BUTTON_POSITIVE);
        for (int i = 0; i < 2; i++) {
            shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.bookmarks, 0);
            AppRun.idle();
            activity.onBackPressed();
            AppRun.idle();
        }
        verses(activity, 1, 17);
        assertEquals(1, AppRun.running(AppRun.current(activity)));
    }

    @Test
    public void aRowTappedWhileItHasNoPositionIsIgnored() {
        MainActivity activity = AppRun.start();
        List<Object> tapped = new ArrayList<>();
        // Records every item an adapter passes on; the test passes only if the list stays empty.
        Function1<Object, Unit> onItemClicked = item -> {
            tapped.add(item);
            return Unit.INSTANCE;
        };
        List<RecyclerView.Adapter<?>> adapters = List.of(new BookListAdapter(onItemClicked), new ChapterAdapter(onItemClicked),
                new VerseAdapter(onItemClicked), new VerseSearchAdapter(onItemClicked), new BookmarkAdapter(onItemClicked),
                new QuizLevelAdapter(onItemClicked));
        for (RecyclerView.Adapter<?> adapter : adapters) {
            // The FrameLayout is only the parent for inflation, and view type 0 is passed to every
            // adapter.
            adapter.createViewHolder(new FrameLayout(activity), 0).itemView.performClick();
        }
        assertEquals(List.of(), tapped);
    }

    /**
     * Picks the translation, then Old Testament, row 31 of the 39 books, and its first of 4
     * chapters, and returns only once chapter 1's 17 verses are listed.
     */
    private static MainActivity openJonah(int versionButton) {
        MainActivity activity = AppRun.start();
        choose(versionButton);
        activity.findViewById(R.id.old_testament).performClick();
        tap(list(activity, 39), 31);
        tap(list(activity, 4), 0);
        verses(activity, 1, 17);
        return activity;
    }

    /**
     * Clicks a button of the latest alert dialog and idles, so the translation and toast it causes
     * are in place before the caller asserts.
     */
    private static void choose(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppRun.idle();
    }

    /** The screen's list once it holds the given number of rows. */
    private static RecyclerView list(MainActivity activity, int rows) {
        AppRun.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // The null checks cover the moments while a screen is changing; the exact count tells
            // screens apart, for example 27 books from 1 chapter.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return activity.findViewById(R.id.recycler_view);
    }

    /** The verses screen's list once it shows the given chapter with its number of verses. */
    private static RecyclerView verses(MainActivity activity, int chapter, int rows) {
        AppRun.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            List<HolyBibleVerse> shown = ((VerseAdapter) list.getAdapter()).getCurrentList();
            // The count alone cannot tell chapters 2 and 3 apart, since both have 10 verses, so
            // the first verse's chapter is checked too; the cast assumes the verses screen is
            // showing.
            return shown.size() == rows && shown.get(0).chapter == chapter;
        });
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, int position) {
        // A row that has not been laid out has no view holder, and
        // findViewHolderForAdapterPosition would then return null; scrolling and idling the main
        // looper for 100 ms lets layout bind it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        // Idling after the click lets navigation and list updates run before the next wait.
        AppRun.idle();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.chapter_text_view)).getText().toString();
    }
}
