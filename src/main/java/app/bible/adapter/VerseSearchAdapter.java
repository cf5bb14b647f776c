/*
 * Shows verse search hits as cards with the verse number, a name : chapter label and the verse
 * text. The translation comes from the shared AdManager.translation field and the query from
 * AdManager.searchQuery. Both are read again on each bind, so the same item can render differently
 * after either one changes. Holders are built once with their child views checked and a click
 * listener set. Diffing with VerseSearchDiffCallback pairs rows by id and rebinds those whose
 * objects differ.
 */
package app.bible.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.HolyBibleVerse;
import app.bible.databinding.VerseSearchBinding;

import com.obtarel.goodnewsbible.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows verse search results, with the first match of AdManager.searchQuery highlighted in each
 * verse.
 */
public final class VerseSearchAdapter extends ListAdapter<HolyBibleVerse, VerseSearchAdapter.VerseSearchViewHolder> {
    public static final VerseSearchDiffCallback diffCallback = new VerseSearchDiffCallback();

    public final Function1<HolyBibleVerse, Unit> onItemClicked;

    public VerseSearchAdapter(Function1<? super HolyBibleVerse, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<HolyBibleVerse, Unit>) onItemClicked;
    }

    @Override
    public VerseSearchViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.verseslist_item, parent, false);
        // The root is cast to a card here and again below, and the binding gets the same view as
        // both its root and its card.
        CardView cardView = (CardView) view;
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.iv_fav_verse;
        ImageView ivFavVerse = (ImageView) view.findViewById(R.id.iv_fav_verse);
        if (ivFavVerse != null) {
            missingId = R.id.tv_versebooketchapter;
            TextView tvVerseBookChapter = (TextView) view.findViewById(R.id.tv_versebooketchapter);
            if (tvVerseBookChapter != null) {
                missingId = R.id.tv_versedetails;
                TextView tvVerseDetails = (TextView) view.findViewById(R.id.tv_versedetails);
                if (tvVerseDetails != null) {
                    missingId = R.id.tv_versenumber;
                    TextView tvVerseNumber = (TextView) view.findViewById(R.id.tv_versenumber);
                    if (tvVerseNumber != null) {
                        CardView rootView = (CardView) view;
                        final VerseSearchBinding binding = new VerseSearchBinding(rootView, cardView, ivFavVerse, tvVerseBookChapter, tvVerseDetails, tvVerseNumber);
                        final VerseSearchViewHolder viewHolder = new VerseSearchViewHolder(binding);
                        viewHolder.itemView.setOnClickListener(new HistoryClickListener(viewHolder, this));
                        return viewHolder;
                    }
                }
            }
        }
        // Reached when a lookup fails; missingId names the view being sought, for example
        // R.id.tv_versedetails when that view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(VerseSearchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VerseSearchBinding binding = holder.binding;
        HolyBibleVerse item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "holyBible");
        // Exactly KJV selects kjvVerse; any other value, null included, selects nivVerse.
        String text = Intrinsics.areEqual(AdManager.translation, "KJV") ? item.kjvVerse : item.nivVerse;
        // searchQuery must not be null here, since it is lowercased below.
        String searchText = AdManager.searchQuery;
        binding.tvVerseNumber.setText(String.valueOf(item.verseNumber));
        // The label joins name and chapter; for example, Genesis and 1 give Genesis : 1.
        binding.tvVerseBookChapter.setText(item.name + " : " + item.chapter);
        // The span is set on the original text, so the displayed casing is kept while matching
        // runs on lowercased copies.
        SpannableString spannableString = new SpannableString(text);
        Locale textLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(textLocale, "getDefault()");
        String lowerText = text.toLowerCase(textLocale);
        Intrinsics.checkNotNullExpressionValue(lowerText, "this as java.lang.String).toLowerCase(locale)");
        Locale searchLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(searchLocale, "getDefault()");
        String lowerSearchText = searchText.toLowerCase(searchLocale);
        Intrinsics.checkNotNullExpressionValue(lowerSearchText, "this as java.lang.String).toLowerCase(locale)");
        // Highlight the first case-insensitive match of the search text in red
        int start = StringsKt.indexOf(lowerText, lowerSearchText, 0, false);
        if (start >= 0) {
            // The end offset is start plus the query length; the flag 33 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            spannableString.setSpan(new ForegroundColorSpan(-65536), start, searchText.length() + start, 33);
        }
        // The SPANNABLE buffer type stores the text as a Spannable, so the color span is kept in
        // the view.
        binding.tvVerseDetails.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static final class VerseSearchViewHolder extends RecyclerView.ViewHolder {
        public VerseSearchBinding binding;

        public VerseSearchViewHolder(VerseSearchBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static class VerseSearchDiffCallback extends DiffUtil.ItemCallback<HolyBibleVerse> {
        @Override
        public boolean areContentsTheSame(HolyBibleVerse oldItem, HolyBibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(HolyBibleVerse oldItem, HolyBibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are paired by id, and areContentsTheSame compares whole objects. A change to
            // searchQuery alone therefore does not rebind rows already on screen.
            return oldItem.id == newItem.id;
        }
    }
}
