/*
 * Dialog choice handler that switches the app-wide translation setting in AdManager to KJV and
 * confirms with a toast.
 */
package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obtarel.goodnewsbible.WelcomeFragment;

import app.bible.adapter.AdManager;

public final class SelectKjvListener implements DialogInterface.OnClickListener {
    public final WelcomeFragment welcomeFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment welcomeFragment = this.welcomeFragment;
        // The choice lives only in a static field, so it is not persisted by this handler.
        AdManager.translation = "KJV";
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(welcomeFragment.getContext(), "KJV selected", 0).show();
    }

    public SelectKjvListener(WelcomeFragment welcomeFragment) {
        this.welcomeFragment = welcomeFragment;
    }
}
