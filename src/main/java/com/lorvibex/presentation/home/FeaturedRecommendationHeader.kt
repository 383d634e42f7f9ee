/*
 * Shows the header row of the home screen's featured recommendation block in the default colour
 * theme, and opens the feature list for its pathname when tapped. The item id is the hash of
 * UiModel, so headers with equal title and pathname share an id. hasSameContentAs compares the
 * whole UiModel, so a changed title rebinds the row.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.lorvibex.databinding.CellCommonSectionHeaderBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Item

class FeaturedRecommendationHeader(
    val uiModel: UiModel,
    private val router: TransitionRouter,
) : ViewDataBindingItem<CellCommonSectionHeaderBinding>(uiModel.hashCode().toLong()) {

    data class UiModel(
        val title: String,
        val pathname: String,
    )

    override fun getLayout(): Int = R.layout.cell_common_section_header

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is FeaturedRecommendationHeader && other.uiModel == uiModel

    override fun bind(viewHolder: CellCommonSectionHeaderBinding, position: Int) {
        viewHolder.setColorTheme(FeatureColorTheme.DEFAULT)
        // The listener is set again on every bind, replacing any earlier one, so a reused holder
        // always acts on this item's pathname. The show-all event is tagged FEATURE, and both
        // logging and the screen module happen before navigation.
        viewHolder.root.setOnClickListener { view ->
            ActionEvent.ShowAllClick(
                target = ActionEvent.ShowAllTarget.FEATURE,
                screenName = "Home",
                params = mapOf("pathName" to uiModel.pathname),
            ).log()
            GtmScreenTracker.setModule(view.context, Module.FreeFeatureShowAll)
            router.openFeatureList(uiModel.pathname)
        }
        viewHolder.headerText.setText(uiModel.title)
    }
}
