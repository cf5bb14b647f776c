/*
 * Dialog button handler on the bookmark screen that only shows a long cancellation toast. No
 * bookmark data is touched.
 */
package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obtarel.goodnewsbible.BookmarkFragment;
import androidx.fragment.app.Fragment;

/**
 * Informs the user that deleting the bookmark was cancelled.
 */
public final class CancelBookmarkListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;

    public CancelBookmarkListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Fragment fragment = this.fragment;
        // Uses getContext, not requireContext, so this line itself throws no IllegalStateException
        // when the fragment is detached.
        Toast.makeText(fragment.getContext(), "Cancled", Toast.LENGTH_LONG).show();
    }
}
