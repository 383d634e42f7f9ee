/*
 * Builds the store top screen as a fixed stack of Groupie sections, added once in a set order so
 * each keeps its slot even while empty. Each call to update refills every section from the latest
 * data. Null banners and empty lists clear their section, book and title groups are split by type,
 * and feature groups are interleaved with home banners by position. Click callbacks go to the
 * bindable items, except home banner clicks, which the adapter's own listener routes by URL.
 */
package com.lorvibex.presentation.store.top

import com.lorvibex.aigentrecommendation.data.AigentRecommendationItem
import com.lorvibex.data.entity.store.StoreHomeBannersEntity
import com.lorvibex.domain.model.store.top.StoreTopBooks
import com.lorvibex.domain.model.store.top.StoreTopBooksType
import com.lorvibex.domain.model.store.top.StoreTopTitles
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import com.lorvibex.presentation.store.top.newvolume.NewVolumeSection
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class StoreTopAdapter(
    private val resourceResolver: ResourceResolver,
    private val onShowAllClicked: (type: StoreTopBooksType) -> Unit,
    private val onContentClicked: (contentId: String) -> Unit,
    private val onTitleClicked: (titleId: Int) -> Unit,
    private val onRecommendationBookItemClicked: (sid: String) -> Unit,
    private val onStoreHomeBannerClicked: (url: String) -> Unit,
    private val onStoreHomeHeaderPrBannerClicked: (banner: StorePrBanner) -> Unit,
    private val onStoreHomeMiddlePrBannerClicked: (banner: StorePrBanner) -> Unit,
    private val onNewVolumeArrowClicked: () -> Unit,
    private val onNewVolumeItemClicked: (newVolume: NewVolume) -> Unit,
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Screen position comes from the order in init, not from the order of these declarations:
     * ranking is declared after recommendations but shown before them.
     */
    private val storeHomeHeaderPrBannerSection = Section()
    private val newVolumeSection = Section()
    private val recommendationBooksSection = Section()
    private val rankingBooksSection = Section()
    private val newBooksSection = Section()
    private val mediaRankingBooksSection = Section()
    private val originalRankingBooksSection = Section()
    private val featureBooksSection1 = Section()
    private val storeHomeBannersSection1 = Section()
    private val featureBooksSection2 = Section()
    private val storeHomeMiddlePrBannerSection = Section()
    private val featureBooksSection3 = Section()
    private val storeHomeBannersSection2 = Section()
    private val genreBooksSection = Section()

    /**
     * Sections start empty; later updates only replace their contents, so the on-screen order
     * never changes.
     */
    init {
        // Ranking is shown above the recommendations
        addAll(
            listOf(
                storeHomeHeaderPrBannerSection,
                newVolumeSection,
                rankingBooksSection,
                recommendationBooksSection,
                newBooksSection,
                mediaRankingBooksSection,
                originalRankingBooksSection,
                featureBooksSection1,
                storeHomeBannersSection1,
                featureBooksSection2,
                storeHomeMiddlePrBannerSection,
                featureBooksSection3,
                storeHomeBannersSection2,
                genreBooksSection,
            )
        )
        // Only home banner items react here; other items use the callbacks they were built with.
        setOnItemClickListener { item, _ ->
            when (item) {
                is StoreTopHomeBannerBindableItem -> {
                    onStoreHomeBannerClicked(item.banner.url)
                }
            }
        }
    }

    /**
     * Book groups report string content IDs through onContentClicked.
     */
    private fun toBindableItem(books: StoreTopBooks): StoreTopBooksBindableItem {
        return StoreTopBooksBindableItem(
            onBookItemClicked = onContentClicked,
            onShowAllClicked = onShowAllClicked,
            uiModel = StoreTopBooksBindableItem.UiModel(resourceResolver, books),
        )
    }

    /**
     * Title groups report integer title IDs through onTitleClicked; both overloads share
     * onShowAllClicked.
     */
    private fun toBindableItem(titles: StoreTopTitles): StoreTopTitlesBindableItem {
        return StoreTopTitlesBindableItem(
            onBookItemClicked = onTitleClicked,
            onShowAllClicked = onShowAllClicked,
            uiModel = StoreTopTitlesBindableItem.UiModel(resourceResolver, titles),
        )
    }

    fun update(
        storeTopBooksList: List<StoreTopBooks>,
        storeTopTitlesList: List<StoreTopTitles>,
        storeHomeHeaderPrBanner: StorePrBanner?,
        storeHomeMiddlePrBanners: StorePrBanner?,
        storeHomeBanners: List<StoreHomeBannersEntity>,
        recommendationItems: List<AigentRecommendationItem>,
        newVolumes: List<NewVolume>,
    ) {
        // Clearing on null keeps a banner from an earlier update from staying on screen.
        if (storeHomeHeaderPrBanner != null) {
            storeHomeHeaderPrBannerSection.update(
                listOf(
                    StoreTopHomeHeaderPrBannerBindableItem(
                        storeHomeHeaderPrBanner,
                        onStoreHomeHeaderPrBannerClicked,
                    ),
                )
            )
        } else {
            storeHomeHeaderPrBannerSection.clear()
        }
        // The whole list goes into one nested item, so this section holds at most one element.
        if (newVolumes.isNotEmpty()) {
            newVolumeSection.update(
                listOf(
                    NewVolumeSection(
                        newVolumes = newVolumes,
                        onArrowClicked = onNewVolumeArrowClicked,
                        onItemClicked = onNewVolumeItemClicked,
                    ),
                )
            )
        } else {
            newVolumeSection.clear()
        }
        updateRecommendationBooks(recommendationItems)

        // Groups with no books are dropped before splitting by type, so no empty row is shown.
        val booksList = storeTopBooksList
            .filter { it.books.isNotEmpty() }
        val titleList = storeTopTitlesList
            .filter { it.books.isNotEmpty() }

        // Ranking, Media and Original rows come only from title groups, and New only from book
        // groups. A book group typed Ranking is therefore never shown.
        rankingBooksSection.update(
            titleList
                .filter { it.type == StoreTopBooksType.Ranking }
                .map { toBindableItem(it) }
        )
        newBooksSection.update(
            booksList
                .filter { it.type == StoreTopBooksType.New }
                .map { toBindableItem(it) }
        )
        mediaRankingBooksSection.update(
            titleList
                .filter { it.type == StoreTopBooksType.Media }
                .map { toBindableItem(it) }
        )
        originalRankingBooksSection.update(
            titleList
                .filter { it.type == StoreTopBooksType.Original }
                .map { toBindableItem(it) }
        )

        // Feature and Genre are matched with is rather than ==, as they are subtypes carrying
        // their own data.
        val featureBooksList = booksList
            .filter { it.type is StoreTopBooksType.Feature }
            .map { toBindableItem(it) }

        val storeHomeBannersList = storeHomeBanners
            .map { StoreTopHomeBannerBindableItem(it) }

        // Feature groups are split 4, then 5, then the rest. With 12 groups, 4 go before the first
        // banner, 5 before the middle PR banner and 3 after it. With 3 groups, the second and
        // third blocks are empty.
        featureBooksSection1.update(featureBooksList.take(4))
        // Only the first home banner sits between feature blocks one and two; the remaining
        // banners follow block three.
        storeHomeBannersSection1.update(storeHomeBannersList.take(1))
        featureBooksSection2.update(featureBooksList.drop(4).take(5))
        if (storeHomeMiddlePrBanners != null) {
            storeHomeMiddlePrBannerSection.update(
                listOf(
                    StoreTopHomeMiddlePrBannerBindableItem(
                        storeHomeMiddlePrBanners,
                        onStoreHomeMiddlePrBannerClicked,
                    ),
                )
            )
        } else {
            storeHomeMiddlePrBannerSection.clear()
        }
        // drop(9) matches 4 + 5 above, so each feature group appears exactly once.
        featureBooksSection3.update(featureBooksList.drop(9))
        storeHomeBannersSection2.update(storeHomeBannersList.drop(1))

        genreBooksSection.update(
            titleList
                .filter { it.type is StoreTopBooksType.Genre }
                .map { toBindableItem(it) }
        )
    }

    /**
     * All recommendations go into one item, mapped to title, image URL and link URL; an empty list
     * clears the section.
     */
    private fun updateRecommendationBooks(items: List<AigentRecommendationItem>) {
        if (items.isEmpty()) {
            recommendationBooksSection.clear()
            return
        }

        recommendationBooksSection.update(
            listOf(
                StoreRecommendationBooksBindableItem(
                    bookModels = items.map { BookModel(it.title, it.imageUrl, it.linkUrl) },
                    onBookItemClicked = onRecommendationBookItemClicked,
                )
            )
        )
    }
}
