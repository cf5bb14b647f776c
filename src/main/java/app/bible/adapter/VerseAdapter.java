/*
 * Displays HolyBibleVerse rows with the verse number and the verse text, in the translation named
 * by the shared AdManager.translation field. Lists are diffed with VerseDiffCallback, which pairs
 * rows by id and rebinds those whose objects differ. Each holder is created once with its child
 * views checked and a click listener set. The translation is read again at every bind.
 */
package app.bible.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.HolyBibleVerse;
import app.bible.databinding.VerseBinding;

import com.obtarel.goodnewsbible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VerseAdapter extends ListAdapter<HolyBibleVerse, VerseAdapter.VerseViewHolder> {
    public static final VerseDiffCallback diffCallback = new VerseDiffCallback();

    public final Function1<HolyBibleVerse, Unit> onItemClicked;

    public VerseAdapter(Function1<? super HolyBibleVerse, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<HolyBibleVerse, Unit>) onItemClicked;
    }

    @Override
    public VerseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.item_text_view;
        TextView itemTextView = (TextView) view.findViewById(R.id.item_text_view);
        if (itemTextView != null) {
            missingId = R.id.verse_no;
            TextView verseNo = (TextView) view.findViewById(R.id.verse_no);
            if (verseNo != null) {
                // The row root must be a LinearLayout, or this cast throws.
                LinearLayout layout = (LinearLayout) view;
                final VerseBinding binding = new VerseBinding(layout, itemTextView, verseNo);
                final VerseViewHolder viewHolder = new VerseViewHolder(binding);
                viewHolder.itemView.setOnClickListener(new SearchClickListener(viewHolder, this));
                return viewHolder;
            }
        }
        // Reached when a lookup returns null; for example, a layout without the verse_no view
        // gives a message naming R.id.verse_no.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(VerseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VerseBinding binding = holder.binding;
        HolyBibleVerse item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "holyBible");
        // Only the exact value KJV picks kjvVerse. Any other value, including null, falls through
        // to nivVerse because areEqual is null-safe.
        if (Intrinsics.areEqual(AdManager.translation, "KJV")) {
            binding.itemTextView.setText(item.kjvVerse);
        } else {
            binding.itemTextView.setText(item.nivVerse);
        }

        // The int is turned into a string so that setText treats it as text rather than as a
        // string resource id.
        binding.verseNo.setText(String.valueOf(item.verseNumber));
    }

    public static final class VerseViewHolder extends RecyclerView.ViewHolder {
        public VerseBinding binding;

        public VerseViewHolder(VerseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static class VerseDiffCallback extends DiffUtil.ItemCallback<HolyBibleVerse> {
        @Override
        public boolean areContentsTheSame(HolyBibleVerse oldItem, HolyBibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Changing AdManager.translation alone does not make two items unequal, so rows keep
            // their old text until they are bound again.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(HolyBibleVerse oldItem, HolyBibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are paired by id, so a verse with the same id but edited fields is kept in
            // place and rebound.
            return oldItem.id == newItem.id;
        }
    }
}
