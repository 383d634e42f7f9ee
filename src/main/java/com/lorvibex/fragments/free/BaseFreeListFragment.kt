/*
 * Shared list screen for the free edition. Subclasses supply the list type, a
 * BaseFreeListViewModel and, optionally, their own adapter. onViewCreated wires pull-to-refresh,
 * the RecyclerView and an observer on viewModel.result, then starts the first fetch. Every result
 * stops the refresh spinner. A success updates the title, the empty-list label and the adapter,
 * while a failure shows a connection error.
 */
package com.lorvibex.fragments.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvibex.R
import com.lorvibex.databinding.FragmentFreeRefreshableListBinding
import com.lorvibex.domain.model.ComicTitlesListResponse
import com.lorvibex.fragments.BaseFragment
import com.lorvibex.models.FreeBookTitlesListType
import com.lorvibex.presentation.free.list.BaseFreeListViewModel
import com.lorvibex.presentation.free.list.ResultFetching
import com.lorvibex.utils.Utility

/**
 * 無料版で使用するリスト画面の共通クラス
 *
 */
abstract class BaseFreeListFragment : BaseFragment() {
    /**
     * These views are lateinit and set in onViewCreated. The result observer that uses them is
     * registered only after they are assigned.
     */
    private lateinit var textNoItem: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var adapter: ComicListAdapter

    /**
     * 取得するコミックリスト種類
     */
    abstract val type: FreeBookTitlesListType

    /**
     * リスト用のViewModel
     */
    abstract val viewModel: BaseFreeListViewModel

    /**
     * Override this to supply a customised adapter. The default is an anonymous ComicListAdapter
     * subclass with no overrides.
     */
    open fun makeFreeListAdapter(): ComicListAdapter {
        return object : ComicListAdapter() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFreeRefreshableListBinding.inflate(inflater, container, false)
        // Bound expressions follow the view's lifecycle rather than the fragment's, since the
        // fragment can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        // リスト再読み込みUI設定
        swipeRefreshLayout.setColorSchemeResources(R.color.olive)
        // A pull refresh calls fetch(true). The initial load below calls fetch() with its default
        // argument.
        swipeRefreshLayout.setOnRefreshListener { viewModel.fetch(true) }

        // リストが空かどうかを表示するビュー
        textNoItem = view.findViewById(R.id.text_no_item)

        // コミックリストを表示
        adapter = makeFreeListAdapter()
        val listFreeBook: RecyclerView = view.findViewById(R.id.list_free_book)
        // This tells RecyclerView that adapter changes never change its own size, so it can skip
        // layout passes.
        listFreeBook.setHasFixedSize(true)
        listFreeBook.adapter = adapter
        listFreeBook.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // リストの状態を監視
        viewModel.result.observe(viewLifecycleOwner, ::handleResultFetching)

        // リストの開始
        viewModel.fetch()
    }

    private fun handleResultFetching(result: ResultFetching) {
        when (result) {
            is ResultFetching.Success -> successFetchingList(result.response)
            ResultFetching.Failure -> failureFetchingList()
        }
    }

    private fun successFetchingList(response: ComicTitlesListResponse) {
        swipeRefreshLayout.isRefreshing = false
        setTitle(response)
        // textNoItem is shown for an empty list and hidden otherwise.
        setNoBookListText(response.bookTitles.isEmpty())
        updateList(response)
    }

    private fun failureFetchingList() {
        swipeRefreshLayout.isRefreshing = false
        // The list keeps its last successful contents, and only the error is shown.
        Utility.showConnectionError(context)
    }

    /**
     * A blank name leaves the activity title unchanged.
     */
    private fun setTitle(response: ComicTitlesListResponse) {
        if (!Utility.isEmpty(response.name)) {
            activity?.title = response.name
        }
    }

    /**
     * An empty response does not clear the adapter, so rows from an earlier fetch remain while
     * textNoItem is made visible.
     */
    private fun updateList(response: ComicTitlesListResponse) {
        if (response.bookTitles.isNotEmpty()) {
            adapter.update(response)
        }
    }

    private fun setNoBookListText(isEmpty: Boolean) {
        if (isEmpty) {
            textNoItem.visibility = View.VISIBLE
        } else {
            textNoItem.visibility = View.GONE
        }
    }
}
