/*
 * Runs a tabbed bookshelf screen: a ViewPager of page fragments tied to a TabLayout, a toolbar
 * with an edit toggle, and an announcement banner drawn from the view model's state. The fragment
 * keeps its own editing flag and passes each real change to whichever page is showing, found
 * through the pager adapter's fragment tag. Outside callers switch pages with the show methods and
 * turn the edit item on or off with enableEditMode. The announcement is requested only after every
 * collector and observer is in place.
 */
package com.lorvibex.presentation.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorvibex.R
import com.lorvibex.databinding.FragmentBookshelfBinding
import com.lorvibex.presentation.bookshelf.userbooks.BookshelfChildFragment
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookshelfFragment : Hilt_BookshelfFragment() {
    /**
     * The delegate is lazy, so viewModelFactory is read only when viewModel is first used.
     */
    private val viewModel by viewModels<BookshelfViewModel> { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var gtmEventTracker: GtmEventTracker

    /**
     * Changed only through setEditing, which ignores a value equal to the current one.
     */
    private var isEditing = false
    /**
     * Being LiveData, it keeps its last emission, so a call made before the view exists still
     * switches the page once observed, and each new view's observer receives it again.
     */
    private val showStoreBookshelf = MutableLiveData<Unit>()

    /**
     * Starts false, so the edit menu item stays disabled until enableEditMode(true) is called.
     */
    private val canEditFlow = MutableStateFlow(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_bookshelf, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentBookshelfBinding.bind(view)
        val vp = view.findViewById<ViewPager>(R.id.view_pager)!!
        vp.adapter = BookshelfPagerAdapter(this)
        val tab = view.findViewById<TabLayout>(R.id.tab_layout)!!
        tab.setupWithViewPager(vp)
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    // Tab positions are compared with enum ordinals, so the adapter's page order
                    // must match BookshelfPageType's declaration order.
                    if (it.position == BookshelfPageType.FAVORITE.ordinal) {
                        viewModel.dispatchAction(
                            BookshelfViewModel.Action.SelectedFavoriteTab
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.inflateMenu(R.menu.menu_bookshelf)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.editMenu -> {
                    // Each click flips the flag; the listener returns true for every item, marking
                    // all clicks handled.
                    setEditing(!isEditing)
                }
            }
            true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The item is looked up on every emission, and a missing item is skipped by the safe
            // call.
            canEditFlow.collectLatest {
                val menu = toolbar.menu.findItem(R.id.editMenu)
                menu?.isEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                val t = tab.getTabAt(BookshelfPageType.FAVORITE.ordinal)
                if (state.favoriteTabBadge) {
                    // Reading orCreateBadge is done only for its side effect of creating and
                    // showing the badge.
                    t?.orCreateBadge
                } else {
                    t?.removeBadge()
                }

                binding.state = state

                if (state.announcement == null) {
                    binding.announcementFrame.visibility = View.GONE
                } else {
                    binding.announcementFrame.visibility = View.VISIBLE
                    // The click listener is replaced on each state emission, so a tap always uses
                    // the latest announcement.
                    binding.announcementFrame.setOnClickListener {
                        gtmEventTracker.send(
                            Event.UserInteraction.BookshelfNotificationButtonTap(
                                trackingId = state.announcement.trackingId,
                                message = state.announcement.message,
                                url = state.announcement.url,
                            )
                        )
                        MainActivity.start(
                            requireActivity(),
                            state.announcement.url,
                        )
                    }
                }
            }
        }

        showStoreBookshelf.observe(viewLifecycleOwner) {
            vp.setCurrentItem(BookshelfPageType.STORE_BOOKSHELF.ordinal, false)
        }

        viewModel.dispatchAction(BookshelfViewModel.Action.GetAnnouncement)
    }

    fun setEditing(editing: Boolean) {
        // Skipping equal values keeps the menu title and child page from being updated again for
        // no change.
        if (isEditing != editing) {
            isEditing = editing
            onChangedEditing(editing)
        }
    }

    fun isEditing(): Boolean {
        return isEditing
    }

    fun showFavorite() {
        // Does nothing when the view is gone.
        val pager = view?.findViewById<ViewPager>(R.id.view_pager)
        pager?.setCurrentItem(BookshelfPageType.FAVORITE.ordinal, false)
    }

    fun showReadHistory() {
        val pager = view?.findViewById<ViewPager>(R.id.view_pager)
        pager?.setCurrentItem(BookshelfPageType.READING_HISTORY.ordinal, false)
    }

    fun showStoreBookshelf() {
        showStoreBookshelf.value = Unit
    }

    private fun onChangedEditing(editing: Boolean) {
        // Without a view only the flag is updated, so the title and page may fall out of step with
        // it.
        val view = view ?: return
        view.findViewById<Toolbar>(R.id.toolbar)?.run {
            val item = menu.findItem(R.id.editMenu) ?: return
            item.setTitle(
                if (editing) R.string.editing else R.string.edit,
            )
            // Only the visible page is told; pages not current at the time do not receive the
            // change.
            val bookshelfChildFragment = getVisibleFragment(view)
            bookshelfChildFragment?.setEditing(editing)
        }
    }

    private fun getVisibleFragment(view: View): BookshelfChildFragment<*>? {
        val pager = view.findViewById<ViewPager>(R.id.view_pager) ?: return null
        // Tag under which the pager adapter registers the page fragment at the current position
        val fragment = childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:${pager.currentItem}")
        // Any fragment at that tag that is not a BookshelfChildFragment, or none, yields null.
        return if (fragment is BookshelfChildFragment<*>) {
            fragment
        } else {
            null
        }
    }

    override fun onReselectedTab() {
        // A reselected tab is forwarded to the currently visible page, if any.
        val view = view ?: return
        getVisibleFragment(view)?.onReselectedTab()
    }

    fun enableEditMode(enable: Boolean) {
        // StateFlow ignores a value equal to the current one, so repeated calls do not re-run the
        // collector.
        canEditFlow.value = enable
    }
}
