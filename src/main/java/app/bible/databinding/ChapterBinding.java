/*
 * Holds the views of one chapter row, the chapter name and number text views inside a linear
 * layout, exactly as passed in; getRoot returns that layout.
 */
package app.bible.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of chapter_view, built by hand like a generated one.
 */
public final class ChapterBinding {
    public final LinearLayout root;
    public final TextView chapterName;
    public final TextView number;

    public ChapterBinding(LinearLayout root, TextView chapterName, TextView number) {
        this.root = root;
        this.chapterName = chapterName;
        this.number = number;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
