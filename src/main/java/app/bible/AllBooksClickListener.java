package app.bible;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.bible.adapter.AdManager;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.VersesFragment;

/**
 * Opens the list of all books.
 */
public final class AllBooksClickListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public AllBooksClickListener(VersesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        c.m.b.m fragment = this.fragment;
        // Called before navigating, on every click.
        c.m.b.p activity = fragment.p0();
        AdManager.onUserAction(activity);
        // Passes no arguments. NavController.navigate throws IllegalArgumentException if this
        // action is not reachable from the current destination.
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.action_versesFragment_to_allBooksFragment, null);
    }
}
