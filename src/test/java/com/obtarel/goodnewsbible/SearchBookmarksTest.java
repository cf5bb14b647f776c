/*
 * Robolectric tests for the search and bookmarks screens, run against the app's real database.
 * start launches MainActivity and answers the version dialog, storing the activity that every
 * other helper uses, so it must be called first. search opens the search screen through menu,
 * types the text and submits it; list waits for a row count; answer taps a row and then a button
 * of the confirmation dialog it opens, checking the toast. db and bookmarks read and write
 * sb_bookmarks directly, so a test can set up rows or check what remains.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.bible.adapter.AdManager;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchBookmarksTest {
    private MainActivity activity;

    private void start(int versionButton) {
        activity = AppRun.start();
        // No idle here; the next helper, menu, idles before it acts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(versionButton).performClick();
    }

    private void menu(int id) {
        AppRun.idle();
        // performIdentifierAction returns false when no shown item has the id, so the assertion
        // fails fast if a menu entry is missing.
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(id, 0));
        AppRun.idle();
    }

    private void search(String text) {
        menu(R.id.search);
        ((EditText) activity.findViewById(R.id.search_text)).setText(text);
        activity.findViewById(R.id.search_but).performClick();
        AppRun.idle();
    }

    private RecyclerView list(int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The child-count check makes sure rows are laid out, so row and answer can find view
        // holders by position.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    private TextView row(RecyclerView list, int position, int view) {
        // Works only for laid-out positions; the tests use positions 0 to 2, which fit on the
        // screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    private void answer(RecyclerView list, int position, int button, String toast) {
        // The row click opens a dialog; the chosen button decides whether the action runs, and the
        // idle lets its toast appear.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppRun.idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private SupportSQLiteDatabase db() {
        // Opened writable because the bookmarks test inserts rows before opening the screen.
        return ((BibleApplication) activity.getApplication()).getDatabase().getOpenHelper().getWritableDatabase();
    }

    /**
     * Each row becomes "id b c:v t d;", in id order, for example "1 JONAH 2:1 Then Jonah prayed
     * 2024-01-05;".
     */
    private String bookmarks() {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db().query("SELECT id, b, c, v, t, d FROM sb_bookmarks ORDER BY id")) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getInt(0)).append(' ').append(cursor.getString(1)).append(' ').append(cursor.getInt(2))
                        .append(':').append(cursor.getInt(3)).append(' ').append(cursor.getString(4)).append(' ')
                        .append(cursor.getString(5)).append(';');
            }
        }
        return rows.toString();
    }

    @Test
    public void searchListsKjvMatchesAndAddsATappedOneToFavourites() {
        start(DialogInterface.BUTTON_POSITIVE);
        search("  unto ");
        assertEquals(R.id.searchFragment, AppRun.navController(activity).getCurrentDestination().getId());
        RecyclerView list = list(28);
        String kjv = "Now the word of the LORD came unto Jonah the son of Amittai, saying,";
        assertEquals("JONAH : 1", row(list, 0, R.id.tv_versebooketchapter).getText().toString());
        assertEquals("1", row(list, 0, R.id.tv_versenumber).getText().toString());
        assertEquals(kjv, row(list, 0, R.id.tv_versedetails).getText().toString());
        // Cancel must add nothing, which the single bookmark row below confirms after Add.
        answer(list, 0, DialogInterface.BUTTON_NEGATIVE, "Canceled");
        answer(list, 0, DialogInterface.BUTTON_POSITIVE, "Added to book marks");
        menu(R.id.bookmarks);
        assertEquals(R.id.bookmarkFragment, AppRun.navController(activity).getCurrentDestination().getId());
        list = list(1);
        // On the bookmarks screen the reference takes the form "BOOK-chapter:verse", and the date
        // sits in the view that holds the verse number on the search screen.
        assertEquals("JONAH-1:1", row(list, 0, R.id.tv_versebooketchapter).getText().toString());
        assertEquals(kjv, row(list, 0, R.id.tv_versedetails).getText().toString());
        assertEquals(LocalDate.now().toString(), row(list, 0, R.id.tv_versenumber).getText().toString());
    }

    @Test
    public void searchInTheOtherTextHighlightsTheFirstMatchWhateverItsCase() {
        start(DialogInterface.BUTTON_NEGATIVE);
        search("yAHWEH");
        RecyclerView list = list(21);
        Spanned text = (Spanned) row(list, 0, R.id.tv_versedetails).getText();
        assertEquals("Now Yahweh's word came to Jonah the son of Amittai, saying,", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0xFFFF0000, spans[0].getForegroundColor());
        // In "Now Yahweh's word..." the match starts at index 4 and runs 6 characters, so the red
        // span covers [4, 10).
        assertArrayEquals(new int[] {4, 10}, new int[] {text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])});
    }

    @Test
    public void aResultWhoseShownTextLacksTheSearchTextShowsWithoutAHighlight() {
        start(DialogInterface.BUTTON_POSITIVE);
        search("unto");
        RecyclerView list = list(28);
        // The translation changes after the KJV results are listed, so rebinding row 0 shows the
        // NIV text, which does not contain "unto".
        AdManager.translation = "NIV";
        list.getAdapter().notifyItemChanged(0);
        // The row rebinds only once the main looper runs the change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Spanned text = (Spanned) row(list, 0, R.id.tv_versedetails).getText();
        assertEquals("Now Yahweh's word came to Jonah the son of Amittai, saying,", text.toString());
        assertEquals(0, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void returningToTheResultsLeavesOneCollectorRunning() {
        start(DialogInterface.BUTTON_POSITIVE);
        search("unto");
        for (int i = 0; i < 2; i++) {
            menu(R.id.bookmarks);
            activity.onBackPressed();
            AppRun.idle();
        }
        list(28);
        assertEquals(1, AppRun.running(AppRun.current(activity)));
    }

    @Test
    public void blankSearchTextOnlyToasts() {
        start(DialogInterface.BUTTON_POSITIVE);
        search(" \t ");
        assertEquals("You must write a text to get results", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.toSearchFragment, AppRun.navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void bookmarksListNewestFirstAndDeleteOnlyTheTappedId() {
        start(DialogInterface.BUTTON_POSITIVE);
        Object[][] rows = {{"JONAH", 2, 1, "Then Jonah prayed", "2024-01-05"}, {"2 JOHN", 1, 3, "Grace", "2024-03-01"},
                {"JONAH", 2, 1, "Then Jonah prayed", "2023-12-01"}};
        for (Object[] row : rows) {
            // The bookmarks check below expects ids 1 and 2, which holds only if the table starts
            // empty and ids count from 1 in insertion order.
            db().execSQL("INSERT INTO sb_bookmarks (b, c, v, t, d) VALUES (?, ?, ?, ?, ?)", row);
        }
        menu(R.id.bookmark);
        assertEquals(R.id.bookmarkFragment, AppRun.navController(activity).getCurrentDestination().getId());
        RecyclerView list = list(3);
        assertEquals("2 JOHN-1:3", row(list, 0, R.id.tv_versebooketchapter).getText().toString());
        assertEquals("Grace", row(list, 0, R.id.tv_versedetails).getText().toString());
        assertEquals("2024-03-01", row(list, 0, R.id.tv_versenumber).getText().toString());
        assertEquals("2024-01-05", row(list, 1, R.id.tv_versenumber).getText().toString());
        assertEquals("2023-12-01", row(list, 2, R.id.tv_versenumber).getText().toString());
        // Row 2 is the oldest entry, id 3; Cancel must leave it in place before Delete removes it.
        answer(list, 2, DialogInterface.BUTTON_NEGATIVE, "Cancled");
        answer(list, 2, DialogInterface.BUTTON_POSITIVE, "Deleted from favourites");
        // Waiting for the list to reach 2 rows makes sure the delete has finished before the table
        // is read.
        list(2);
        assertEquals("1 JONAH 2:1 Then Jonah prayed 2024-01-05;2 2 JOHN 1:3 Grace 2024-03-01;", bookmarks());
    }
}
