/*
 * Holds the welcome screen's tip text and its two testament buttons, and can build itself by
 * inflating fragment_welcome.
 */
package app.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.obtarel.goodnewsbible.R;

/**
 * View binding of fragment_welcome, built by hand like a generated one.
 */
public final class FragmentWelcomeBinding {
    public final ConstraintLayout root;
    public final TextView dailyTipText;
    public final Button newTestament;
    public final Button oldTestament;

    public FragmentWelcomeBinding(ConstraintLayout root, TextView dailyTipText, Button newTestament, Button oldTestament) {
        this.root = root;
        this.dailyTipText = dailyTipText;
        this.newTestament = newTestament;
        this.oldTestament = oldTestament;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_welcome, parent, attachToParent);
        // The root must be a ConstraintLayout or the cast throws ClassCastException. findViewById
        // returns null for an id missing from the layout, and that null is stored without a check.
        // The three ids fill the fields in constructor order.
        return new FragmentWelcomeBinding((ConstraintLayout) view, view.findViewById(R.id.daily_tip_text), view.findViewById(R.id.new_testament), view.findViewById(R.id.old_testament));
    }
}
