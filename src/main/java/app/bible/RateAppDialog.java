/*
 * Back-press handler for the verses screen that, instead of going back, shows a non-cancellable
 * dialog asking the user to rate the app. The OK button passes this callback, the preferences, the
 * fragment and the view intent for rateAppUri to RateAppListener. The other button uses the shared
 * CancelDialogListener instance.
 */
package app.bible;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.VersesFragment;
import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that asks the user to rate the app.
 */
public final class RateAppDialog extends OnBackPressedCallback {
    public final VersesFragment fragment;

    public final SharedPreferences preferences;

    public RateAppDialog(VersesFragment fragment, SharedPreferences preferences) {
        // Passing true enables the callback at once, so while registered and enabled it takes
        // every back press.
        super(true);
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void handleOnBackPressed() {
        Intent intent = new Intent("android.intent.action.VIEW", fragment.rateAppUri);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(R.string.rate_app);
        builder.setMessage("Kindly spare some minutes and rate us on Play Store");
        SharedPreferences preferences = this.preferences;
        VersesFragment fragment = this.fragment;
        builder.setPositiveButton("OK", new RateAppListener(this, preferences, fragment, intent));
        builder.setNegativeButton("Remind me later", CancelDialogListener.instance);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }
}
