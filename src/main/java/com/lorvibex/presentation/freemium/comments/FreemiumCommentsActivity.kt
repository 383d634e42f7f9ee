/*
 * Shows the comments screen for one episode of a book. A static start helper packs the book key,
 * episode number, revenue model type and title into an Intent, and the activity reads them back in
 * params and sendScreenEvent. onCreate builds a view pager with one tab per
 * FreemiumCommentsFragment.Type and binds FreemiumCommentsViewModel. It collects that view model's
 * events while started, turning them into dialogs or a factory reset. Agreeing in the comment
 * guideline dialog calls postComment on the same view model, and each onCreate pushes one Screen
 * value chosen by the revenue model type.
 */
package com.lorvibex.presentation.freemium.comments

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.reactivex.rxjava3.subjects.PublishSubject
import com.lorvibex.R
import com.lorvibex.databinding.ActivityFreemiumCommentsBinding
import com.lorvibex.dialog.ErrorDialogFragment
import com.lorvibex.dialog.FrozenUserErrorDialogFragment
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.comment.CommentGuidelineDialogFragment
import com.lorvibex.presentation.common.comment.CommentGuidelineViewModel
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel.Event
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Observable

@SupportOrientation
@AndroidEntryPoint
open class FreemiumCommentsActivity : Hilt_FreemiumCommentsActivity(), ObservableScreen {

    companion object {
        /**
         * These keys are shared between start and the reads in params and sendScreenEvent, so
         * renaming one side alone breaks the lookup.
         */
        private const val BOOK_KEY = "book_key"
        private const val EPISODE_NUMBER = "episode_number"
        private const val REVENUE_MODEL_TYPE = "revenue_model_type"
        private const val BOOK_TITLE = "book_title"

        @JvmStatic
        fun start(
            activity: Activity,
            bookKey: String,
            episodeNumber: Int,
            revenueModelType: RevenueModelType?,
            bookTitle: String,
        ) {
            // revenueModelType may be null, and sendScreenEvent then reads null back and picks the
            // Closed screen.
            val intent = activity.createIntent(AppDestination.FreemiumComments)
                .putExtra(BOOK_KEY, bookKey)
                .putExtra(EPISODE_NUMBER, episodeNumber)
                .putExtra(REVENUE_MODEL_TYPE, revenueModelType)
                .putExtra(BOOK_TITLE, bookTitle)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A PublishSubject does not replay, so a subscriber added after sendScreenEvent runs in
     * onCreate misses that screen value.
     */
    private val _screen = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen

    /**
     * Built once on first access with no locking, so it should only be read from the main thread.
     * The !! throws if the book key extra is absent, and the episode number falls back to 0.
     */
    val params by lazy(LazyThreadSafetyMode.NONE) {
        FreemiumCommentsParams(
            bookKey = intent.getStringExtra(BOOK_KEY)!!,
            episodeNumber = intent.getIntExtra(EPISODE_NUMBER, 0),
            maxCommentLength = resources.getInteger(R.integer.max_freemium_comment_message_length)
        )
    }

    /**
     * factoryProducer runs lazily on first access, after Hilt has injected viewModelFactory during
     * super.onCreate.
     */
    private val viewModel by viewModels<FreemiumCommentsViewModel>(
        factoryProducer = { viewModelFactory }
    )

    private val commentGuidelineViewModel by viewModels<CommentGuidelineViewModel>(
        factoryProducer = { viewModelFactory }
    )

    private fun handleEvent(event: FreemiumCommentsViewModel.Event) {
        when (event) {
            Event.FactoryReset -> Utility.factoryReset(this)
            is Event.ShowFrozenUserErrorDialog -> {
                // postCommentError true selects SEND_COMMENT, and false selects REPORT_COMMENT.
                val type = when {
                    event.postCommentError -> FrozenUserErrorDialogFragment.Type.SEND_COMMENT
                    else -> FrozenUserErrorDialogFragment.Type.REPORT_COMMENT
                }
                FrozenUserErrorDialogFragment.show(supportFragmentManager, type)
            }
            Event.ShowNgWordErrorDialog -> {
                // The tag lookup keeps a second NG word dialog from stacking on one already shown.
                // Container id 0 adds the fragment without a view container.
                if (supportFragmentManager.findFragmentByTag(ErrorDialogFragment::class.java.simpleName) == null) {
                    supportFragmentManager.beginTransaction().apply {
                        add(
                            0,
                            ErrorDialogFragment.newInstance(
                                name = null,
                                message = getString(R.string.freemium_comments_ng_word_error_message),
                                oneButton = true,
                                cancelable = true
                            ),
                            ErrorDialogFragment::class.java.simpleName
                        )
                        commit()
                    }
                }
            }
            is Event.ShowGuidelineDialog -> {
                CommentGuidelineDialogFragment.show(
                    supportFragmentManager,
                    event.visibleAgreementButton
                )
            }
        }
    }

    private fun sendScreenEvent() {
        // Example: TICKET maps to Screen.WaitingFree.Comment, and a missing or non-enum extra maps
        // to Screen.Closed.Comment. In every branch the title falls back to an empty string.
        val screen = when (intent.getSerializableExtra(REVENUE_MODEL_TYPE) as? RevenueModelType) {
            null -> {
                Screen.Closed.Comment(
                    title = intent.getStringExtra(BOOK_TITLE) ?: "",
                )
            }
            RevenueModelType.MEDAL -> {
                Screen.Free.Comment(
                    title = intent.getStringExtra(BOOK_TITLE) ?: "",
                )
            }
            RevenueModelType.TICKET -> {
                Screen.WaitingFree.Comment(
                    title = intent.getStringExtra(BOOK_TITLE) ?: "",
                )
            }
            RevenueModelType.SELL -> {
                Screen.Sell.Comment(
                    title = intent.getStringExtra(BOOK_TITLE) ?: "",
                )
            }
        }
        // Runs on each onCreate, so a configuration change emits the screen again.
        _screen.onNext(screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = setContentViewForDataBinding<ActivityFreemiumCommentsBinding>(
            layoutResID = R.layout.activity_freemium_comments
        )
        binding.viewPager.adapter = Adapter(
            supportFragmentManager,
            resources
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.commentGuidelineHelpButton.setOnClickListener {
            CommentGuidelineDialogFragment.show(supportFragmentManager, false)
        }

        binding.viewModel = viewModel

        // repeatOnLifecycle stops collecting below STARTED and restarts on return, so no dialog
        // transaction is attempted while the activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    handleEvent(event)
                }
            }
        }

        // Unlike the event collection, this one is not tied to STARTED and runs until the
        // activity's lifecycle scope ends.
        lifecycleScope.launch {
            commentGuidelineViewModel.onAgreedGuideline.collect {
                viewModel.postComment()
            }
        }

        sendScreenEvent()
    }

    /**
     * Tab order follows the declaration order of FreemiumCommentsFragment.Type. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches RESUMED.
     */
    class Adapter(
        fragmentManager: FragmentManager,
        private val res: Resources,
    ) : FragmentPagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        private fun getType(position: Int): FreemiumCommentsFragment.Type {
            // position is treated as an ordinal and must lie in 0 until getCount(), otherwise
            // values() indexing throws.
            return FreemiumCommentsFragment.Type.values()[position]
        }

        override fun getCount(): Int {
            return FreemiumCommentsFragment.Type.values().size
        }

        override fun getItem(position: Int): Fragment {
            return FreemiumCommentsFragment.newInstance(
                type = getType(position)
            )
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Each Type supplies its own string resource id, resolved here with the Resources
            // passed to the adapter.
            return res.getString(getType(position).titleResId)
        }
    }
}
