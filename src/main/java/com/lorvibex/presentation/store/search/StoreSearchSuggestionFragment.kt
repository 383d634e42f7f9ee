/*
 * Shows suggested book titles from the activity-scoped search view model and opens a keyword
 * search for a tapped title. Hilt injects the factory and tracker. Then onCreateView inflates the
 * layout, and onViewCreated wires the list to the adapter, sets the click handler and observes the
 * title list. Each non-null emission replaces the adapter contents. A click hides the keyboard and
 * sets the tracker module before starting the search activity.
 */
package com.lorvibex.presentation.store.search

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.utils.ActivityUtils
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import javax.inject.Inject

@AndroidEntryPoint
class StoreSearchSuggestionFragment : Hilt_StoreSearchSuggestionFragment() {
    companion object {
        const val TAG = "StoreSearchSuggestionFragment"

        fun newInstance(): StoreSearchSuggestionFragment {
            return StoreSearchSuggestionFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Scoped to the host activity, so this fragment shares the instance the activity's other
     * fragments get. Created lazily on first access, which happens after injection.
     */
    private val viewModel by activityViewModels<StoreSearchViewModel> { viewModelFactory }

    /**
     * Built on first use because requireContext() throws before attachment. Skipping locking fits,
     * since only main-thread view and LiveData callbacks touch it.
     */
    private val adapter: ArrayAdapter<String> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayAdapter<String>(
            requireContext(),
            R.layout.store_item_suggested_store_book_title,
            R.id.store_store_book_title_textview,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.store_fragment_search_suggestion, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val listView = view.findViewById<ListView>(R.id.store_suggestion_list_view)
        listView.adapter = adapter
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                ActivityUtils.hideKeyboard(requireActivity())

                gtmScreenTracker.setModule(Module.SearchSuggestions)

                // The adapter holds only Strings from the observed list, so this cast matches what
                // addAll supplied.
                StoreSearchResultKeywordCandidateActivity.start(requireActivity(), parent.getItemAtPosition(position) as String)
            }
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated. A null emission is ignored, so the
        // previous titles stay shown.
        viewModel.suggestedStoreBookTitles.observe(viewLifecycleOwner) { booksOrNull ->
            booksOrNull?.let { books ->
                adapter.clear()
                adapter.addAll(books)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
