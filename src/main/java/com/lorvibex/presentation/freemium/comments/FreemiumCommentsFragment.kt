/*
 * Shows one paged list of comments, ordered either by like count or by newest, as chosen by the
 * Type in the fragment arguments. The view model is scoped to the activity, so both kinds of list
 * share one instance. The adapter takes pages from the chosen flow and reports its refresh state
 * back to the view model for that tab. It reloads whenever the view model emits a refresh event.
 */
package com.lorvibex.presentation.freemium.comments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.lorvibex.R
import com.lorvibex.presentation.common.loadmore.adapter.LoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.LoadState
import androidx.paging.PagingData

@AndroidEntryPoint
class FreemiumCommentsFragment : Hilt_FreemiumCommentsFragment() {
    companion object {
        private const val TYPE = "type"

        /**
         * onViewCreated reads the Type with requireArguments, so an instance created without this
         * factory throws there.
         */
        fun newInstance(type: Type): FreemiumCommentsFragment = FreemiumCommentsFragment().apply {
            arguments = bundleOf(TYPE to type)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Hilt injects the factory before onViewCreated, which is the first place the lazy delegate is
     * read.
     */
    private val viewModel: FreemiumCommentsViewModel by activityViewModels { viewModelFactory }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.layout_freemium_comments_subcontent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FreemiumCommentsAdapter(
            onClickReport = { viewModel.reportComment(it) },
            onClickLike = { viewModel.likeComment(it) },
        )
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recycler)!!.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // The footer shows the append load state, and its retry action reruns the failed load
            // on the same adapter.
            this.adapter = adapter.withLoadStateFooter(
                LoadStateAdapter { adapter.retry() },
            )
        }
        val emptyView: View = view.findViewById<View>(R.id.empty_view)!!
        // Show the empty view once loading has finished without any comments
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                recyclerView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
            }
        }
        // The cast works because enum values are Serializable.
        val type: Type = requireArguments().getSerializable(TYPE) as Type
        val commentsFlow: Flow<PagingData<CommentUiModel>> = when (type) {
            Type.POPULAR -> viewModel.commentsOrderedByLikeCountFlow
            Type.NEW -> viewModel.commentsOrderedByNewFlow
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            commentsFlow.collectLatest(adapter::submitData)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is forwarded; append states are not.
            adapter.loadStateFlow.collectLatest { loadState ->
                when (type) {
                    Type.POPULAR -> viewModel.updatePopularTabLoadState(loadState.refresh)
                    Type.NEW -> viewModel.updateNewTabLoadState(loadState.refresh)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This collection stops when the view is destroyed, so events sent while no view
            // exists are not handled here.
            viewModel.refreshEvent.collect {
                adapter.refresh()
            }
        }
    }

    enum class Type(@param:StringRes val titleResId: Int) {
        POPULAR(R.string.fragment_question_detail_tab_popular),
        NEW(R.string.fragment_question_detail_tab_new)
    }
}
