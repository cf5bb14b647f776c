/*
 * Lists LevelHolder entries as single text rows, each showing its level. Holders are created once
 * per recycled view with a click listener attached, and onBindViewHolder only writes the level
 * text. QuizLevelDiffCallback matches rows by level and rebinds those whose objects differ.
 */
package app.bible.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.LevelHolder;
import app.bible.databinding.QuizLevelBinding;

import com.obtarel.goodnewsbible.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuizLevelAdapter extends ListAdapter<LevelHolder, QuizLevelAdapter.QuizLevelViewHolder> {
    public static final QuizLevelDiffCallback diffCallback = new QuizLevelDiffCallback();

    public final Function1<LevelHolder, Unit> onItemClicked;

    public QuizLevelAdapter(Function1<? super LevelHolder, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<LevelHolder, Unit>) onItemClicked;
    }

    @Override
    public QuizLevelViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_level, parent, false);
        // Fails fast with a NullPointerException carrying the message rootView if inflation yields
        // null.
        Objects.requireNonNull(view, "rootView");
        // The layout's root is the text view itself
        TextView textView = (TextView) view;
        // The binding takes the view twice: once as its root and once as the text it fills in on
        // bind.
        final QuizLevelBinding binding = new QuizLevelBinding(textView, textView);
        final QuizLevelViewHolder viewHolder = new QuizLevelViewHolder(binding);
        // The click listener is attached once per holder and is built with the holder and this
        // adapter.
        viewHolder.itemView.setOnClickListener(new FavouriteClickListener(viewHolder, this));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuizLevelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuizLevelBinding binding = holder.binding;
        LevelHolder item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "quizLevel");
        // item.level is the only field shown in the row.
        binding.text.setText(item.level);
    }

    public static final class QuizLevelViewHolder extends RecyclerView.ViewHolder {
        public QuizLevelBinding binding;

        public QuizLevelViewHolder(QuizLevelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static class QuizLevelDiffCallback extends DiffUtil.ItemCallback<LevelHolder> {
        @Override
        public boolean areContentsTheSame(LevelHolder oldItem, LevelHolder newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Full equality of the two LevelHolder objects decides whether a matched row is
            // rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(LevelHolder oldItem, LevelHolder newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by level using a null-safe equals, so two entries that share a
            // level count as the same row. Duplicate levels in one list therefore look like one
            // item to the diff.
            return Intrinsics.areEqual(oldItem.level, newItem.level);
        }
    }
}
