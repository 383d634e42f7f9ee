/*
 * Shows a free-feature section header in the colour theme carried by its UiModel, and opens the
 * feature list for its pathname on tap. Like FeaturedRecommendationHeader, it takes its id from
 * the UiModel hash and compares the whole UiModel for content, so a change of theme alone rebinds
 * the row.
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

class FreeFeatureHeader(
    val uiModel: UiModel,
    private val router: TransitionRouter,
) : ViewDataBindingItem<CellCommonSectionHeaderBinding>(uiModel.hashCode().toLong()) {

    data class UiModel(
        val title: String,
        val pathname: String,
        val colorTheme: FeatureColorTheme,
    )

    override fun getLayout(): Int = R.layout.cell_common_section_header

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is FreeFeatureHeader && other.uiModel == uiModel

    override fun bind(viewHolder: CellCommonSectionHeaderBinding, position: Int) {
        viewHolder.setColorTheme(uiModel.colorTheme)
        // The show-all event here is tagged RECOMMENDATION. Logging and the screen module are set
        // before navigation starts.
        viewHolder.root.setOnClickListener { view ->
            ActionEvent.ShowAllClick(
                target = ActionEvent.ShowAllTarget.RECOMMENDATION,
                screenName = "Home",
                params = mapOf("pathName" to uiModel.pathname),
            ).log()
            GtmScreenTracker.setModule(view.context, Module.FreeFeatureShowAll)
            router.openFeatureList(uiModel.pathname)
        }
        viewHolder.headerText.setText(uiModel.title)
    }
}
