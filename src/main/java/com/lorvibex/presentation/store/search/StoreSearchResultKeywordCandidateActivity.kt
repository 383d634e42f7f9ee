/*
 * An activity that lists keyword candidates for a book title passed in its launch intent. start
 * builds the intent for the AppDestination and stores the title under BOOK_TITLE. onCreate binds
 * the layout to the view model and makes the toolbar's navigation button finish the activity. It
 * then adds the candidate fragment and emits a Screen.Store.SearchResult event carrying the title.
 */
package com.lorvibex.presentation.store.search

import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.ActivityStoreSearchResultKeywordCandidateBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class StoreSearchResultKeywordCandidateActivity : Hilt_StoreSearchResultKeywordCandidateActivity(), ObservableScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screen = PublishSubject.create<Screen>()

    private val viewModel: StoreSearchResultKeywordCandidateViewModel by viewModels { viewModelFactory }

    /**
     * The title is read once, on first access. A missing intent or extra gives an empty title.
     */
    val bookTitle: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(BOOK_TITLE) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            setContentViewForDataBinding<ActivityStoreSearchResultKeywordCandidateBinding>(R.layout.activity_store_search_result_keyword_candidate)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The fragment is added only when the container is empty. After recreation the restored
        // fragment is reused, so a second copy is not stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.commit {
                add(
                    R.id.fragmentContainer,
                    StoreSearchResultKeywordCandidateFragment.newInstance(),
                )
            }
        }
        // The subject does not replay, so only observers that are already subscribed see this
        // event.
        screen.onNext(Screen.Store.SearchResult(query = bookTitle))
    }

    companion object {
        private const val BOOK_TITLE = "BOOK_TITLE"

        fun start(activity: Activity, bookTitle: String) {
            activity.startActivity(
                activity.createIntent(AppDestination.StoreSearchResultKeywordCandidate)
                    .putExtra(BOOK_TITLE, bookTitle),
            )
        }
    }
}
