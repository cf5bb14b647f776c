package app.bible;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obtarel.goodnewsbible.SearchFragment;

/**
 * Informs the user that adding the bookmark was cancelled.
 */
public final class CancelSearchListener implements DialogInterface.OnClickListener {
    public final SearchFragment fragment;

    public CancelSearchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        c.m.b.m fragment = this.fragment;
        Toast.makeText(fragment.k(), "Canceled", Toast.LENGTH_LONG).show();
    }
}
