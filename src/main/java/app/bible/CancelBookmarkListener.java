package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obtarel.goodnewsbible.BookmarkFragment;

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
        c.m.b.m fragment = this.fragment;
        Toast.makeText(fragment.k(), "Cancled", Toast.LENGTH_LONG).show();
    }
}
