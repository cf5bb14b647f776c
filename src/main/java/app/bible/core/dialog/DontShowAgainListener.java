/*
 * Dialog button listener that turns the "guideme" flag off in the preferences it was given.
 */
package app.bible.core.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Stops the quiz guide dialog from showing again.
 */
public final class DontShowAgainListener implements DialogInterface.OnClickListener {
    public final SharedPreferences sharedPref;

    public DontShowAgainListener(SharedPreferences sharedPref) {
        this.sharedPref = sharedPref;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // apply saves in the background, and which is ignored, so any button wired to this
        // listener clears the flag.
        sharedPref.edit().putBoolean("guideme", false).apply();
    }
}
