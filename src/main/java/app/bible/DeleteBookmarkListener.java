package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import app.bible.adapter.AdManager;
import app.verses.model.BibleViewModel;
import app.verses.model.DeleteItemCoroutine;

import com.obtarel.goodnewsbible.BookmarkFragment;

/**
 * Removes the saved verse from the bookmarks when the dialog is confirmed.
 */
public final class DeleteBookmarkListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;

    public final SavedVerse item;

    public DeleteBookmarkListener(BookmarkFragment fragment, SavedVerse item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        BookmarkFragment fragment = this.fragment;
        SavedVerse item = this.item;
        // The view model is read through getValue on every click.
        BibleViewModel viewModel = (BibleViewModel) fragment.viewModel.getValue();
        d.c.b.c.a.W(c.i.b.e_2.M(viewModel), null, null, new DeleteItemCoroutine(viewModel, item, null), 3, null);
        c.m.b.p activity = fragment.p0();
        AdManager.onUserAction(activity);
        Toast.makeText(fragment.k(), "Deleted from favourites", Toast.LENGTH_LONG).show();
    }
}
