/*
 * Click handler that shows an interstitial ad through AdManager, then navigates from the verses
 * screen to the all-books screen using the fragment's NavController.
 */
package app.bible;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.bible.adapter.AdManager;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.VersesFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is detached, so a late
        // click fails here before any ad or navigation.
        FragmentActivity activity = fragment.requireActivity();
        AdManager.showInterstitialAd(activity);
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.action_versesFragment_to_allBooksFragment, null);
    }
}
