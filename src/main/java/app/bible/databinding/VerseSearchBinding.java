/*
 * Adds no fields or behaviour of its own: it passes every view to BookmarkBinding, so a verse
 * search card is handled through the same members as a bookmark card, under its own type.
 */
package app.bible.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of verseslist_item, which has the same views as bookmark_view.
 */
public final class VerseSearchBinding extends BookmarkBinding {
    public VerseSearchBinding(CardView root, CardView cardView, ImageView ivFavVerse, TextView tvVerseBookChapter, TextView tvVerseDetails, TextView tvVerseNumber) {
        super(root, cardView, ivFavVerse, tvVerseBookChapter, tvVerseDetails, tvVerseNumber);
    }
}
