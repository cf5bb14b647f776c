/*
 * Click handler that moves the verses screen back one chapter. It stores the lowered chapter, then
 * takes one of two paths. At the lower bound it restores chapter 1 and shows a toast and the
 * title. Otherwise it updates the title, reattaches the adapter and launches a
 * PreviousChapterCoroutine on the fragment's lifecycle scope with the new number as a plain int.
 * Chapters are treated as starting at 1.
 */
package app.bible;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.bible.adapter.AdManager;
import app.bible.adapter.VerseAdapter;
import app.bible.databinding.VersesViewBinding;

import com.obtarel.goodnewsbible.VersesFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleKt;

/**
 * Moves to the previous chapter and loads its verses, stopping at the first one.
 */
public final class PreviousChapterListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public final VersesViewBinding binding;

    public final VerseAdapter adapter;

    public PreviousChapterListener(VersesFragment fragment, VersesViewBinding binding, VerseAdapter adapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        VersesFragment fragment = this.fragment;
        VersesViewBinding binding = this.binding;
        VerseAdapter adapter = this.adapter;
        FragmentActivity activity = fragment.requireActivity();
        AdManager.showInterstitialAd(activity);
        int chapter = fragment.getChapter();
        // The stored chapter is lowered before the check below; at the limit it is put back to 1.
        fragment.setChapter(chapter - 1);
        // Derived from the value read before setChapter, so it matches what was stored. For
        // example, chapter 3 gives 2, while chapter 1 gives 0 and takes the limit branch.
        int previousChapter = chapter - 1;
        if (previousChapter < 1) {
            FragmentActivity limitActivity = fragment.requireActivity();
            AdManager.showInterstitialAd(limitActivity);
            Toast.makeText(fragment.getContext(), "you are all caught up! Choose Next chapter >>", Toast.LENGTH_SHORT).show();
            TextView title = binding.chapterTextView;
            String bookName = fragment.bookName;
            if (bookName == null) {
                f.n.c.j.l("bookName");
                throw null;
            }
            // Only the title changes here and no verses are loaded, so the list keeps whatever it
            // last showed.
            title.setText(f.n.c.j.j(bookName, ": 1"));
            fragment.setChapter(1);
        } else {
            TextView title = binding.chapterTextView;
            StringBuilder builder = new StringBuilder();
            String bookName = fragment.bookName;
            if (bookName == null) {
                f.n.c.j.l("bookName");
                throw null;
            }
            title.setText(builder.append(bookName).append(" : ").append(previousChapter).toString());
            // The same adapter is set again before the coroutine fills it with the new chapter.
            binding.recyclerView.setAdapter(adapter);
            Lifecycle lifecycle = fragment.getLifecycle();
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviousChapterCoroutine(fragment, previousChapter, adapter, null));
            Context context = fragment.requireContext();
            AdManager.showInterstitialIfLoaded(context);
        }
    }
}
