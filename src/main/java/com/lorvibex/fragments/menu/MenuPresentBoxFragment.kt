/*
 * Shows the user's present box as a list and lets them redeem coin, medal and point items.
 * MenuPresentBoxViewModel exposes one UI state, and the observer set up in onViewCreated turns it
 * into a progress dialog, the swipe indicator, an error dialog, a per-item result dialog or a
 * rebuilt list. Row button taps reach OnButtonClick, pass a confirmation dialog and useItem, and
 * go to the ViewModel; the outcome comes back through the same observer. The progress dialog is
 * shown and found again by its "dialog" tag, so showing and hiding must use the same fragment
 * manager.
 */
package com.lorvibex.fragments.menu

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvibex.R
import com.lorvibex.item.PresentBoxItem
import com.lorvibex.utils.Utility
import com.lorvibex.view.viewholder.menu.PresentBoxListViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import java.util.Locale

@AndroidEntryPoint
class MenuPresentBoxFragment : Hilt_MenuPresentBoxFragment(), PresentBoxListViewHolder.ClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MenuPresentBoxFragment = MenuPresentBoxFragment()
    }

    private lateinit var menuPresentBoxViewModel: MenuPresentBoxViewModel
    private lateinit var emptyMessageView: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var adapter: Adapter

    /**
     * Blocking spinner shown while a load or redemption runs; with isCancelable and outside-touch
     * cancel turned off, the user cannot close it with back or an outside tap, so it stays until
     * hideProgressDialog dismisses it.
     */
    class ProgressDialogFragment : DialogFragment() {
        @NonNull
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = ProgressDialog(activity, theme)
            dialog.setTitle(getString(R.string.common_while_loading))
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }

    /**
     * Looks the dialog up by the tag used in showProgressDialog; if none is showing, the null
     * check makes this do nothing.
     */
    private fun hideProgressDialog() {
        (fragmentManager!!.findFragmentByTag("dialog") as DialogFragment?)?.dismiss()
    }

    private fun showProgressDialog() {
        ProgressDialogFragment().show(fragmentManager!!, "dialog")
    }

    /**
     * Only types whose enum name lowercases to coin, medal or point go to the ViewModel; for
     * example COIN becomes "coin" and is sent, while any other type gets an alert dialog and no
     * request is made.
     */
    private fun useItem(item: PresentBoxItem) {
        if (Arrays.asList("coin", "medal", "point").contains(item.itemType.name.lowercase(Locale.getDefault()))) {
            menuPresentBoxViewModel.usePresentBoxItem(item)
        } else {
            val builder = AlertDialog.Builder(activity)
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            builder.setTitle("処理エラー")
            builder.setMessage("未登録のアイテムのためこのバージョンでは処理できません。Google Playで最新のバージョンをお探しください。")
            builder.setPositiveButton("OK", null)
            builder.create().show()
        }
    }

    /**
     * Called only for a granted redemption; the dialog text depends on the type, and types other
     * than the three shown get no dialog but still have their row redrawn and the progress dialog
     * hidden.
     */
    private fun useItemSuccessCallback(item: PresentBoxItem, index: Int) {
        when (item.itemType) {
            PresentBoxItem.ItemType.COIN -> {
                AlertDialog.Builder(activity)
                    .setTitle("アイテム")
                    .setMessage("コインが追加されました。")
                    .setPositiveButton("OK", null)
                    .create()
                    .show()
            }
            PresentBoxItem.ItemType.MEDAL -> {
                AlertDialog.Builder(activity)
                    .setTitle("アイテム")
                    .setMessage("SPメダルが追加されました。")
                    .setPositiveButton("OK", null)
                    .create()
                    .show()
            }
            PresentBoxItem.ItemType.POINT -> {
                AlertDialog.Builder(activity)
                    .setTitle("アイテム")
                    .setMessage("ポイントが追加されました。")
                    .setPositiveButton("OK", null)
                    .create()
                    .show()
            }
            else -> {}
        }
        // Redraws only this row from the adapter's list instead of rebuilding everything, because
        // the observer returns before clearAndAddAll whenever usedItem is set.
        adapter.notifyItemChanged(index)
        hideProgressDialog()
    }

    // Override ViewHolder.ClickListener#OnButtonClick
    override fun OnButtonClick(item: PresentBoxItem) {
        // Used items ignore taps, so a redeemed present is never sent for redemption again from
        // this screen.
        if (item.used) return

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("確認")
        builder.setMessage("このアイテムを使用しますか？")
        builder.setNegativeButton("キャンセル", null)
        // Redemption starts only from the positive button; the negative button just closes the
        // dialog.
        builder.setPositiveButton("OK") { dialog, _ ->
            useItem(item)
            dialog.dismiss()
        }
        builder.create().show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.menu_present_box_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment rather than to the activity.
        menuPresentBoxViewModel = ViewModelProvider(this).get(MenuPresentBoxViewModel::class.java)

        // The listener reads swipeRefreshLayout, which is assigned below; it runs only after a
        // click, by which time the field is set. It requests a non-refresh load, so the ViewModel
        // also sets isLoading and the progress dialog appears.
        view.findViewById<View>(R.id.btn_reload)!!.setOnClickListener {
            swipeRefreshLayout.isRefreshing = true
            menuPresentBoxViewModel.getItemList(false)
        }

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_progress_bar_color)
        // A pull gesture requests a refresh load, which sets isRefreshing instead of isLoading, so
        // no progress dialog is shown.
        swipeRefreshLayout.setOnRefreshListener {
            menuPresentBoxViewModel.getItemList(true)
        }

        emptyMessageView = view.findViewById(R.id.tv_empty_message)

        view.findViewById<View>(R.id.btn_close)!!.setOnClickListener {
            activity?.finish()
        }

        adapter = Adapter(listener = this)

        view.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            setHasFixedSize(true)
            adapter = this@MenuPresentBoxFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Cases are checked in order: isLoading wins over isRefreshing, and only when both are
        // false are the dialog and indicator cleared and the result applied. Within that branch an
        // error comes first, then a redemption result, then the list; the first two return early
        // and leave the list untouched.
        menuPresentBoxViewModel.liveData.observe(viewLifecycleOwner) { uiState ->
            when {
                uiState.isLoading -> {
                    showProgressDialog()
                }
                uiState.isRefreshing -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                else -> {
                    hideProgressDialog()
                    swipeRefreshLayout.isRefreshing = false

                    if (uiState.isError) {
                        Utility.showConnectionError(activity)
                        return@observe
                    }

                    // A non-null usedItem means this state carries a redemption result;
                    // hasReceived chooses between the success dialog and the failure message.
                    uiState.usedItem?.let {
                        if (uiState.hasReceived) {
                            // indexOf searches the state's list, the same list the adapter was
                            // last filled from.
                            useItemSuccessCallback(it, uiState.items.indexOf(it))
                        } else {
                            AlertDialog.Builder(activity)
                                .setMessage("アイテムの受け取りに失敗しました。")
                                .setPositiveButton("OK", null)
                                .create()
                                .show()
                        }
                        return@observe
                    }

                    // Reached for a list load; the empty message shows exactly when the list has
                    // no items.
                    adapter.clearAndAddAll(uiState.items)
                    emptyMessageView.visibility = if (uiState.items.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        // Starts the first load as a non-refresh load, so the screen opens behind the progress
        // dialog.
        menuPresentBoxViewModel.getItemList(false)
    }

    /**
     * Keeps its own list of rows and hands the listener given at construction, here the fragment,
     * to every view holder it creates.
     */
    class Adapter(
        private val listener: PresentBoxListViewHolder.ClickListener
    ) : RecyclerView.Adapter<PresentBoxListViewHolder>() {

        private val presentBoxItems = mutableListOf<PresentBoxItem>()

        /**
         * Replaces the whole list and redraws all rows; used for every list load that reaches the
         * observer's final branch.
         */
        fun clearAndAddAll(items: List<PresentBoxItem>) {
            presentBoxItems.clear()
            presentBoxItems.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = presentBoxItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresentBoxListViewHolder {
            return PresentBoxListViewHolder(parent, listener)
        }

        override fun onBindViewHolder(holder: PresentBoxListViewHolder, position: Int) {
            holder.bind(presentBoxItems[position])
        }
    }
}
