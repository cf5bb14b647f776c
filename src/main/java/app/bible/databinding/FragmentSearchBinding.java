/*
 * Holds the search screen's layout and its list, and can build itself by inflating
 * fragment_search.
 */
package app.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.obtarel.goodnewsbible.R;

/**
 * View binding of fragment_search, built by hand like a generated one.
 */
public final class FragmentSearchBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentSearchBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true and parent is not null, LayoutInflater returns the parent rather
     * than the new view, so the cast and lookup below then act on the parent.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search, parent, attachToParent);
        return new FragmentSearchBinding((ConstraintLayout) view, view.findViewById(R.id.recycler_view));
    }
}
