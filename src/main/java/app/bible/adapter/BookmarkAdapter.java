/*
 * Lists SavedVerse bookmarks in a RecyclerView; each row is a card with the verse text, the saved
 * date and a book-chapter:verse reference. Lists handed to the adapter are diffed with
 * BookmarkDiffCallback, which pairs rows by id and rebinds a pair whose objects are no longer
 * equal. Each holder is built once in onCreateViewHolder, where its child views are checked and a
 * click listener is set. onBindViewHolder rewrites all three texts whenever the holder is given a
 * position.
 */
package app.bible.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.SavedVerse;
import app.bible.databinding.BookmarkBinding;

import com.obtarel.goodnewsbible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAdapter extends ListAdapter<SavedVerse, BookmarkAdapter.BookmarkViewHolder> {
    public static final BookmarkDiffCallback diffCallback = new BookmarkDiffCallback();

    /**
     * Handler supplied by the caller for a chosen bookmark; each row's click listener is
     * constructed with this adapter.
     */
    public final Function1<SavedVerse, Unit> onItemClicked;

    public BookmarkAdapter(Function1<? super SavedVerse, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<SavedVerse, Unit>) onItemClicked;
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_view, parent, false);
        // The root is cast to a card here and again below; the binding receives the same view as
        // both its root and its card field.
        CardView cardView = (CardView) view;
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.iv_fav_verse;
        ImageView ivFavVerse = (ImageView) view.findViewById(R.id.iv_fav_verse);
        if (ivFavVerse != null) {
            missingId = R.id.tv_versebooketchapter;
            TextView tvVerseBookChapter = (TextView) view.findViewById(R.id.tv_versebooketchapter);
            if (tvVerseBookChapter != null) {
                missingId = R.id.tv_versedetails;
                TextView tvVerseDetails = (TextView) view.findViewById(R.id.tv_versedetails);
                if (tvVerseDetails != null) {
                    missingId = R.id.tv_versenumber;
                    TextView tvVerseNumber = (TextView) view.findViewById(R.id.tv_versenumber);
                    if (tvVerseNumber != null) {
                        CardView rootView = (CardView) view;
                        final BookmarkBinding binding = new BookmarkBinding(rootView, cardView, ivFavVerse, tvVerseBookChapter, tvVerseDetails, tvVerseNumber);
                        final BookmarkViewHolder viewHolder = new BookmarkViewHolder(binding);
                        viewHolder.itemView.setOnClickListener(new BookClickListener(viewHolder, this));
                        return viewHolder;
                    }
                }
            }
        }
        // Thrown when a child lookup returns null; missingId holds the last id tried, for example
        // R.id.tv_versenumber when only that view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BookmarkBinding binding = holder.binding;
        SavedVerse item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "holyBible");
        binding.tvVerseDetails.setText(item.verse);
        String data = item.date;
        // The verse-number view shows the saved date string from item.date.
        binding.tvVerseNumber.setText(data);
        // Builds the reference as name, dash, chapter, colon, verse number; for example, name
        // John, chapter 3 and verseNumber 16 give John-3:16.
        binding.tvVerseBookChapter.setText(item.name + "-" + String.valueOf(item.chapter) + ":" + item.verseNumber);
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public BookmarkBinding binding;

        public BookmarkViewHolder(BookmarkBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static class BookmarkDiffCallback extends DiffUtil.ItemCallback<SavedVerse> {
        @Override
        public boolean areContentsTheSame(SavedVerse oldItem, SavedVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(SavedVerse oldItem, SavedVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Bookmarks are paired by id only, so two entries with equal id but different text
            // count as the same row; areContentsTheSame then reports it as changed, and the row is
            // rebound.
            return oldItem.id == newItem.id;
        }
    }
}
