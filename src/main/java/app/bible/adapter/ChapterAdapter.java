/*
 * Shows one row per HolyBibleVerse entry as a numbered chapter label, such as 5. followed by the
 * word Chapter. The list is diffed with ChapterDiffCallback. Holders are created once, with their
 * child views checked and a click listener set, and are then rebound as positions change. Only
 * each item's chapter number reaches the screen.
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
import app.bible.databinding.ChapterBinding;

import com.obtarel.goodnewsbible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterAdapter extends ListAdapter<HolyBibleVerse, ChapterAdapter.ChapterViewHolder> {
    public static final ChapterDiffCallback diffCallback = new ChapterDiffCallback();

    public final Function1<HolyBibleVerse, Unit> onItemClicked;

    public ChapterAdapter(Function1<? super HolyBibleVerse, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<HolyBibleVerse, Unit>) onItemClicked;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_view, parent, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.chaptername;
        TextView chapterName = (TextView) view.findViewById(R.id.chaptername);
        if (chapterName != null) {
            missingId = R.id.number;
            TextView number = (TextView) view.findViewById(R.id.number);
            if (number != null) {
                // The row layout's root must be a LinearLayout for this cast to succeed.
                LinearLayout layout = (LinearLayout) view;
                final ChapterBinding binding = new ChapterBinding(layout, chapterName, number);
                final ChapterViewHolder viewHolder = new ChapterViewHolder(binding);
                viewHolder.itemView.setOnClickListener(new VerseClickListener(viewHolder, this));
                return viewHolder;
            }
        }
        // Reached when either lookup fails; for example, a layout lacking the number view leaves
        // missingId at R.id.number for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ChapterBinding binding = holder.binding;
        // Reads the list ListAdapter last committed, which is the same list getItem reads from.
        final HolyBibleVerse item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "holyBible");
        // Chapter 5 is shown as 5. in the number view.
        binding.number.setText(item.chapter + ".");
        // The name view always gets the fixed word Chapter, whatever the item holds.
        binding.chapterName.setText("Chapter");
    }

    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ChapterBinding binding;

        public ChapterViewHolder(ChapterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static class ChapterDiffCallback extends DiffUtil.ItemCallback<HolyBibleVerse> {
        @Override
        public boolean areContentsTheSame(HolyBibleVerse oldItem, HolyBibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are judged by id as well, so an item whose id is unchanged is never
            // reported as changed. A list update does not rebind its row, even if its chapter
            // differs.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areItemsTheSame(HolyBibleVerse oldItem, HolyBibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }
    }
}
