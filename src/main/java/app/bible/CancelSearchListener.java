/*
 * Dialog button handler on the search screen that only shows a long cancellation toast. Nothing is
 * stored.
 */
package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obtarel.goodnewsbible.SearchFragment;
import androidx.fragment.app.Fragment;

/**
 * Informs the user that adding the bookmark was cancelled.
 */
public final class CancelSearchListener implements DialogInterface.OnClickListener {
    /**
     * Held only to get a context for the toast.
     */
    public final SearchFragment fragment;

    public CancelSearchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Fragment fragment = this.fragment;
        Toast.makeText(fragment.getContext(), "Canceled", Toast.LENGTH_LONG).show();
    }
}
