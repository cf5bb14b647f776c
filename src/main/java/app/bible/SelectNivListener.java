/*
 * Dialog choice handler that switches the app-wide translation setting in AdManager to NIV and
 * confirms with a toast.
 */
package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obtarel.goodnewsbible.WelcomeFragment;

import app.bible.adapter.AdManager;

public final class SelectNivListener implements DialogInterface.OnClickListener {
    public final WelcomeFragment welcomeFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment welcomeFragment = this.welcomeFragment;
        // The choice lives only in a static field, so it is not persisted by this handler.
        AdManager.translation = "NIV";
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(welcomeFragment.getContext(), "NIV selected", 1).show();
    }

    public SelectNivListener(WelcomeFragment welcomeFragment) {
        this.welcomeFragment = welcomeFragment;
    }
}
