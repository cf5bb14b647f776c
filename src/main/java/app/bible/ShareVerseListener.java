/*
 * Click handler that builds a plain-text ACTION_SEND intent, with the app link as the text and a
 * string resource as the subject. The intent is started only when the package manager resolves an
 * activity for it.
 */
package app.bible;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.VersesFragment;
import androidx.fragment.app.Fragment;

/**
 * Shares the app link as plain text, if an app can handle it.
 */
public final class ShareVerseListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public final String appLink;

    public ShareVerseListener(VersesFragment fragment, String appLink) {
        this.fragment = fragment;
        this.appLink = appLink;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String appLink = this.appLink;
        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.whatsapp))
                .putExtra("android.intent.extra.TEXT", appLink);
        Activity activity = fragment.getActivity();
        // Stays null if the fragment has no activity, which also skips the share. Resolving first
        // avoids ActivityNotFoundException when no installed app accepts the intent.
        ResolveInfo info = null;
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            if (packageManager != null) {
                info = packageManager.resolveActivity(intent, 0);
            }
        }
        if (info != null) {
            fragment.startActivity(intent);
        }
    }
}
