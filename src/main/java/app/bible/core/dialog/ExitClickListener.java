/*
 * Click listener on the score screen that navigates to the welcome screen.
 */
package app.bible.core.dialog;

import android.view.View;

import androidx.navigation.Navigation;

import app.bible.core.databinding.ScoreBinding;

import com.obtarel.goodnewsbible.Quiz.ScoreFragment;
import com.obtarel.goodnewsbible.R;

/**
 * Leaves the quiz for the welcome screen.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final ScoreFragment fragment;

    public final ScoreBinding binding;

    public ExitClickListener(ScoreFragment fragment, ScoreBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The nav controller is found from the binding's root view, so that view must sit inside a
        // navigation host, and the action must start at the current destination or navigate
        // throws.
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_scoreFragment_to_welcomeFragment);
    }
}
