/*
 * Defines a closed set of singleton identifiers, each carrying a string name derived from its own
 * class name. Because the class is sealed, every subtype is one of the objects declared here, so a
 * when over Module can cover all cases without an else branch. Callers pass a Module object and
 * read name to get its label, and the objects hold no other state.
 */
package com.lorvibex.utils.analytics

sealed class Module {
    /**
     * Inside the base constructor javaClass is the concrete object's class, not Module, so each
     * object gets its own simple name, passed through decapitalize. It is computed once per object.
     */
    val name: String = javaClass.simpleName.decapitalize()

    /**
     * Object names map straight to labels, so Banner gives "banner" and ReadNextButton gives
     * "readNextButton"; only the first letter changes, so renaming an object changes the label it
     * reports.
     */
    object Banner : Module()
    object ReadButton : Module()
    object ReadNextButton : Module()
    object ReadForword : Module()
    object HeaderSearch : Module()
    object RecommendationCell : Module()
    object RecommendationShowAll : Module()
    object ContactUs : Module()
    object SearchSuggestions : Module()
    object Facebook : Module()
    object Twitter : Module()
    object Continue : Module()
    object AddToBookshelf : Module()
    object AddCoins : Module()
    object Search : Module()
    object EpisodeList : Module()
    object PurchaseCoin : Module()
    object Purchase : Module()
    object PurchaseInStore : Module()
    object PaymentService : Module()
    object ReadPurchase : Module()
    object ReadFree : Module()
    object Read : Module()
    object Comment : Module()
    object Cell : Module()
    object LinkFacebook : Module()
    object LinkTwitter : Module()
    object LinkSiwa : Module()
    object TermsOfUse : Module()
    object SpecifiedCommercialTransaction : Module()
    object Keyword : Module()
    object Favorite : Module()
    object Bookshelf : Module()
    object ChangePass : Module()
    object ForgetPass : Module()
    object Announcement : Module()
    object Signup : Module()
    object Login : Module()
    object Email : Module()
    object Siwa : Module()
    object FeatureCell : Module()
    object ShowAll : Module()
    object EpisodeCell : Module()
    object SameArtistCell : Module()
    object SameStoriesCell : Module()
    object AdPopularCell : Module()
    object Download : Module()
    object DeleteData : Module()
    /**
     * Long names keep every word, so NavBannerTodaysUpdatedMangaList gives
     * "navBannerTodaysUpdatedMangaList".
     */
    object NavBannerTodaysUpdatedMangaList : Module()
    object NavBannerRanking : Module()
    object NavBannerMedal : Module()
    object NavBannerStore : Module()
    object NavBannerTicket : Module()
    object FreeFeatureBanner : Module()
    object AigentRecommendationCell : Module()
    object FreeFeatureCell : Module()
    object FreeFeatureShowAll : Module()
    object FreePopularMangaShowAll : Module()
    object SpecialFeature : Module()
    object SpecialFeatureShowAll : Module()
    object StockSpMedal : Module()
    object RegisterEmail : Module()

    /**
     * Each ranking pair differs only in its suffix, giving labels such as "freeRankingCell" and
     * "freeRankingShowAll"; nested object names are unique within Module, so no two objects here
     * share a label.
     */
    object FreeRankingCell : Module()
    object FreeRankingShowAll : Module()
    object StoreRankingCell : Module()
    object StoreRankingShowAll : Module()
    object WaitingFreeRankingCell : Module()
    object WaitingFreeRankingShowAll : Module()
}
