/*
 * Dialog button handler that launches the stored intent from the fragment's context, first
 * clearing the rateApp preference when a rewarded ad has loaded.
 */
package app.bible;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.obtarel.goodnewsbible.VersesFragment;

import app.bible.adapter.AdManager;

public final class RateAppListener implements DialogInterface.OnClickListener {
    public final RateAppDialog owner;
    public final SharedPreferences sharedPref;
    public final Fragment fragment;
    public final Intent intent;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RateAppDialog owner = this.owner;
        SharedPreferences sharedPref = this.sharedPref;
        Fragment fragment = this.fragment;
        Intent intent4 = this.intent;
        // The flag is cleared only while AdManager.rewardedLoaded is true; otherwise the stored
        // preference keeps its value, and apply() writes it asynchronously.
        if (AdManager.rewardedLoaded) {
            sharedPref.edit().putBoolean("rateApp", false).apply();
        }
        Context context = fragment.getContext();
        // A detached fragment has no context, in which case the intent is not started.
        if (context != null) {
            context.startActivity(intent4);
        }
    }

    public RateAppListener(RateAppDialog rateAppDialog, SharedPreferences sharedPreferences, Fragment versesFragment, Intent intent) {
        this.owner = rateAppDialog;
        this.sharedPref = sharedPreferences;
        this.fragment = versesFragment;
        this.intent = intent;
    }
}
