/*
 * Holds the views of one book row as given to its constructor, so a list adapter can fill the
 * title, chapter count and arrow without looking them up again; getRoot is the row's outer layout.
 */
package app.bible.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of books_view, built by hand like a generated one.
 */
public final class BookBinding {
    public final RelativeLayout root;
    public final ImageView imgListNext;
    public final TextView noOfChapters;
    public final TextView title;

    public BookBinding(RelativeLayout root, ImageView imgListNext, TextView noOfChapters, TextView title) {
        this.root = root;
        this.imgListNext = imgListNext;
        this.noOfChapters = noOfChapters;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
