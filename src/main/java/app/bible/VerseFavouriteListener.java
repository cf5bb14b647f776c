/*
 * Click handler that saves one verse as a bookmark through the fragment's BibleViewModel, tagged
 * with today's date, then shows a confirmation toast.
 */
package app.bible;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obtarel.goodnewsbible.VersesFragment;

import app.verses.model.BibleViewModel;

import java.time.LocalDate;

public final class VerseFavouriteListener implements View.OnClickListener {
    public final VersesFragment fragment;
    public final int chapter;
    public final int verseNumber;
    public final String verse;

    @Override
    public final void onClick(View view) {
        // Chapter, verse number and text are fixed when the listener is built; the book name is
        // read from the fragment at click time, and the date is the ISO yyyy-MM-dd form of the
        // local date.
        VersesFragment fragment = this.fragment;
        int chapter = this.chapter;
        int verseNumber = this.verseNumber;
        String verse = this.verse;
        ((BibleViewModel) fragment.viewModel.getValue()).addBookmark(fragment.bookName, chapter, verseNumber, verse, LocalDate.now().toString());
        Context context = fragment.getContext();
        Toast.makeText(context, "Successfully added to favourites", 0).show();
    }

    public VerseFavouriteListener(VersesFragment fragment, int chapter, int verseNumber, String verse) {
        this.fragment = fragment;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.verse = verse;
    }
}
