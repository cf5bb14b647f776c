/*
 * Click listener on the score screen that returns to the question screen; the level replayed is
 * whatever QuizState.level still holds.
 */
package app.bible.core.dialog;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.goodnewsbible.Quiz.ScoreFragment;
import com.obtarel.goodnewsbible.R;

/**
 * Plays the same level again.
 */
public final class PlayAgainClickListener implements View.OnClickListener {
    public final ScoreFragment fragment;

    public PlayAgainClickListener(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Like the other score actions, this only succeeds while the score fragment is the current
        // destination.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_scoreFragment_to_questionFragment);
    }
}
