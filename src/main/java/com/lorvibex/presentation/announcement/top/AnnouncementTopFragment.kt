/*
 * Renders the announcement list with Compose inside a fragment. The view model's state flow is
 * collected as Compose state and fed to AnnouncementsScreen. The screen's callbacks either go back
 * to the view model for refresh and retry, or tag the tracker with the cell module and then open
 * the detail screen. The factory and the tracker are both field-injected, so both are set before
 * the view model is first read.
 */
package com.lorvibex.presentation.announcement.top

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnnouncementTopFragment : Hilt_AnnouncementTopFragment() {

    companion object {
        fun newInstance(): AnnouncementTopFragment = AnnouncementTopFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is lazy: the factory lambda runs only on first access, inside composition, after
     * injection has filled viewModelFactory.
     */
    private val viewModel by viewModels<AnnouncementTopViewModel>(
        factoryProducer = { viewModelFactory },
    )

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed rather than when the fragment goes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LorviBexTheme {
                    val model by viewModel.state.collectAsState()
                    AnnouncementsScreen(
                        uiModel = model,
                        onItemClicked = {
                            gtmScreenTracker.setModule(Module.Cell)
                            AnnouncementDetailActivity.start(
                                activity = requireActivity(),
                                id = it,
                            )
                        },
                        onRefresh = { viewModel.refresh() },
                        onErrorButtonClicked = { viewModel.retry() },
                    )
                }
            }
        }
    }
}
