/*
 * Click handler that moves the verses screen forward one chapter. It stores the incremented
 * chapter, then takes one of two paths. Past the chapter count, it clamps back to the last chapter
 * and updates only the title. Otherwise it updates the title, reattaches the adapter and launches
 * a NextChapterCoroutine on the fragment's lifecycle scope to load the verses. Interstitial ads
 * are requested at the start, at the limit and at the end.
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
import kotlin.jvm.internal.Ref;

/**
 * Moves to the next chapter and loads its verses, stopping at the last one.
 */
public final class NextChapterListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public final VersesViewBinding binding;

    public final VerseAdapter adapter;

    public NextChapterListener(VersesFragment fragment, VersesViewBinding binding, VerseAdapter adapter) {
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
        // The new chapter is stored before the range check, so past the end the fragment briefly
        // holds count + 1 until the limit branch writes the count back.
        int nextChapter = fragment.getChapter() + 1;
        fragment.setChapter(nextChapter);
        // Boxed so the coroutine gets a mutable holder of the chapter number rather than a plain
        // int.
        Ref.IntRef chapterRef = new Ref.IntRef();
        chapterRef.element = nextChapter;
        // Example: with 50 chapters and the current chapter at 50, nextChapter is 51, so this
        // branch keeps the title at 50 and loads no verses.
        if (nextChapter > fragment.getChapterCount()) {
            FragmentActivity limitActivity = fragment.requireActivity();
            AdManager.showInterstitialAd(limitActivity);
            Toast.makeText(fragment.getContext(), "You have reached the end of this chapter", Toast.LENGTH_SHORT).show();
            TextView title = binding.chapterTextView;
            StringBuilder builder = new StringBuilder();
            String bookName = fragment.bookName;
            if (bookName == null) {
                f.n.c.j.l("bookName");
                throw null;
            }
            // This title uses ": ", while the normal path uses " : ".
            title.setText(builder.append(bookName).append(": ").append(fragment.getChapterCount()).toString());
            chapterRef.element = fragment.getChapterCount();
            fragment.setChapter(fragment.getChapterCount());
        } else {
            TextView title = binding.chapterTextView;
            StringBuilder builder = new StringBuilder();
            String bookName = fragment.bookName;
            if (bookName == null) {
                f.n.c.j.l("bookName");
                throw null;
            }
            title.setText(builder.append(bookName).append(" : ").append(chapterRef.element).toString());
            binding.recyclerView.setAdapter(adapter);
            Lifecycle lifecycle = fragment.getLifecycle();
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextChapterCoroutine(fragment, chapterRef, adapter, null));
        }
        Context context = fragment.requireContext();
        AdManager.showInterstitialIfLoaded(context);
    }
}
