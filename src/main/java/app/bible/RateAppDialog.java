package app.bible;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.VersesFragment;

/**
 * Back-press callback that asks the user to rate the app.
 */
public final class RateAppDialog extends c.a.b_2 {
    public final VersesFragment fragment;

    public final SharedPreferences preferences;

    public RateAppDialog(VersesFragment fragment, SharedPreferences preferences) {
        super(true);
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void a() {
        Intent intent = new Intent("android.intent.action.VIEW", fragment.rateUri);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.q0());
        builder.setTitle(R.string.rate_app);
        builder.setMessage("Kindly spare some minutes and rate us on Play Store");
        SharedPreferences preferences = this.preferences;
        VersesFragment fragment = this.fragment;
        builder.setPositiveButton("OK", new RateAppClickListener(this, preferences, fragment, intent));
        builder.setNegativeButton("Remind me later", RemindLaterListener.INSTANCE);
        AlertDialog dialog = builder.create();
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
