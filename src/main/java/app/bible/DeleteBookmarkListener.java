/*
 * Confirm handler for removing a bookmark. It starts a DeleteItemCoroutine in the BibleViewModel's
 * viewModelScope, then shows an interstitial ad and a toast. Because the delete runs
 * asynchronously, the toast can appear before the deletion has finished.
 */
package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import app.bible.adapter.AdManager;
import app.verses.model.BibleViewModel;
import app.verses.model.DeleteItemCoroutine;

import com.obtarel.goodnewsbible.BookmarkFragment;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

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
        BibleViewModel viewModel = (BibleViewModel) fragment.viewModel.getValue();
        // Runs in the view model's scope, not the fragment's, so the delete outlives the fragment
        // view and stops only when the view model is cleared. launch returns immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteItemCoroutine(viewModel, item, null));
        FragmentActivity activity = fragment.requireActivity();
        AdManager.showInterstitialAd(activity);
        Toast.makeText(fragment.getContext(), "Deleted from favourites", Toast.LENGTH_LONG).show();
    }
}
