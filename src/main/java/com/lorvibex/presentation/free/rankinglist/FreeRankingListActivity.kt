/*
 * Shows the ranking list screen for a single RankingType, which is read from the launch intent,
 * and hosts one FreeRankingListFragment in fragment_container. The activity creates the
 * FreeRankingListViewModel from the injected factory and binds it, along with itself, to the
 * layout. The fragment reads the same activity-scoped instance to get its list. At the end of
 * onCreate, one analytics Screen chosen by the ranking type is pushed through a PublishSubject
 * exposed as screen. Because a PublishSubject does not replay, anything that subscribes after that
 * emission never receives it.
 */
package com.lorvibex.presentation.free.rankinglist

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.ActivityFreeRankingListBinding
import com.lorvibex.domain.value.RankingType
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class FreeRankingListActivity : Hilt_FreeRankingListActivity(), ObservableScreen {

    companion object {
        private const val TYPE = "type"
        fun start(
            activity: Activity,
            type: RankingType,
        ) {
            val intent = activity.createIntent(AppDestination.FreeRankingList)
            // The type is stored as a serializable extra under TYPE, which is where rankingType
            // reads it back.
            intent.putExtra(TYPE, type)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy without locking, so each read must come from one thread. If the intent has no TYPE
     * extra, the cast throws on first access.
     */
    val rankingType by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra(TYPE) as RankingType
    }

    private val _screen = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen

    private fun emitScreen() {
        // Both enum constants are mapped, so the result is always set. TICKET maps to the Charge
        // screen.
        val screen: Screen = when (rankingType) {
            RankingType.MEDAL -> {
                Screen.Free.MangaRanking.Medal()
            }
            RankingType.TICKET -> {
                Screen.Free.MangaRanking.Charge()
            }
        }
        _screen.onNext(screen)
    }

    /**
     * Scoped to this activity, so the fragment's activityViewModels lookup returns this same
     * instance.
     */
    private val viewModel: FreeRankingListViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = setContentViewForDataBinding<ActivityFreeRankingListBinding>(R.layout.activity_free_ranking_list)
        binding.viewModel = viewModel
        binding.activity = this

        setSupportActionBar(binding.toolbar)
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when none exists.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, FreeRankingListFragment.newInstance())
                .commit()
        }

        emitScreen()
    }
}
