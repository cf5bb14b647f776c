/*
 * Click listener on the score screen that navigates to the level chooser through the held
 * fragment's nav controller.
 */
package app.bible.core.dialog;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.goodnewsbible.Quiz.ScoreFragment;
import com.obtarel.goodnewsbible.R;

/**
 * Starts a new quiz from the level list.
 */
public final class NewQuizClickListener implements View.OnClickListener {
    public final ScoreFragment fragment;

    public NewQuizClickListener(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The action is defined from the score fragment, so navigate throws if the current
        // destination is anything else.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_scoreFragment_to_levelChooserFragment);
    }
}
