/*
 * Holds the views of the verses screen: a verse list with back and next images, image buttons for
 * actions, a search field and button, a divider and an ad view. Every reference is kept exactly as
 * the constructor receives it; nothing is inflated or checked here.
 */
package app.bible.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

/**
 * View binding of fragment_verses, built by hand like a generated one.
 */
public final class VersesViewBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final ImageButton audio;
    public final ImageView backButton;
    public final ImageButton bookmark;
    public final ConstraintLayout bottomLayout;
    public final TextView chapterTextView;
    public final ImageButton copy;
    /**
     * Declared as a plain View, so only View members are reachable on it without a cast.
     */
    public final View divider1;
    public final ImageView nextButton;
    public final RecyclerView recyclerView;
    public final Button searchBut;
    public final EditText searchText;
    public final ImageButton share;

    /**
     * There are fourteen parameters with runs of the same type (three ImageButtons, two
     * ImageViews, two ConstraintLayouts), so a swapped pair still compiles; keep callers in field
     * order.
     */
    public VersesViewBinding(ConstraintLayout root, AdView adView, ImageButton audio, ImageView backButton, ImageButton bookmark, ConstraintLayout bottomLayout, TextView chapterTextView, ImageButton copy, View divider1, ImageView nextButton, RecyclerView recyclerView, Button searchBut, EditText searchText, ImageButton share) {
        this.root = root;
        this.adView = adView;
        this.audio = audio;
        this.backButton = backButton;
        this.bookmark = bookmark;
        this.bottomLayout = bottomLayout;
        this.chapterTextView = chapterTextView;
        this.copy = copy;
        this.divider1 = divider1;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.searchBut = searchBut;
        this.searchText = searchText;
        this.share = share;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
