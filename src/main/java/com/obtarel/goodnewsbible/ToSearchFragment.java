/*
 * Fragment for searching verses. It inflates a layout of banner ad, result list, search button and
 * text field, and wraps them in a SearchViewBinding. onCreateView must succeed before
 * onViewCreated, which reads the binding to load the banner, attach SearchClickListener to the
 * button and add list dividers. The options menu switches between showing the search controls,
 * navigating to bookmarks and showing a rewarded ad. The binding is cleared in onDestroyView, so
 * menu handlers that read it depend on the view still existing.
 */
package com.obtarel.goodnewsbible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.SearchClickListener;
import app.bible.adapter.AdManager;
import app.bible.databinding.SearchViewBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import f.n.c.j;

public final class ToSearchFragment extends Fragment {

    public static final int defaultTab = 0;

    public AdView adView;

    public RecyclerView recyclerView;

    public SearchViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
        Bundle args = this.getArguments();
        if(args != null) {
            String testament = args.getString("testament");
            String testament2 = String.valueOf(testament);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        j.e(inflater, "inflater");
        // Inflated without attaching, because the fragment manager attaches the returned root view
        // itself.
        View view = inflater.inflate(R.layout.fragment_to_search, container, false);
        int i = R.id.adView;
        AdView adView = (AdView) view.findViewById(i);
        // Each required child view is looked up in turn; any missing one throws a
        // NullPointerException naming that resource. A missing adView is reported by the outer
        // else below.
        if(adView != null) {

            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
            if(recyclerView != null) {

                int i2 = R.id.search_but;
                Button search_but = (Button) view.findViewById(i2);
                if(search_but != null) {

                    int i3 = R.id.search_text;
                    EditText search_text = (EditText) view.findViewById(i3);
                    if(search_text != null) {

                        // Kept in a field so onViewCreated and the menu handlers can reach these
                        // views until onDestroyView clears it.
                        binding = new SearchViewBinding((ConstraintLayout) view, adView, recyclerView, search_but, search_text);
                    }

                    else {

                        String missingId = view.getResources().getResourceName(i3);
                        throw (new NullPointerException("Missing required view with ID: ".concat(String.valueOf(missingId))));
                    }
                }
                else {
                    String missingId = view.getResources().getResourceName(i2);
                    throw (new NullPointerException("Missing required view with ID: ".concat(String.valueOf(missingId))));
                }
            }
            else {
                // Here i holds the recycler_view id, reassigned above, so the message names the
                // list rather than the ad view.
                String missingId = view.getResources().getResourceName(i);
                throw (new NullPointerException("Missing required view with ID: ".concat(String.valueOf(missingId))));
            }

            SearchViewBinding searchViewBinding = binding;
            j.c(searchViewBinding);
            ConstraintLayout root = searchViewBinding.root;
            j.d(root, "binding.root");
            return root;
        }
        else {
            String missingId = view.getResources().getResourceName(i);
            throw (new NullPointerException("Missing required view with ID: ".concat(String.valueOf(missingId))));
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Releases the view references once the view is gone.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        j.e(item, "item");
        // Known items report true. The default case returns false so normal menu processing
        // continues for items this fragment does not handle.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.bookmarks:
            {
                View view = getView();
                // getView is null when the fragment has no view; navigation is then skipped but
                // the item still counts as handled.
                if (view != null) {
                    j.f(view, "$this$findNavController");
                    NavController navController = Navigation.findNavController(view);
                    j.b(navController, "Navigation.findNavController(this)");
                    navController.navigate(R.id.action_toSearchFragment_to_bookmarkFragment, null);
                }

                break;
            }

            case R.id.search:
            {
                // Show the search field and button, hide the result list
                SearchViewBinding searchViewBinding = binding;
                j.c(searchViewBinding);
                View searchText = searchViewBinding.searchText;
                j.d(searchText, "binding.searchText");
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden result list takes no layout
                // space while the search field and button appear.
                searchText.setVisibility(0);
                searchViewBinding = binding;
                j.c(searchViewBinding);
                View resultList = searchViewBinding.recyclerView;
                j.d(resultList, "binding.recyclerView");
                resultList.setVisibility(8);
                searchViewBinding = binding;
                j.c(searchViewBinding);
                View searchButton = searchViewBinding.searchButton;
                j.d(searchButton, "binding.searchBut");
                searchButton.setVisibility(0);
                break;
            }

            case R.id.support_us:
            {
                FragmentActivity activity = requireActivity();
                j.d(activity, "requireActivity()");
                // The rewarded ad is shown on the hosting activity; requireActivity throws if the
                // fragment is detached.
                AdManager.showRewardedAd(activity);

                break;
            }

            case R.id.share_option:
                break;

            default:

                handled = false;
        }

        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        j.e(view, "view");
        // The banner is found again on the root view rather than taken from the binding, then
        // stored in the adView field used for loading.
        View findViewById = view.findViewById(R.id.adView);
        j.d(findViewById, "view.findViewById(R.id.adView)");
        adView = (AdView) findViewById;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        j.d(adRequest, "Builder().build()");
        AdView bannerView = this.adView;
        if (bannerView == null) {
            j.l("mAdView");
            throw null;
        }
        bannerView.loadAd(adRequest);

        SearchViewBinding searchViewBinding = binding;
        j.c(searchViewBinding);
        RecyclerView bindingRecyclerView = searchViewBinding.recyclerView;
        j.d(bindingRecyclerView, "binding.recyclerView");
        recyclerView = bindingRecyclerView;
        searchViewBinding = binding;
        j.c(searchViewBinding);
        // Depends on binding already being set by onCreateView; the listener receives the binding,
        // this fragment and the root view.
        searchViewBinding.searchButton.setOnClickListener((new SearchClickListener(searchViewBinding, this, view)));
        RecyclerView resultList = recyclerView;
        if (resultList != null) {
            // Adds a vertical divider between result rows; the else branch is reached only if the
            // list field is null.
            resultList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        else {
            j.l("recyclerView");
            throw null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        j.e(menu, "menu");
        j.e(inflater, "inflater");
        // Adds the books_menu items, such as search, bookmarks, support and share, to the
        // activity's options menu.
        inflater.inflate(R.menu.books_menu, menu);
        menu.findItem(R.id.share_option);
    }


}
