/*
 * Click handler that shows any loaded interstitial ad and then navigates from the welcome screen
 * to the books screen, passing testament as NEW TESTAMENT.
 */
package app.bible;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.WelcomeFragment;

import app.bible.adapter.AdManager;

public final class NewTestamentClickListener implements View.OnClickListener {
    public final WelcomeFragment welcomeFragment;
    public final View view;

    @Override
    public final void onClick(View clickedView) {
        Fragment welcomeFragment = this.welcomeFragment;
        View view = this.view;
        FragmentActivity requireActivity = welcomeFragment.requireActivity();
        AdManager.showInterstitialAd(requireActivity);
        String testament = "NEW TESTAMENT";
        // The controller is found from the view given at construction, not the clicked one, so
        // that view must sit inside a navigation host or this throws.
        NavController controller = Navigation.findNavController(view);
        Bundle bundle = new Bundle();
        bundle.putString("testament", testament);
        controller.navigate(R.id.action_welcomeFragment_to_booksFragment, bundle);
    }

    public NewTestamentClickListener(WelcomeFragment welcomeFragment, View view) {
        this.welcomeFragment = welcomeFragment;
        this.view = view;
    }
}
