/*
 * Holds the views of the search screen (a text field, a button, a result list and an ad view),
 * stored exactly as passed to the constructor; getRoot returns the outer ConstraintLayout.
 */
package app.bible.databinding;

import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

/**
 * View binding of fragment_to_search, built by hand like a generated one.
 */
public final class SearchViewBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final RecyclerView recyclerView;
    public final Button searchButton;
    public final EditText searchText;

    public SearchViewBinding(ConstraintLayout root, AdView adView, RecyclerView recyclerView, Button searchButton, EditText searchText) {
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchText = searchText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
