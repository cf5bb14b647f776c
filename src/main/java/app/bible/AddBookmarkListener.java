/*
 * Dialog button handler that stores a verse as a bookmark through the fragment's BibleViewModel,
 * then confirms with a short toast. Book name, chapter and verse number come from the
 * HolyBibleVerse, and the stored text comes from savedVerse.
 */
package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import app.verses.model.BibleViewModel;

import com.obtarel.goodnewsbible.SearchFragment;

import java.time.LocalDate;

/**
 * Saves the selected verse as a bookmark with today's date.
 */
public final class AddBookmarkListener implements DialogInterface.OnClickListener {
    public final SearchFragment fragment;

    public final HolyBibleVerse item;

    /**
     * Text saved with the bookmark, passed in separately instead of being read from item.
     */
    public final String savedVerse;

    public AddBookmarkListener(SearchFragment fragment, HolyBibleVerse item, String savedVerse) {
        this.fragment = fragment;
        this.item = item;
        this.savedVerse = savedVerse;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SearchFragment fragment = this.fragment;
        HolyBibleVerse item = this.item;
        String savedVerse = this.savedVerse;
        BibleViewModel viewModel = (BibleViewModel) fragment.viewModel.getValue();
        String bookName = item.name;
        int chapter = item.chapter;
        int verse = item.verseNumber;
        // LocalDate.toString gives a year-month-day string for the device's default time zone at
        // the moment of the click.
        String date = LocalDate.now().toString();
        viewModel.addBookmark(bookName, chapter, verse, savedVerse, date);
        Toast.makeText(fragment.getContext(), "Added to book marks", Toast.LENGTH_SHORT).show();
    }
}
