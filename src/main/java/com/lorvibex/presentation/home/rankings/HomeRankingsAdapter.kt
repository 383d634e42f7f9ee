/*
 * Adapts a fixed list of top rankings into pages, with one HomeRankingViewHolder per ranking.
 * onBindViewHolder turns each ranking's book titles into RankingComicUiModels, numbering ranks
 * from list order and mapping revenue type to comic type. getRankingTitle gives the tab label for
 * a page. The list is set at construction, so new rankings need a new adapter.
 */
package com.lorvibex.presentation.home.rankings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.entity.v2.TopRankingEntity
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.utils.analytics.GtmEventTracker

class HomeRankingsAdapter(
    private val topRankings: List<TopRankingEntity>,
    private val gtmEventTracker: GtmEventTracker,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getRankingTitle(position: Int): String = topRankings[position].rankingName

    override fun getItemCount(): Int = topRankings.size

    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HomeRankingViewHolder(parent, gtmEventTracker)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates HomeRankingViewHolder, so this check always passes here.
        if (holder is HomeRankingViewHolder) {
            // Rank is index + 1, so the third title gets rank 3. Null bookTitles pass null, which
            // shows the no-item text.
            holder.bind(
                topRankings[position].bookTitles?.mapIndexed { index, entity ->
                    RankingComicUiModel(
                        index + 1,
                        entity.key,
                        entity.title,
                        entity.authorName,
                        entity.imageUrl,
                        entity.webtoon,
                        when (entity.revenueType) {
                            RevenueTypeEntity.MEDAL -> RankingComicUiModel.ComicType.MEDAL
                            RevenueTypeEntity.TICKET -> RankingComicUiModel.ComicType.TICKET
                            RevenueTypeEntity.SELL -> RankingComicUiModel.ComicType.SELL
                            // A title with no revenue type is shown as CLOSED.
                            null -> RankingComicUiModel.ComicType.CLOSED
                        },
                        rankingType = topRankings[position].rankingType,
                    )
                }
            )
        }
    }
}
