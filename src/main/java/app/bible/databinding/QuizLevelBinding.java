/*
 * Holds one quiz level row, a single TextView; root and text are separate fields of the same type,
 * stored as given.
 */
package app.bible.databinding;

import android.widget.TextView;

/**
 * View binding of quiz_level, built by hand like a generated one.
 */
public final class QuizLevelBinding {
    public final TextView root;
    public final TextView text;

    public QuizLevelBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public TextView getRoot() {
        return root;
    }
}
