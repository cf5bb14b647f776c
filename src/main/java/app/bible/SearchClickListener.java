/*
 * Click handler for the search box. It trims blank characters from both ends of the entered text
 * and records the result in AdManager.searchQuery. It then either warns about an empty query or
 * navigates to the results screen with the query under the key "query".
 */
package app.bible;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import app.bible.adapter.AdManager;
import app.bible.databinding.SearchViewBinding;

import com.obtarel.goodnewsbible.R;
import com.obtarel.goodnewsbible.ToSearchFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

/**
 * Trims the entered text and opens the search results for it.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchViewBinding binding;

    public final ToSearchFragment fragment;

    /**
     * Root view used to find the NavController. It is separate from the clicked view that onClick
     * receives.
     */
    public final View view;

    public SearchClickListener(SearchViewBinding binding, ToSearchFragment fragment, View view) {
        this.binding = binding;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        SearchViewBinding binding = this.binding;
        Fragment fragment = this.fragment;
        View rootView = this.view;
        String text = binding.searchText.getText().toString();

        // Strip leading and trailing characters up to and including the space
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Any character at or below a space counts as blank, so tabs and newlines are stripped
            // too. start moves forward until the first non-blank character, then end moves
            // backward.
            boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // Example: "  John 3 " gives start 2 and end 7, so the query is "John 3". Empty or
        // all-blank text leaves start past end and gives "".
        String query = text.subSequence(start, end + 1).toString();
        // Stored even when empty, before the length check.
        AdManager.searchQuery = query;
        if (query.length() == 0) {
            Toast.makeText(fragment.getContext(), "You must write a text to get results", Toast.LENGTH_LONG).show();
        } else {
            NavController controller = Navigation.findNavController(rootView);
            Bundle bundle = new Bundle();
            bundle.putString("query", query);
            controller.navigate(R.id.action_toSearchFragment_to_searchFragment, bundle);
        }
    }
}
