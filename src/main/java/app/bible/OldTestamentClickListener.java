/*
 * Click handler that shows any loaded interstitial ad, then navigates from the welcome screen to
 * the books screen with the testament argument set to OLD TESTAMENT.
 */
package app.bible;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.WelcomeFragment;

import app.bible.adapter.AdManager;

public final class OldTestamentClickListener implements View.OnClickListener {
    public final WelcomeFragment welcomeFragment;

    @Override
    public final void onClick(View view) {
        Fragment welcomeFragment = this.welcomeFragment;
        FragmentActivity requireActivity = welcomeFragment.requireActivity();
        AdManager.showInterstitialAd(requireActivity);
        String testament = "OLD TESTAMENT";
        // The controller is found from the fragment itself and the clicked view is ignored, so the
        // fragment must be hosted by a navigation host or this throws.
        NavController controller = NavHostFragment.findNavController(welcomeFragment);
        Bundle bundle = new Bundle();
        bundle.putString("testament", testament);
        controller.navigate(R.id.action_welcomeFragment_to_booksFragment, bundle);
    }

    public OldTestamentClickListener(WelcomeFragment welcomeFragment) {
        this.welcomeFragment = welcomeFragment;
    }
}
