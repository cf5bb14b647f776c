/*
 * Holds the views of one verse row, the verse number and its text inside a linear layout, stored
 * as given; getRoot returns that layout.
 */
package app.bible.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_view, built by hand like a generated one.
 */
public final class VerseBinding {
    public final LinearLayout root;
    public final TextView itemTextView;
    public final TextView verseNo;

    public VerseBinding(LinearLayout root, TextView itemTextView, TextView verseNo) {
        this.root = root;
        this.itemTextView = itemTextView;
        this.verseNo = verseNo;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
