/*
 * Row click handler for BookmarkAdapter that reads the holder's current position and passes the
 * item at that position in the adapter's current list to its onItemClicked callback.
 */
package app.bible.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class BookClickListener implements View.OnClickListener {
    public final BookmarkAdapter.BookmarkViewHolder viewHolder;
    public final BookmarkAdapter owner;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        BookmarkAdapter owner = this.owner;
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION (-1) means the row is not bound or is being removed, so the click is dropped
        // rather than indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Function1 onItemClicked = owner.onItemClicked;
        Object item = owner.getCurrentList().get(position);
        onItemClicked.invoke(item);
    }

    public BookClickListener(BookmarkAdapter.BookmarkViewHolder bookmarkViewHolder, BookmarkAdapter bookmarkAdapter) {
        this.viewHolder = bookmarkViewHolder;
        this.owner = bookmarkAdapter;
    }
}
