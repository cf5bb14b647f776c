/*
 * Row click handler for QuizLevelAdapter that looks up the clicked row's item in the adapter's
 * current list and passes it to the adapter's onItemClicked callback.
 */
package app.bible.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class FavouriteClickListener implements View.OnClickListener {
    public final QuizLevelAdapter.QuizLevelViewHolder viewHolder;
    public final QuizLevelAdapter owner;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        QuizLevelAdapter owner = this.owner;
        int position = viewHolder.getAdapterPosition();
        // A holder that is unbound or being removed reports NO_POSITION (-1), so the click is
        // ignored instead of reading index -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Function1 onItemClicked = owner.onItemClicked;
        Object item = owner.getCurrentList().get(position);
        onItemClicked.invoke(item);
    }

    public FavouriteClickListener(QuizLevelAdapter.QuizLevelViewHolder quizLevelViewHolder, QuizLevelAdapter quizLevelAdapter) {
        this.viewHolder = quizLevelViewHolder;
        this.owner = quizLevelAdapter;
    }
}
