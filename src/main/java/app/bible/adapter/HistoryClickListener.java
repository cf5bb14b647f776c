/*
 * Row click handler for VerseSearchAdapter that resolves the holder's current position and passes
 * the matching item from the adapter's current list to onItemClicked.
 */
package app.bible.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class HistoryClickListener implements View.OnClickListener {
    public final VerseSearchAdapter.VerseSearchViewHolder viewHolder;
    public final VerseSearchAdapter owner;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        VerseSearchAdapter owner = this.owner;
        // The position is taken at click time, so later list changes are respected; NO_POSITION
        // (-1) means no item and the click is dropped.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Function1 onItemClicked = owner.onItemClicked;
        Object item = owner.getCurrentList().get(position);
        onItemClicked.invoke(item);
    }

    public HistoryClickListener(VerseSearchAdapter.VerseSearchViewHolder verseSearchViewHolder, VerseSearchAdapter verseSearchAdapter) {
        this.viewHolder = verseSearchViewHolder;
        this.owner = verseSearchAdapter;
    }
}
