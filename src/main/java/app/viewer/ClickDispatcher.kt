/*
 * Routes a View click to one of several screens' handlers, chosen by the kind code fixed at
 * construction, so one listener class serves many views. The target is cast to the type the branch
 * expects, so a mismatched or null target throws only when the click happens.
 */
package app.viewer

import android.view.View
import com.bridevel.viewer.BrideVel
import com.lorvibex.activity.RequestStoragePermissionActivity
import com.lorvibex.dialog.PreRendererEndViewerDialogFragment
import com.lorvibex.fragments.menu.MenuFileManagerFragment
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailActivity
import com.lorvibex.presentation.common.view.ConnectionStateView
import com.lorvibex.presentation.home.SideScrollComicItem

class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 through 5, including negative ones, falls to the side-scroll comic
        // item branch.
        when (kind) {
            // With no event listener set, the safe call makes this click do nothing.
            0 -> (target as BrideVel).brideVelEventListener?.onNavigationButtonClicked()
            1 -> ConnectionStateView.runRetryAction(view, target as Runnable)
            2 -> RequestStoragePermissionActivity.onRequestPermissionClick(target as RequestStoragePermissionActivity, view)
            3 -> PreRendererEndViewerDialogFragment.dismissOnClick(target as PreRendererEndViewerDialogFragment, view)
            4 -> MenuFileManagerFragment.onNavigationClick(target as MenuFileManagerFragment, view)
            5 -> AnnouncementDetailActivity.onNavigationClick(target as AnnouncementDetailActivity, view)
            else -> SideScrollComicItem.onItemClick(target as SideScrollComicItem, view)
        }
    }
}
