/*
 * Row click handler for VerseAdapter that passes the clicked row's item, taken from the adapter's
 * current list, to the adapter's onItemClicked callback.
 */
package app.bible.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class SearchClickListener implements View.OnClickListener {
    public final VerseAdapter.VerseViewHolder viewHolder;
    public final VerseAdapter owner;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        VerseAdapter owner = this.owner;
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION (-1) marks an unbound or removed row, so the click is dropped rather than
        // indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Function1 onItemClicked = owner.onItemClicked;
        Object item = owner.getCurrentList().get(position);
        onItemClicked.invoke(item);
    }

    public SearchClickListener(VerseAdapter.VerseViewHolder verseViewHolder, VerseAdapter verseAdapter) {
        this.viewHolder = verseViewHolder;
        this.owner = verseAdapter;
    }
}
