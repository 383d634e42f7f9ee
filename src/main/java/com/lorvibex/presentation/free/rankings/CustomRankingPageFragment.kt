/*
 * Fragment for one custom ranking page, whose ranking type travels in its arguments bundle.
 * newInstance stores the type, the view model is built lazily through the assisted factory from
 * that type, and onCreate publishes a custom ranking screen event on the screen observable. The
 * injected factory must be set before viewModel is first read.
 */
package com.lorvibex.presentation.free.rankings

import io.reactivex.rxjava3.subjects.PublishSubject
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

@AndroidEntryPoint
class CustomRankingPageFragment : Hilt_CustomRankingPageFragment<CustomRankingPageViewModel>(),
    ObservableScreen {

    /**
     * A PublishSubject emits only to current subscribers, so an observer that subscribes after
     * onCreate misses the screen event.
     */
    private val _screen = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen

    @Inject
    lateinit var customRankingPageViewModelFactory: CustomRankingPageViewModel.Factory

    override val viewModel: CustomRankingPageViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return customRankingPageViewModelFactory.create(
                    rankingType
                ) as T
            }
        }
    }

    /**
     * Read afresh from the arguments on every access; missing arguments or a missing key give an
     * empty string.
     */
    private val rankingType: String
        get() = arguments?.getString(RANKING_TYPE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _screen.onNext(Screen.Ranking.Custom(rankingId = rankingType))
    }

    companion object {
        private const val RANKING_TYPE = "ranking_type"

        fun newInstance(rankingType: String): CustomRankingPageFragment {
            val fragment = CustomRankingPageFragment()
            val arguments = Bundle()
            arguments.putString(RANKING_TYPE, rankingType)
            fragment.arguments = arguments
            return fragment

        }
    }
}
