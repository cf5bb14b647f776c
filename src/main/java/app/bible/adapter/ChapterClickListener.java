/*
 * Row click handler for BookListAdapter that hands the clicked row's item from the adapter's
 * current list to its onItemClicked callback.
 */
package app.bible.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ChapterClickListener implements View.OnClickListener {
    public final BookListAdapter.BookViewHolder viewHolder;
    public final BookListAdapter owner;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        BookListAdapter owner = this.owner;
        // The position is read at click time, so items moved since binding still map correctly;
        // NO_POSITION (-1) drops the click.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Function1 onItemClicked = owner.onItemClicked;
        Object item = owner.getCurrentList().get(position);
        onItemClicked.invoke(item);
    }

    public ChapterClickListener(BookListAdapter.BookViewHolder bookViewHolder, BookListAdapter bookListAdapter) {
        this.viewHolder = bookViewHolder;
        this.owner = bookListAdapter;
    }
}
