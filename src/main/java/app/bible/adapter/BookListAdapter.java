/*
 * Feeds a RecyclerView with BookKey items, one row per book showing its name. Lists handed to the
 * adapter are diffed by ListAdapter on a background thread using the shared BookDiffCallback,
 * which tells the view which rows moved, changed or vanished. onCreateViewHolder inflates and
 * checks the row layout once per holder and attaches a click listener. onBindViewHolder only
 * writes the title each time a holder is reused for a position.
 */
package app.bible.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.BookKey;
import app.bible.databinding.BookBinding;

import com.obtarel.goodnewsbible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookListAdapter extends ListAdapter<BookKey, BookListAdapter.BookViewHolder> {
    /**
     * A single stateless callback is shared by every adapter instance; it pairs rows by bookId and
     * detects changes by full equality.
     */
    public static final BookDiffCallback diffCallback = new BookDiffCallback();

    /**
     * Handler supplied by the caller for a chosen book; it is public, and each row's click
     * listener is built with this adapter as an argument.
     */
    public final Function1<BookKey, Unit> onItemClicked;

    public BookListAdapter(Function1<? super BookKey, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // The wildcard accepts a handler for any supertype of BookKey; the cast narrows it so it
        // can be stored and invoked with a BookKey.
        this.onItemClicked = (Function1<BookKey, Unit>) onItemClicked;
    }

    @Override
    public BookViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.books_view, parent, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.img_list_next;
        ImageView imgListNext = (ImageView) view.findViewById(R.id.img_list_next);
        if (imgListNext != null) {
            missingId = R.id.noofchapters;
            TextView noOfChapters = (TextView) view.findViewById(R.id.noofchapters);
            if (noOfChapters != null) {
                missingId = R.id.title;
                TextView title = (TextView) view.findViewById(R.id.title);
                if (title != null) {
                    // The layout's root must be a RelativeLayout for this cast to succeed.
                    RelativeLayout layout = (RelativeLayout) view;
                    final BookBinding binding = new BookBinding(layout, imgListNext, noOfChapters, title);
                    final BookViewHolder viewHolder = new BookViewHolder(binding);
                    // The listener is set once per holder here, not on every bind, and it receives
                    // both the holder and this adapter.
                    viewHolder.itemView.setOnClickListener(new ChapterClickListener(viewHolder, this));
                    return viewHolder;
                }
            }
        }
        // Reached when any lookup returns null; for example, a layout without the title view
        // leaves missingId at R.id.title, so the message ends with that id's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BookBinding binding = holder.binding;
        BookKey item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "holyBible");
        // Only the title is written; the chapter-count and arrow views keep whatever the layout
        // gives them.
        binding.title.setText(item.name);
    }

    public static final class BookViewHolder extends RecyclerView.ViewHolder {
        public BookBinding binding;

        public BookViewHolder(BookBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static class BookDiffCallback extends DiffUtil.ItemCallback<BookKey> {
        @Override
        public boolean areContentsTheSame(BookKey oldItem, BookKey newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(BookKey oldItem, BookKey newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by bookId alone, so a book whose name changes but keeps bookId 5
            // stays the same row, and areContentsTheSame then decides whether it is rebound.
            return oldItem.bookId == newItem.bookId;
        }
    }
}
