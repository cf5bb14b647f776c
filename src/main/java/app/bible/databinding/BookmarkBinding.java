/*
 * Holds the views of one saved-verse card, stored as given. It is the one binding here that is
 * open to extension: VerseSearchBinding subclasses it, so both card layouts share these fields and
 * getRoot, and code typed against BookmarkBinding accepts either.
 */
package app.bible.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * View binding of bookmark_view, built by hand like a generated one.
 */
public class BookmarkBinding {
    public final CardView root;
    public final CardView cardView;
    public final ImageView ivFavVerse;
    public final TextView tvVerseBookChapter;
    public final TextView tvVerseDetails;
    public final TextView tvVerseNumber;

    public BookmarkBinding(CardView root, CardView cardView, ImageView ivFavVerse, TextView tvVerseBookChapter, TextView tvVerseDetails, TextView tvVerseNumber) {
        this.root = root;
        this.cardView = cardView;
        this.ivFavVerse = ivFavVerse;
        this.tvVerseBookChapter = tvVerseBookChapter;
        this.tvVerseDetails = tvVerseDetails;
        this.tvVerseNumber = tvVerseNumber;
    }

    public CardView getRoot() {
        return root;
    }
}
