/*
 * Resolves data-binding requests for this module's layouts in two steps. An R.layout id is first
 * turned into a small internal id (1 to 93) through INTERNAL_LAYOUT_ID_LOOKUP. That internal id
 * then selects one of two switch-based helpers, which check the root view's tag and construct the
 * matching binding class. getLayoutId works in the other direction, turning a "layout/<name>_0"
 * tag into an R.layout id, and convertBrIdToString turns a binding variable id into its property
 * name. Every table is static and filled by a static initializer, and the methods here only read
 * them. collectDependencies returns two further mappers.
 */
package com.lorvibex;

import util.StringConcat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.databinding.FragmentMenuNotificationSettingBindingImpl;
import com.lorvibex.databinding.ActivityFreeRankingListBindingImpl;
import com.lorvibex.databinding.ActivityFreemiumCommentsBindingImpl;
import com.lorvibex.databinding.ActivityPurchaseComicsBindingImpl;
import com.lorvibex.databinding.ActivitySearchResultBindingImpl;
import com.lorvibex.databinding.ActivityStoreFeatureBooksBindingImpl;
import com.lorvibex.databinding.ActivityStorePurchaseHistoryBindingImpl;
import com.lorvibex.databinding.ActivityStoreSearchResultKeywordCandidateBindingImpl;
import com.lorvibex.databinding.ActivityUserAgreementAcceptBindingImpl;
import com.lorvibex.databinding.CellCoinPurchaseBindingImpl;
import com.lorvibex.databinding.CellComicBindingImpl;
import com.lorvibex.databinding.CellCommonSectionHeaderBindingImpl;
import com.lorvibex.databinding.CellFavoriteComicBindingImpl;
import com.lorvibex.databinding.CellFeatureHeaderBindingImpl;
import com.lorvibex.databinding.CellFreeTagBindingImpl;
import com.lorvibex.databinding.CellFreeTagsBindingImpl;
import com.lorvibex.databinding.CellHomeAdBookBindingImpl;
import com.lorvibex.databinding.CellHomeBannerBindingImpl;
import com.lorvibex.databinding.CellHomeComebackMissionBannerBindingImpl;
import com.lorvibex.databinding.CellHomeFeatureBannerBindingImpl;
import com.lorvibex.databinding.CellHomeMissionBannerBindingImpl;
import com.lorvibex.databinding.CellHomeNavBannersBindingImpl;
import com.lorvibex.databinding.CellHomeOriginalComicBindingImpl;
import com.lorvibex.databinding.CellHomeRankingBindingImpl;
import com.lorvibex.databinding.CellHomeRankingListItemBindingImpl;
import com.lorvibex.databinding.CellHomeReadComicBindingImpl;
import com.lorvibex.databinding.CellHomeShortcutBindingImpl;
import com.lorvibex.databinding.CellHomeTitlePreviewBindingImpl;
import com.lorvibex.databinding.CellHomeTopBannerBindingImpl;
import com.lorvibex.databinding.CellHomeUpdatedComicBindingImpl;
import com.lorvibex.databinding.CellManyPeopleSearchBindingImpl;
import com.lorvibex.databinding.CellNewVolumeBindingImpl;
import com.lorvibex.databinding.CellSideScrollComicBindingImpl;
import com.lorvibex.databinding.CellStoreFeatureBodyBindingImpl;
import com.lorvibex.databinding.CellTopTenRankingFeatureBindingImpl;
import com.lorvibex.databinding.CellTrendComicBindingImpl;
import com.lorvibex.databinding.FragmentAddToBookshelfBindingImpl;
import com.lorvibex.databinding.FragmentBaseStoreBooksBindingImpl;
import com.lorvibex.databinding.FragmentBookshelfBindingImpl;
import com.lorvibex.databinding.FragmentComicsBindingImpl;
import com.lorvibex.databinding.FragmentEditPasswordBindingImpl;
import com.lorvibex.databinding.FragmentFavoriteFreeBooksBindingImpl;
import com.lorvibex.databinding.FragmentFreeRankingListBindingImpl;
import com.lorvibex.databinding.FragmentFreeRefreshableListBindingImpl;
import com.lorvibex.databinding.FragmentFreeSearchBindingImpl;
import com.lorvibex.databinding.FragmentTodaysUpdatedComicsBindingImpl;
import com.lorvibex.databinding.ListItemTodaysUpdatedHeaderBindingImpl;
import com.lorvibex.databinding.ActivityStoreBookDetailBindingImpl;
import com.lorvibex.databinding.FragmentStoreBookDetailBindingImpl;
import com.lorvibex.databinding.CellStoreBookDetailBodyBindingImpl;
import com.lorvibex.databinding.ActivityStoreBookListBindingImpl;
import com.lorvibex.databinding.ListItemStoreSectionBookBindingImpl;
import com.lorvibex.databinding.FragmentFreeTagListBindingImpl;
import com.lorvibex.databinding.FragmentFreemiumComicsBindingImpl;
import com.lorvibex.databinding.FragmentGenreGeneralBindingImpl;
import com.lorvibex.databinding.FragmentHomeBindingImpl;
import com.lorvibex.databinding.FragmentLoginBonusDialogBindingImpl;
import com.lorvibex.databinding.FragmentMailActivationBindingImpl;
import com.lorvibex.databinding.FragmentPurchaseComicsBindingImpl;
import com.lorvibex.databinding.FragmentRankingPageBindingImpl;
import com.lorvibex.databinding.FragmentRankingsBindingImpl;
import com.lorvibex.databinding.FragmentReadingHistoryFreeBooksBindingImpl;
import com.lorvibex.databinding.FragmentSearchResultBindingImpl;
import com.lorvibex.databinding.FragmentStoreBookShelfDownloadProgressBindingImpl;
import com.lorvibex.databinding.FragmentStoreBookshelfDeleteDataBindingImpl;
import com.lorvibex.databinding.FragmentStoreBookshelfDownloadByTitleBindingImpl;
import com.lorvibex.databinding.FragmentStoreBookshelfDownloadVolumesBindingImpl;
import com.lorvibex.databinding.FragmentStoreBookshelfTopBindingImpl;
import com.lorvibex.databinding.FragmentStoreTopBindingImpl;
import com.lorvibex.databinding.ListItemAddToBookshelfBindingImpl;
import com.lorvibex.databinding.ListItemBookshelfPurchaseComicBindingImpl;
import com.lorvibex.databinding.ListItemCoinPurchasePointBackEventBannerBindingImpl;
import com.lorvibex.databinding.ListItemComicBindingImpl;
import com.lorvibex.databinding.ListItemFreemiumCommentBindingImpl;
import com.lorvibex.databinding.ListItemRankingPageComicBindingImpl;
import com.lorvibex.databinding.ListItemReadComicAppealBindingImpl;
import com.lorvibex.databinding.ListItemReadComicBindingImpl;
import com.lorvibex.databinding.ListItemRecentBrowsedStoreBookTitleBindingImpl;
import com.lorvibex.databinding.ListItemStoreBookshelfDeleteDataBindingImpl;
import com.lorvibex.databinding.ListItemStoreBookshelfDownloadByTitleBindingImpl;
import com.lorvibex.databinding.ListItemStoreBookshelfDownloadVolumeBindingImpl;
import com.lorvibex.databinding.ListItemStoreBookshelfPurchasedVolumeBindingImpl;
import com.lorvibex.databinding.ListItemStoreBookshelfTopBindingImpl;
import com.lorvibex.databinding.ListItemStoreComicVolumeBindingImpl;
import com.lorvibex.databinding.ListItemStoreHeaderPrBannerBindingImpl;
import com.lorvibex.databinding.ListItemStoreMiddlePrBannerBindingImpl;
import com.lorvibex.databinding.ListItemStoreSearchGenreBindingImpl;
import com.lorvibex.databinding.ListItemStoreSectionAigentRecommendationBooksBindingImpl;
import com.lorvibex.databinding.ListItemStoreSectionBooksBindingImpl;
import com.lorvibex.databinding.ListItemStoreTopHomeBannerBindingImpl;
import com.lorvibex.databinding.LoginBonusFabBindingImpl;
import com.lorvibex.databinding.StoreBookPurchaseBottomSheetBindingImpl;
import com.lorvibex.databinding.ViewConnectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper that overrides its lookups: layout id to binding (single view and
 * view array), tag to layout id, variable id to name, and the list of dependent mappers. It
 * declares no instance fields; all tables live in static members, so separate instances behave
 * identically and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids are compile-time constants so they can be used as case labels in the switches
     * below. Declaration order does not matter: this one is 2 yet comes before the constant
     * holding 1. Each value must be positive and distinct, because a repeated value would become a
     * duplicate case label and stop the switches from compiling. Each value must also be paired
     * with exactly one put in the static block that fills INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static final int LAYOUT_ACTIVITYFREEMIUMCOMMENTS = 2;

    /**
     * Id 1 is the smallest value in use, and no constant is 0. That matters because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "this module
     * has no binding for the layout".
     */
    private static final int LAYOUT_ACTIVITYFREERANKINGLIST = 1;

    private static final int LAYOUT_ACTIVITYPURCHASECOMICS = 3;

    private static final int LAYOUT_ACTIVITYSEARCHRESULT = 4;

    private static final int LAYOUT_ACTIVITYSTOREFEATUREBOOKS = 5;

    private static final int LAYOUT_ACTIVITYSTOREPURCHASEHISTORY = 6;

    private static final int LAYOUT_ACTIVITYSTORESEARCHRESULTKEYWORDCANDIDATE = 7;

    private static final int LAYOUT_ACTIVITYUSERAGREEMENTACCEPT = 8;

    /**
     * Ids 9 through 35 form an unbroken run for the cell_* layouts. All of them appear in the
     * first case list of getDataBinder, so their bindings are built by
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_CELLCOINPURCHASE = 9;

    private static final int LAYOUT_CELLCOMIC = 10;

    private static final int LAYOUT_CELLCOMMONSECTIONHEADER = 11;

    private static final int LAYOUT_CELLFAVORITECOMIC = 12;

    private static final int LAYOUT_CELLFEATUREHEADER = 13;

    private static final int LAYOUT_CELLFREETAG = 14;

    private static final int LAYOUT_CELLFREETAGS = 15;

    private static final int LAYOUT_CELLHOMEADBOOK = 16;

    private static final int LAYOUT_CELLHOMEBANNER = 17;

    private static final int LAYOUT_CELLHOMECOMEBACKMISSIONBANNER = 18;

    private static final int LAYOUT_CELLHOMEFEATUREBANNER = 19;

    private static final int LAYOUT_CELLHOMEMISSIONBANNER = 20;

    private static final int LAYOUT_CELLHOMENAVBANNERS = 21;

    private static final int LAYOUT_CELLHOMEORIGINALCOMIC = 22;

    private static final int LAYOUT_CELLHOMERANKING = 23;

    private static final int LAYOUT_CELLHOMERANKINGLISTITEM = 24;

    private static final int LAYOUT_CELLHOMEREADCOMIC = 25;

    private static final int LAYOUT_CELLHOMESHORTCUT = 26;

    private static final int LAYOUT_CELLHOMETITLEPREVIEW = 27;

    private static final int LAYOUT_CELLHOMETOPBANNER = 28;

    private static final int LAYOUT_CELLHOMEUPDATEDCOMIC = 29;

    private static final int LAYOUT_CELLMANYPEOPLESEARCH = 30;

    private static final int LAYOUT_CELLNEWVOLUME = 31;

    private static final int LAYOUT_CELLSIDESCROLLCOMIC = 32;

    private static final int LAYOUT_CELLSTOREFEATUREBODY = 33;

    private static final int LAYOUT_CELLTOPTENRANKINGFEATURE = 34;

    private static final int LAYOUT_CELLTRENDCOMIC = 35;

    /**
     * Fragment layouts start at 36. Inside the fragment range the values do not follow declaration
     * order; see the freemium comics and download progress constants below.
     */
    private static final int LAYOUT_FRAGMENTADDTOBOOKSHELF = 36;

    private static final int LAYOUT_FRAGMENTBASESTOREBOOKS = 37;

    private static final int LAYOUT_FRAGMENTBOOKSHELF = 38;

    private static final int LAYOUT_FRAGMENTCOMICS = 39;

    private static final int LAYOUT_FRAGMENTEDITPASSWORD = 40;

    private static final int LAYOUT_FRAGMENTFAVORITEFREEBOOKS = 41;

    /**
     * Holds 46 although it is declared between the constants for 41 and 42. Routing goes by
     * constant name in the case lists of getDataBinder, not by position or value range, and this
     * constant sits in the first list. Both that list and internalGetViewDataBinding0 name it.
     */
    private static final int LAYOUT_FRAGMENTFREEMIUMCOMICS = 46;

    private static final int LAYOUT_FRAGMENTFREERANKINGLIST = 42;

    private static final int LAYOUT_FRAGMENTFREEREFRESHABLELIST = 43;

    private static final int LAYOUT_FRAGMENTFREESEARCH = 44;

    /**
     * Holds 45, declared after 44 and before 47. Together with the freemium comics constant above,
     * it keeps 41 through 50 free of gaps.
     */
    private static final int LAYOUT_FRAGMENTFREETAGLIST = 45;

    private static final int LAYOUT_FRAGMENTGENREGENERAL = 47;

    private static final int LAYOUT_FRAGMENTHOME = 48;

    private static final int LAYOUT_FRAGMENTLOGINBONUSDIALOG = 49;

    /**
     * Holds 50, the highest value in the first routing list. The split between the two helpers
     * follows the constant names listed in getDataBinder. Renumbering this constant would not move
     * it to the other helper, as long as its name stays in the same list and in the same helper's
     * switch.
     */
    private static final int LAYOUT_FRAGMENTMAILACTIVATION = 50;

    /**
     * Holds 51, the lowest value in the second routing list. fragment_purchase_comics is therefore
     * the first case of internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTPURCHASECOMICS = 51;

    private static final int LAYOUT_FRAGMENTRANKINGPAGE = 52;

    private static final int LAYOUT_FRAGMENTRANKINGS = 53;

    private static final int LAYOUT_FRAGMENTREADINGHISTORYFREEBOOKS = 54;

    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 55;

    private static final int LAYOUT_FRAGMENTSTOREBOOKSHELFDELETEDATA = 57;

    private static final int LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADBYTITLE = 58;

    /**
     * Holds 56, although it is declared after the constants for 57 and 58. Its layout name writes
     * book_shelf with an underscore, unlike the neighbouring bookshelf layouts. The tag literal,
     * the InnerLayoutIdLookup key and the R.layout field all use that same spelling, and the tag
     * comparison is exact.
     */
    private static final int LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADPROGRESS = 56;

    private static final int LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADVOLUMES = 59;

    private static final int LAYOUT_FRAGMENTSTOREBOOKSHELFTOP = 60;

    private static final int LAYOUT_FRAGMENTSTORETOP = 61;

    private static final int LAYOUT_LISTITEMADDTOBOOKSHELF = 62;

    private static final int LAYOUT_LISTITEMBOOKSHELFPURCHASECOMIC = 63;

    private static final int LAYOUT_LISTITEMCOINPURCHASEPOINTBACKEVENTBANNER = 64;

    private static final int LAYOUT_LISTITEMCOMIC = 65;

    private static final int LAYOUT_LISTITEMFREEMIUMCOMMENT = 66;

    private static final int LAYOUT_LISTITEMRANKINGPAGECOMIC = 67;

    private static final int LAYOUT_LISTITEMREADCOMIC = 68;

    private static final int LAYOUT_LISTITEMREADCOMICAPPEAL = 69;

    private static final int LAYOUT_LISTITEMRECENTBROWSEDSTOREBOOKTITLE = 70;

    private static final int LAYOUT_LISTITEMSTOREBOOKSHELFDELETEDATA = 71;

    private static final int LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADBYTITLE = 72;

    private static final int LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADVOLUME = 73;

    private static final int LAYOUT_LISTITEMSTOREBOOKSHELFPURCHASEDVOLUME = 74;

    private static final int LAYOUT_LISTITEMSTOREBOOKSHELFTOP = 75;

    private static final int LAYOUT_LISTITEMSTORECOMICVOLUME = 76;

    private static final int LAYOUT_LISTITEMSTOREHEADERPRBANNER = 77;

    private static final int LAYOUT_LISTITEMSTOREMIDDLEPRBANNER = 78;

    private static final int LAYOUT_LISTITEMSTORESEARCHGENRE = 79;

    /**
     * Holds 80. The layout name is used as it stands in the tag literal, the lookup key and the
     * R.layout field. All three must stay identical, or getLayoutId and the tag check would
     * disagree about the same view.
     */
    private static final int LAYOUT_LISTITEMSTORESECTIONAIGENTRECOMMENDATIONBOOKS = 80;

    private static final int LAYOUT_LISTITEMSTORESECTIONBOOKS = 81;

    private static final int LAYOUT_LISTITEMSTORETOPHOMEBANNER = 82;

    private static final int LAYOUT_LOGINBONUSFAB = 83;

    private static final int LAYOUT_STOREBOOKPURCHASEBOTTOMSHEET = 84;

    /**
     * Holds 85, the last id in the unbroken run from 1 whose bindings are all built with the
     * component passed before the view.
     */
    private static final int LAYOUT_VIEWCONNECTION = 85;

    /**
     * First of the ids 86 to 93. Except for 91, their binding classes are constructed with the
     * view first and the component second. A new entry must follow its own class's constructor,
     * not the pattern of the cases above.
     */
    private static final int LAYOUT_FRAGMENTMENUNOTIFICATIONSETTING = 86;

    private static final int LAYOUT_FRAGMENTTODAYSUPDATEDCOMICS = 87;

    private static final int LAYOUT_LISTITEMTODAYSUPDATEDHEADER = 88;

    private static final int LAYOUT_ACTIVITYSTOREBOOKDETAIL = 89;

    private static final int LAYOUT_FRAGMENTSTOREBOOKDETAIL = 90;

    private static final int LAYOUT_CELLSTOREBOOKDETAILBODY = 91;

    private static final int LAYOUT_ACTIVITYSTOREBOOKLIST = 92;

    /**
     * Holds 93, the largest internal id. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup each
     * receive 93 entries, one per constant.
     */
    private static final int LAYOUT_LISTITEMSTORESECTIONBOOK = 93;


    /**
     * Maps an R.layout id to one of the internal ids above. It starts with capacity 85 and grows
     * as the static block adds its 93 entries. A key that was never put reads back as 0 from get,
     * which getDataBinder uses to reject layouts outside this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

    /**
     * Builds the binding for the internal ids in getDataBinder's first case list (1 to 50). Each
     * case accepts only the exact tag "layout/<name>_0" and then constructs the matching binding
     * from the component and the root view. Any other tag on a known layout throws
     * IllegalArgumentException. For example, id 48 with tag "layout/fragment_home_0" yields a
     * FragmentHomeBindingImpl, while id 48 with "layout/fragment_home_1" throws.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case either returns or throws, so control never falls through into the next
        // layout's check. A case added here must end the same way.
        switch (internalId) {
            case LAYOUT_ACTIVITYFREERANKINGLIST: {
                // The string literal is the receiver of equals, so a tag that is not a String
                // compares false and reaches the throw instead of raising ClassCastException. A
                // null tag would also compare false, although getDataBinder already rejects null
                // before calling here.
                if ("layout/activity_free_ranking_list_0".equals(tag)) {
                    return new ActivityFreeRankingListBindingImpl(component, view);
                }
                // The exception message is assembled by StringConcat.concat from the received tag
                // and a fixed text naming the layout this id expects.
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_free_ranking_list is invalid. Received: "));
            }
            // Case labels may come in any order. Here id 1 is tested before id 2 even though their
            // constants were declared the other way round.
            case LAYOUT_ACTIVITYFREEMIUMCOMMENTS: {
                if ("layout/activity_freemium_comments_0".equals(tag)) {
                    return new ActivityFreemiumCommentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_freemium_comments is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYPURCHASECOMICS: {
                if ("layout/activity_purchase_comics_0".equals(tag)) {
                    return new ActivityPurchaseComicsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_purchase_comics is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSEARCHRESULT: {
                if ("layout/activity_search_result_0".equals(tag)) {
                    return new ActivitySearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_search_result is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSTOREFEATUREBOOKS: {
                if ("layout/activity_store_feature_books_0".equals(tag)) {
                    return new ActivityStoreFeatureBooksBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_store_feature_books is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSTOREPURCHASEHISTORY: {
                if ("layout/activity_store_purchase_history_0".equals(tag)) {
                    return new ActivityStorePurchaseHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_store_purchase_history is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSTORESEARCHRESULTKEYWORDCANDIDATE: {
                if ("layout/activity_store_search_result_keyword_candidate_0".equals(tag)) {
                    return new ActivityStoreSearchResultKeywordCandidateBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_store_search_result_keyword_candidate is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYUSERAGREEMENTACCEPT: {
                if ("layout/activity_user_agreement_accept_0".equals(tag)) {
                    return new ActivityUserAgreementAcceptBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_user_agreement_accept is invalid. Received: "));
            }
            // The cell layouts follow, ids 9 to 35. Each error text names its own layout, so an
            // exception shows which expected layout received the mismatched tag.
            case LAYOUT_CELLCOINPURCHASE: {
                if ("layout/cell_coin_purchase_0".equals(tag)) {
                    return new CellCoinPurchaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_coin_purchase is invalid. Received: "));
            }
            case LAYOUT_CELLCOMIC: {
                if ("layout/cell_comic_0".equals(tag)) {
                    return new CellComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_comic is invalid. Received: "));
            }
            case LAYOUT_CELLCOMMONSECTIONHEADER: {
                if ("layout/cell_common_section_header_0".equals(tag)) {
                    return new CellCommonSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_common_section_header is invalid. Received: "));
            }
            case LAYOUT_CELLFAVORITECOMIC: {
                if ("layout/cell_favorite_comic_0".equals(tag)) {
                    return new CellFavoriteComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_favorite_comic is invalid. Received: "));
            }
            case LAYOUT_CELLFEATUREHEADER: {
                if ("layout/cell_feature_header_0".equals(tag)) {
                    return new CellFeatureHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_feature_header is invalid. Received: "));
            }
            case LAYOUT_CELLFREETAG: {
                if ("layout/cell_free_tag_0".equals(tag)) {
                    return new CellFreeTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_free_tag is invalid. Received: "));
            }
            // Differs from cell_free_tag above only by the trailing s. Because the comparison is
            // exact, id 15 arriving with the tag "layout/cell_free_tag_0" throws here instead of
            // building the singular binding.
            case LAYOUT_CELLFREETAGS: {
                if ("layout/cell_free_tags_0".equals(tag)) {
                    return new CellFreeTagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_free_tags is invalid. Received: "));
            }
            case LAYOUT_CELLHOMEADBOOK: {
                if ("layout/cell_home_ad_book_0".equals(tag)) {
                    return new CellHomeAdBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_ad_book is invalid. Received: "));
            }
            case LAYOUT_CELLHOMEBANNER: {
                if ("layout/cell_home_banner_0".equals(tag)) {
                    return new CellHomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_banner is invalid. Received: "));
            }
            case LAYOUT_CELLHOMECOMEBACKMISSIONBANNER: {
                if ("layout/cell_home_comeback_mission_banner_0".equals(tag)) {
                    return new CellHomeComebackMissionBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_comeback_mission_banner is invalid. Received: "));
            }
            case LAYOUT_CELLHOMEFEATUREBANNER: {
                if ("layout/cell_home_feature_banner_0".equals(tag)) {
                    return new CellHomeFeatureBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_feature_banner is invalid. Received: "));
            }
            case LAYOUT_CELLHOMEMISSIONBANNER: {
                if ("layout/cell_home_mission_banner_0".equals(tag)) {
                    return new CellHomeMissionBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_mission_banner is invalid. Received: "));
            }
            case LAYOUT_CELLHOMENAVBANNERS: {
                if ("layout/cell_home_nav_banners_0".equals(tag)) {
                    return new CellHomeNavBannersBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_nav_banners is invalid. Received: "));
            }
            case LAYOUT_CELLHOMEORIGINALCOMIC: {
                if ("layout/cell_home_original_comic_0".equals(tag)) {
                    return new CellHomeOriginalComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_original_comic is invalid. Received: "));
            }
            case LAYOUT_CELLHOMERANKING: {
                if ("layout/cell_home_ranking_0".equals(tag)) {
                    return new CellHomeRankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_ranking is invalid. Received: "));
            }
            // Separate from cell_home_ranking (id 23). The tag "layout/cell_home_ranking_0" does
            // not satisfy this case, so a list item view tagged with the parent's name would
            // throw.
            case LAYOUT_CELLHOMERANKINGLISTITEM: {
                if ("layout/cell_home_ranking_list_item_0".equals(tag)) {
                    return new CellHomeRankingListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_ranking_list_item is invalid. Received: "));
            }
            case LAYOUT_CELLHOMEREADCOMIC: {
                if ("layout/cell_home_read_comic_0".equals(tag)) {
                    return new CellHomeReadComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_read_comic is invalid. Received: "));
            }
            case LAYOUT_CELLHOMESHORTCUT: {
                if ("layout/cell_home_shortcut_0".equals(tag)) {
                    return new CellHomeShortcutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_shortcut is invalid. Received: "));
            }
            case LAYOUT_CELLHOMETITLEPREVIEW: {
                if ("layout/cell_home_title_preview_0".equals(tag)) {
                    return new CellHomeTitlePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_title_preview is invalid. Received: "));
            }
            case LAYOUT_CELLHOMETOPBANNER: {
                if ("layout/cell_home_top_banner_0".equals(tag)) {
                    return new CellHomeTopBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_top_banner is invalid. Received: "));
            }
            case LAYOUT_CELLHOMEUPDATEDCOMIC: {
                if ("layout/cell_home_updated_comic_0".equals(tag)) {
                    return new CellHomeUpdatedComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_home_updated_comic is invalid. Received: "));
            }
            case LAYOUT_CELLMANYPEOPLESEARCH: {
                if ("layout/cell_many_people_search_0".equals(tag)) {
                    return new CellManyPeopleSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_many_people_search is invalid. Received: "));
            }
            case LAYOUT_CELLNEWVOLUME: {
                if ("layout/cell_new_volume_0".equals(tag)) {
                    return new CellNewVolumeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_new_volume is invalid. Received: "));
            }
            case LAYOUT_CELLSIDESCROLLCOMIC: {
                if ("layout/cell_side_scroll_comic_0".equals(tag)) {
                    return new CellSideScrollComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_side_scroll_comic is invalid. Received: "));
            }
            case LAYOUT_CELLSTOREFEATUREBODY: {
                if ("layout/cell_store_feature_body_0".equals(tag)) {
                    return new CellStoreFeatureBodyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_store_feature_body is invalid. Received: "));
            }
            case LAYOUT_CELLTOPTENRANKINGFEATURE: {
                if ("layout/cell_top_ten_ranking_feature_0".equals(tag)) {
                    return new CellTopTenRankingFeatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_top_ten_ranking_feature is invalid. Received: "));
            }
            case LAYOUT_CELLTRENDCOMIC: {
                if ("layout/cell_trend_comic_0".equals(tag)) {
                    return new CellTrendComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_trend_comic is invalid. Received: "));
            }
            // The fragment layouts begin here with id 36 and continue to the end of this helper.
            case LAYOUT_FRAGMENTADDTOBOOKSHELF: {
                if ("layout/fragment_add_to_bookshelf_0".equals(tag)) {
                    return new FragmentAddToBookshelfBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_add_to_bookshelf is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBASESTOREBOOKS: {
                if ("layout/fragment_base_store_books_0".equals(tag)) {
                    return new FragmentBaseStoreBooksBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_base_store_books is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBOOKSHELF: {
                if ("layout/fragment_bookshelf_0".equals(tag)) {
                    return new FragmentBookshelfBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_bookshelf is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCOMICS: {
                if ("layout/fragment_comics_0".equals(tag)) {
                    return new FragmentComicsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_comics is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTEDITPASSWORD: {
                if ("layout/fragment_edit_password_0".equals(tag)) {
                    return new FragmentEditPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_edit_password is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTFAVORITEFREEBOOKS: {
                if ("layout/fragment_favorite_free_books_0".equals(tag)) {
                    return new FragmentFavoriteFreeBooksBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_favorite_free_books is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTFREERANKINGLIST: {
                if ("layout/fragment_free_ranking_list_0".equals(tag)) {
                    return new FragmentFreeRankingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_free_ranking_list is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTFREEREFRESHABLELIST: {
                if ("layout/fragment_free_refreshable_list_0".equals(tag)) {
                    return new FragmentFreeRefreshableListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_free_refreshable_list is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTFREESEARCH: {
                if ("layout/fragment_free_search_0".equals(tag)) {
                    return new FragmentFreeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_free_search is invalid. Received: "));
            }
            // Ids 45 and 46 are checked here in numeric order, even though their constants were
            // declared in the opposite order.
            case LAYOUT_FRAGMENTFREETAGLIST: {
                if ("layout/fragment_free_tag_list_0".equals(tag)) {
                    return new FragmentFreeTagListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_free_tag_list is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTFREEMIUMCOMICS: {
                if ("layout/fragment_freemium_comics_0".equals(tag)) {
                    return new FragmentFreemiumComicsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_freemium_comics is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTGENREGENERAL: {
                if ("layout/fragment_genre_general_0".equals(tag)) {
                    return new FragmentGenreGeneralBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_genre_general is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_home is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTLOGINBONUSDIALOG: {
                if ("layout/fragment_login_bonus_dialog_0".equals(tag)) {
                    return new FragmentLoginBonusDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_login_bonus_dialog is invalid. Received: "));
            }
            // Last case of this helper, id 50. Any id after it in the numbering is handled by
            // internalGetViewDataBinding1.
            case LAYOUT_FRAGMENTMAILACTIVATION: {
                if ("layout/fragment_mail_activation_0".equals(tag)) {
                    return new FragmentMailActivationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_mail_activation is invalid. Received: "));
            }
        }
        // Reached only when internalId matches none of the 50 cases. getDataBinder passes only ids
        // from its first list, so every call coming from there returns or throws before this line.
        return null;
    }

    /**
     * Counterpart of internalGetViewDataBinding0 for the ids in the second routing list (51 to
     * 93), with the same exact-tag rule and the same exception on mismatch. The last eight cases
     * differ in construction. Most pass the view before the component, and
     * cell_store_book_detail_body also receives several child views looked up from the root.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case LAYOUT_FRAGMENTPURCHASECOMICS: {
                if ("layout/fragment_purchase_comics_0".equals(tag)) {
                    return new FragmentPurchaseComicsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_purchase_comics is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTRANKINGPAGE: {
                if ("layout/fragment_ranking_page_0".equals(tag)) {
                    return new FragmentRankingPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_ranking_page is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTRANKINGS: {
                if ("layout/fragment_rankings_0".equals(tag)) {
                    return new FragmentRankingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_rankings is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTREADINGHISTORYFREEBOOKS: {
                if ("layout/fragment_reading_history_free_books_0".equals(tag)) {
                    return new FragmentReadingHistoryFreeBooksBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_reading_history_free_books is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTSEARCHRESULT: {
                if ("layout/fragment_search_result_0".equals(tag)) {
                    return new FragmentSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_search_result is invalid. Received: "));
            }
            // Id 56 is checked here, ahead of 57 and 58, in numeric order. Its tag keeps the
            // book_shelf spelling of the layout name.
            case LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADPROGRESS: {
                if ("layout/fragment_store_book_shelf_download_progress_0".equals(tag)) {
                    return new FragmentStoreBookShelfDownloadProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_store_book_shelf_download_progress is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTSTOREBOOKSHELFDELETEDATA: {
                if ("layout/fragment_store_bookshelf_delete_data_0".equals(tag)) {
                    return new FragmentStoreBookshelfDeleteDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_store_bookshelf_delete_data is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADBYTITLE: {
                if ("layout/fragment_store_bookshelf_download_by_title_0".equals(tag)) {
                    return new FragmentStoreBookshelfDownloadByTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_store_bookshelf_download_by_title is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADVOLUMES: {
                if ("layout/fragment_store_bookshelf_download_volumes_0".equals(tag)) {
                    return new FragmentStoreBookshelfDownloadVolumesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_store_bookshelf_download_volumes is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTSTOREBOOKSHELFTOP: {
                if ("layout/fragment_store_bookshelf_top_0".equals(tag)) {
                    return new FragmentStoreBookshelfTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_store_bookshelf_top is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTSTORETOP: {
                if ("layout/fragment_store_top_0".equals(tag)) {
                    return new FragmentStoreTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_store_top is invalid. Received: "));
            }
            case LAYOUT_LISTITEMADDTOBOOKSHELF: {
                if ("layout/list_item_add_to_bookshelf_0".equals(tag)) {
                    return new ListItemAddToBookshelfBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_add_to_bookshelf is invalid. Received: "));
            }
            // Items for the store bookshelf and purchase screens follow, through id 82. Each
            // follows the plain (component, view) construction.
            case LAYOUT_LISTITEMBOOKSHELFPURCHASECOMIC: {
                if ("layout/list_item_bookshelf_purchase_comic_0".equals(tag)) {
                    return new ListItemBookshelfPurchaseComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_bookshelf_purchase_comic is invalid. Received: "));
            }
            case LAYOUT_LISTITEMCOINPURCHASEPOINTBACKEVENTBANNER: {
                if ("layout/list_item_coin_purchase_point_back_event_banner_0".equals(tag)) {
                    return new ListItemCoinPurchasePointBackEventBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_coin_purchase_point_back_event_banner is invalid. Received: "));
            }
            case LAYOUT_LISTITEMCOMIC: {
                if ("layout/list_item_comic_0".equals(tag)) {
                    return new ListItemComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_comic is invalid. Received: "));
            }
            case LAYOUT_LISTITEMFREEMIUMCOMMENT: {
                if ("layout/list_item_freemium_comment_0".equals(tag)) {
                    return new ListItemFreemiumCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_freemium_comment is invalid. Received: "));
            }
            case LAYOUT_LISTITEMRANKINGPAGECOMIC: {
                if ("layout/list_item_ranking_page_comic_0".equals(tag)) {
                    return new ListItemRankingPageComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_ranking_page_comic is invalid. Received: "));
            }
            case LAYOUT_LISTITEMREADCOMIC: {
                if ("layout/list_item_read_comic_0".equals(tag)) {
                    return new ListItemReadComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_read_comic is invalid. Received: "));
            }
            // Distinct from list_item_read_comic (id 68). The shorter tag
            // "layout/list_item_read_comic_0" does not match this case and would throw here.
            case LAYOUT_LISTITEMREADCOMICAPPEAL: {
                if ("layout/list_item_read_comic_appeal_0".equals(tag)) {
                    return new ListItemReadComicAppealBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_read_comic_appeal is invalid. Received: "));
            }
            case LAYOUT_LISTITEMRECENTBROWSEDSTOREBOOKTITLE: {
                if ("layout/list_item_recent_browsed_store_book_title_0".equals(tag)) {
                    return new ListItemRecentBrowsedStoreBookTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_recent_browsed_store_book_title is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTOREBOOKSHELFDELETEDATA: {
                if ("layout/list_item_store_bookshelf_delete_data_0".equals(tag)) {
                    return new ListItemStoreBookshelfDeleteDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_bookshelf_delete_data is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADBYTITLE: {
                if ("layout/list_item_store_bookshelf_download_by_title_0".equals(tag)) {
                    return new ListItemStoreBookshelfDownloadByTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_bookshelf_download_by_title is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADVOLUME: {
                if ("layout/list_item_store_bookshelf_download_volume_0".equals(tag)) {
                    return new ListItemStoreBookshelfDownloadVolumeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_bookshelf_download_volume is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTOREBOOKSHELFPURCHASEDVOLUME: {
                if ("layout/list_item_store_bookshelf_purchased_volume_0".equals(tag)) {
                    return new ListItemStoreBookshelfPurchasedVolumeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_bookshelf_purchased_volume is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTOREBOOKSHELFTOP: {
                if ("layout/list_item_store_bookshelf_top_0".equals(tag)) {
                    return new ListItemStoreBookshelfTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_bookshelf_top is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTORECOMICVOLUME: {
                if ("layout/list_item_store_comic_volume_0".equals(tag)) {
                    return new ListItemStoreComicVolumeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_comic_volume is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTOREHEADERPRBANNER: {
                if ("layout/list_item_store_header_pr_banner_0".equals(tag)) {
                    return new ListItemStoreHeaderPrBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_header_pr_banner is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTOREMIDDLEPRBANNER: {
                if ("layout/list_item_store_middle_pr_banner_0".equals(tag)) {
                    return new ListItemStoreMiddlePrBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_middle_pr_banner is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTORESEARCHGENRE: {
                if ("layout/list_item_store_search_genre_0".equals(tag)) {
                    return new ListItemStoreSearchGenreBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_search_genre is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTORESECTIONAIGENTRECOMMENDATIONBOOKS: {
                if ("layout/list_item_store_section_aigent_recommendation_books_0".equals(tag)) {
                    return new ListItemStoreSectionAigentRecommendationBooksBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_section_aigent_recommendation_books is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTORESECTIONBOOKS: {
                if ("layout/list_item_store_section_books_0".equals(tag)) {
                    return new ListItemStoreSectionBooksBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_section_books is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTORETOPHOMEBANNER: {
                if ("layout/list_item_store_top_home_banner_0".equals(tag)) {
                    return new ListItemStoreTopHomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_top_home_banner is invalid. Received: "));
            }
            case LAYOUT_LOGINBONUSFAB: {
                if ("layout/login_bonus_fab_0".equals(tag)) {
                    return new LoginBonusFabBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for login_bonus_fab is invalid. Received: "));
            }
            case LAYOUT_STOREBOOKPURCHASEBOTTOMSHEET: {
                if ("layout/store_book_purchase_bottom_sheet_0".equals(tag)) {
                    return new StoreBookPurchaseBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for store_book_purchase_bottom_sheet is invalid. Received: "));
            }
            // Id 85, the last layout constructed with the component first.
            case LAYOUT_VIEWCONNECTION: {
                if ("layout/view_connection_0".equals(tag)) {
                    return new ViewConnectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for view_connection is invalid. Received: "));
            }
            // From this case on, the constructor receives the view first and the component second.
            // The arguments must match the constructor each binding class declares.
            case LAYOUT_FRAGMENTMENUNOTIFICATIONSETTING: {
                if ("layout/fragment_menu_notification_setting_0".equals(tag)) {
                    return new FragmentMenuNotificationSettingBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_menu_notification_setting is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTTODAYSUPDATEDCOMICS: {
                if ("layout/fragment_todays_updated_comics_0".equals(tag)) {
                    return new FragmentTodaysUpdatedComicsBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_todays_updated_comics is invalid. Received: "));
            }
            case LAYOUT_LISTITEMTODAYSUPDATEDHEADER: {
                if ("layout/list_item_todays_updated_header_0".equals(tag)) {
                    return new ListItemTodaysUpdatedHeaderBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_todays_updated_header is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSTOREBOOKDETAIL: {
                if ("layout/activity_store_book_detail_0".equals(tag)) {
                    return new ActivityStoreBookDetailBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_store_book_detail is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTSTOREBOOKDETAIL: {
                if ("layout/fragment_store_book_detail_0".equals(tag)) {
                    return new FragmentStoreBookDetailBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_store_book_detail is invalid. Received: "));
            }
            case LAYOUT_CELLSTOREBOOKDETAILBODY: {
                if ("layout/cell_store_book_detail_body_0".equals(tag)) {
                    // Besides the component and root view, this binding receives nine child views
                    // in a fixed order. Six are found by resource id (button_purchase, title_text,
                    // subtitle_text, description_text, container, view_divider) and three by the
                    // tags "binding_2", "binding_5" and "binding_6". findViewById and
                    // findViewWithTag search the root and its descendants and return null when
                    // nothing matches, so any of these arguments can be null if the layout lacks
                    // that id or tag.
                    return new CellStoreBookDetailBodyBindingImpl(component, view, view.findViewById(com.lorvibex.R.id.button_purchase), view.findViewWithTag("binding_2"), view.findViewById(com.lorvibex.R.id.title_text), view.findViewById(com.lorvibex.R.id.subtitle_text), view.findViewWithTag("binding_5"), view.findViewWithTag("binding_6"), view.findViewById(com.lorvibex.R.id.description_text), view.findViewById(com.lorvibex.R.id.container), view.findViewById(com.lorvibex.R.id.view_divider));
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cell_store_book_detail_body is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSTOREBOOKLIST: {
                if ("layout/activity_store_book_list_0".equals(tag)) {
                    // Back to the view-first order used by the cases from 86 to 90.
                    return new ActivityStoreBookListBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_store_book_list is invalid. Received: "));
            }
            case LAYOUT_LISTITEMSTORESECTIONBOOK: {
                if ("layout/list_item_store_section_book_0".equals(tag)) {
                    // Id 93, the last case. Its layout name is singular (section_book) and differs
                    // from list_item_store_section_books (id 81) only by the trailing s, so the
                    // two tags are not interchangeable.
                    return new ListItemStoreSectionBookBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_store_section_book is invalid. Received: "));
            }
        }
        // Reached only for an id outside 51 to 93. getDataBinder never routes such an id here.
        return null;
    }

    /**
     * Returns the mappers this module depends on, so layouts and variable ids they own can also be
     * resolved. Each call builds a new list with new mapper instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The androidx base adapters mapper is placed first in the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The library module's mapper comes second; it is a separate class that shares this one's
        // simple name.
        result.add(new com.lorvibex.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse table for binding variable ids. The class's static initializer runs on first use,
     * which here happens on the first convertBrIdToString call, so the table is only built when a
     * name is first needed.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 34 matches keys 0 through 33, which are used without gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(34);
        static {
            // Key 0 maps to "_all". Because the keys are dense from 0, convertBrIdToString(14)
            // yields "item", and any id below 0 or above 33 yields null.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "bannerUrl");
            sKeys.put(3, "bookItems");
            sKeys.put(4, "bookStatus");
            sKeys.put(5, "colorTheme");
            sKeys.put(6, "commentMessage");
            sKeys.put(7, "currentSelectedCount");
            sKeys.put(8, "imageUrl");
            sKeys.put(9, "isEditing");
            sKeys.put(10, "isHome");
            sKeys.put(11, "isSelectMode");
            sKeys.put(12, "isSelected");
            sKeys.put(13, "isWideScreen");
            sKeys.put(14, "item");
            sKeys.put(15, "loading");
            sKeys.put(16, "loginBonusRemainingCount");
            sKeys.put(17, "marginEnd");
            sKeys.put(18, "marginStart");
            sKeys.put(19, "maxSelectableCount");
            sKeys.put(20, "name");
            sKeys.put(21, "now");
            sKeys.put(22, "originalComic");
            sKeys.put(23, "purchaseStoreBookHelper");
            sKeys.put(24, "remainingCount");
            sKeys.put(25, "selectedBookTitlesCount");
            sKeys.put(26, "selectedVolumesCount");
            sKeys.put(27, "shouldShowAll");
            sKeys.put(28, "state");
            sKeys.put(29, "title");
            sKeys.put(30, "uiModel");
            sKeys.put(31, "validator");
            // viewModel (32) and viewmodel (33) are separate entries: the keys are different ints
            // and the names differ in case. Each id therefore keeps its own spelling.
            sKeys.put(32, "viewModel");
            sKeys.put(33, "viewmodel");
        }

        /**
         * The private constructor keeps the class from being instantiated; it only carries the
         * static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Tag-to-layout table behind getLayoutId. Like InnerBrLookup it is filled on first use. Here
     * that is the first getLayoutId call with a non-null tag, because a null tag returns before
     * the class is touched.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Starts with capacity 85 and grows as needed to hold its 93 entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);
        static {
            // Keys have the form "layout/<layout name>_0", the same strings the two helpers
            // compare against. Each key must equal the tag literal of its case, or getLayoutId and
            // getDataBinder would disagree about the same view.
            sKeys.put("layout/activity_free_ranking_list_0", com.lorvibex.R.layout.activity_free_ranking_list);
            sKeys.put("layout/activity_freemium_comments_0", com.lorvibex.R.layout.activity_freemium_comments);
            sKeys.put("layout/activity_purchase_comics_0", com.lorvibex.R.layout.activity_purchase_comics);
            sKeys.put("layout/activity_search_result_0", com.lorvibex.R.layout.activity_search_result);
            sKeys.put("layout/activity_store_feature_books_0", com.lorvibex.R.layout.activity_store_feature_books);
            sKeys.put("layout/activity_store_purchase_history_0", com.lorvibex.R.layout.activity_store_purchase_history);
            sKeys.put("layout/activity_store_search_result_keyword_candidate_0", com.lorvibex.R.layout.activity_store_search_result_keyword_candidate);
            sKeys.put("layout/activity_user_agreement_accept_0", com.lorvibex.R.layout.activity_user_agreement_accept);
            sKeys.put("layout/cell_coin_purchase_0", com.lorvibex.R.layout.cell_coin_purchase);
            sKeys.put("layout/cell_comic_0", com.lorvibex.R.layout.cell_comic);
            sKeys.put("layout/cell_common_section_header_0", com.lorvibex.R.layout.cell_common_section_header);
            sKeys.put("layout/cell_favorite_comic_0", com.lorvibex.R.layout.cell_favorite_comic);
            sKeys.put("layout/cell_feature_header_0", com.lorvibex.R.layout.cell_feature_header);
            sKeys.put("layout/cell_free_tag_0", com.lorvibex.R.layout.cell_free_tag);
            sKeys.put("layout/cell_free_tags_0", com.lorvibex.R.layout.cell_free_tags);
            sKeys.put("layout/cell_home_ad_book_0", com.lorvibex.R.layout.cell_home_ad_book);
            sKeys.put("layout/cell_home_banner_0", com.lorvibex.R.layout.cell_home_banner);
            sKeys.put("layout/cell_home_comeback_mission_banner_0", com.lorvibex.R.layout.cell_home_comeback_mission_banner);
            sKeys.put("layout/cell_home_feature_banner_0", com.lorvibex.R.layout.cell_home_feature_banner);
            sKeys.put("layout/cell_home_mission_banner_0", com.lorvibex.R.layout.cell_home_mission_banner);
            sKeys.put("layout/cell_home_nav_banners_0", com.lorvibex.R.layout.cell_home_nav_banners);
            sKeys.put("layout/cell_home_original_comic_0", com.lorvibex.R.layout.cell_home_original_comic);
            sKeys.put("layout/cell_home_ranking_0", com.lorvibex.R.layout.cell_home_ranking);
            sKeys.put("layout/cell_home_ranking_list_item_0", com.lorvibex.R.layout.cell_home_ranking_list_item);
            sKeys.put("layout/cell_home_read_comic_0", com.lorvibex.R.layout.cell_home_read_comic);
            sKeys.put("layout/cell_home_shortcut_0", com.lorvibex.R.layout.cell_home_shortcut);
            sKeys.put("layout/cell_home_title_preview_0", com.lorvibex.R.layout.cell_home_title_preview);
            sKeys.put("layout/cell_home_top_banner_0", com.lorvibex.R.layout.cell_home_top_banner);
            sKeys.put("layout/cell_home_updated_comic_0", com.lorvibex.R.layout.cell_home_updated_comic);
            sKeys.put("layout/cell_many_people_search_0", com.lorvibex.R.layout.cell_many_people_search);
            sKeys.put("layout/cell_new_volume_0", com.lorvibex.R.layout.cell_new_volume);
            sKeys.put("layout/cell_side_scroll_comic_0", com.lorvibex.R.layout.cell_side_scroll_comic);
            sKeys.put("layout/cell_store_feature_body_0", com.lorvibex.R.layout.cell_store_feature_body);
            sKeys.put("layout/cell_top_ten_ranking_feature_0", com.lorvibex.R.layout.cell_top_ten_ranking_feature);
            sKeys.put("layout/cell_trend_comic_0", com.lorvibex.R.layout.cell_trend_comic);
            sKeys.put("layout/fragment_add_to_bookshelf_0", com.lorvibex.R.layout.fragment_add_to_bookshelf);
            sKeys.put("layout/fragment_base_store_books_0", com.lorvibex.R.layout.fragment_base_store_books);
            sKeys.put("layout/fragment_bookshelf_0", com.lorvibex.R.layout.fragment_bookshelf);
            sKeys.put("layout/fragment_comics_0", com.lorvibex.R.layout.fragment_comics);
            sKeys.put("layout/fragment_edit_password_0", com.lorvibex.R.layout.fragment_edit_password);
            sKeys.put("layout/fragment_favorite_free_books_0", com.lorvibex.R.layout.fragment_favorite_free_books);
            sKeys.put("layout/fragment_free_ranking_list_0", com.lorvibex.R.layout.fragment_free_ranking_list);
            sKeys.put("layout/fragment_free_refreshable_list_0", com.lorvibex.R.layout.fragment_free_refreshable_list);
            sKeys.put("layout/fragment_free_search_0", com.lorvibex.R.layout.fragment_free_search);
            sKeys.put("layout/fragment_free_tag_list_0", com.lorvibex.R.layout.fragment_free_tag_list);
            sKeys.put("layout/fragment_freemium_comics_0", com.lorvibex.R.layout.fragment_freemium_comics);
            sKeys.put("layout/fragment_genre_general_0", com.lorvibex.R.layout.fragment_genre_general);
            sKeys.put("layout/fragment_home_0", com.lorvibex.R.layout.fragment_home);
            sKeys.put("layout/fragment_login_bonus_dialog_0", com.lorvibex.R.layout.fragment_login_bonus_dialog);
            sKeys.put("layout/fragment_mail_activation_0", com.lorvibex.R.layout.fragment_mail_activation);
            sKeys.put("layout/fragment_purchase_comics_0", com.lorvibex.R.layout.fragment_purchase_comics);
            sKeys.put("layout/fragment_ranking_page_0", com.lorvibex.R.layout.fragment_ranking_page);
            sKeys.put("layout/fragment_rankings_0", com.lorvibex.R.layout.fragment_rankings);
            sKeys.put("layout/fragment_reading_history_free_books_0", com.lorvibex.R.layout.fragment_reading_history_free_books);
            sKeys.put("layout/fragment_search_result_0", com.lorvibex.R.layout.fragment_search_result);
            sKeys.put("layout/fragment_store_book_shelf_download_progress_0", com.lorvibex.R.layout.fragment_store_book_shelf_download_progress);
            sKeys.put("layout/fragment_store_bookshelf_delete_data_0", com.lorvibex.R.layout.fragment_store_bookshelf_delete_data);
            sKeys.put("layout/fragment_store_bookshelf_download_by_title_0", com.lorvibex.R.layout.fragment_store_bookshelf_download_by_title);
            sKeys.put("layout/fragment_store_bookshelf_download_volumes_0", com.lorvibex.R.layout.fragment_store_bookshelf_download_volumes);
            sKeys.put("layout/fragment_store_bookshelf_top_0", com.lorvibex.R.layout.fragment_store_bookshelf_top);
            sKeys.put("layout/fragment_store_top_0", com.lorvibex.R.layout.fragment_store_top);
            sKeys.put("layout/list_item_add_to_bookshelf_0", com.lorvibex.R.layout.list_item_add_to_bookshelf);
            sKeys.put("layout/list_item_bookshelf_purchase_comic_0", com.lorvibex.R.layout.list_item_bookshelf_purchase_comic);
            sKeys.put("layout/list_item_coin_purchase_point_back_event_banner_0", com.lorvibex.R.layout.list_item_coin_purchase_point_back_event_banner);
            sKeys.put("layout/list_item_comic_0", com.lorvibex.R.layout.list_item_comic);
            sKeys.put("layout/list_item_freemium_comment_0", com.lorvibex.R.layout.list_item_freemium_comment);
            sKeys.put("layout/list_item_ranking_page_comic_0", com.lorvibex.R.layout.list_item_ranking_page_comic);
            sKeys.put("layout/list_item_read_comic_0", com.lorvibex.R.layout.list_item_read_comic);
            sKeys.put("layout/list_item_read_comic_appeal_0", com.lorvibex.R.layout.list_item_read_comic_appeal);
            sKeys.put("layout/list_item_recent_browsed_store_book_title_0", com.lorvibex.R.layout.list_item_recent_browsed_store_book_title);
            sKeys.put("layout/list_item_store_bookshelf_delete_data_0", com.lorvibex.R.layout.list_item_store_bookshelf_delete_data);
            sKeys.put("layout/list_item_store_bookshelf_download_by_title_0", com.lorvibex.R.layout.list_item_store_bookshelf_download_by_title);
            sKeys.put("layout/list_item_store_bookshelf_download_volume_0", com.lorvibex.R.layout.list_item_store_bookshelf_download_volume);
            sKeys.put("layout/list_item_store_bookshelf_purchased_volume_0", com.lorvibex.R.layout.list_item_store_bookshelf_purchased_volume);
            sKeys.put("layout/list_item_store_bookshelf_top_0", com.lorvibex.R.layout.list_item_store_bookshelf_top);
            sKeys.put("layout/list_item_store_comic_volume_0", com.lorvibex.R.layout.list_item_store_comic_volume);
            sKeys.put("layout/list_item_store_header_pr_banner_0", com.lorvibex.R.layout.list_item_store_header_pr_banner);
            sKeys.put("layout/list_item_store_middle_pr_banner_0", com.lorvibex.R.layout.list_item_store_middle_pr_banner);
            sKeys.put("layout/list_item_store_search_genre_0", com.lorvibex.R.layout.list_item_store_search_genre);
            sKeys.put("layout/list_item_store_section_aigent_recommendation_books_0", com.lorvibex.R.layout.list_item_store_section_aigent_recommendation_books);
            sKeys.put("layout/list_item_store_section_books_0", com.lorvibex.R.layout.list_item_store_section_books);
            sKeys.put("layout/list_item_store_top_home_banner_0", com.lorvibex.R.layout.list_item_store_top_home_banner);
            sKeys.put("layout/login_bonus_fab_0", com.lorvibex.R.layout.login_bonus_fab);
            sKeys.put("layout/store_book_purchase_bottom_sheet_0", com.lorvibex.R.layout.store_book_purchase_bottom_sheet);
            sKeys.put("layout/view_connection_0", com.lorvibex.R.layout.view_connection);
            // The entries from here to the end of the block belong to internal ids 86 to 93.
            sKeys.put("layout/fragment_menu_notification_setting_0", com.lorvibex.R.layout.fragment_menu_notification_setting);
            sKeys.put("layout/fragment_todays_updated_comics_0", com.lorvibex.R.layout.fragment_todays_updated_comics);
            sKeys.put("layout/list_item_todays_updated_header_0", com.lorvibex.R.layout.list_item_todays_updated_header);
            sKeys.put("layout/activity_store_book_detail_0", com.lorvibex.R.layout.activity_store_book_detail);
            sKeys.put("layout/fragment_store_book_detail_0", com.lorvibex.R.layout.fragment_store_book_detail);
            sKeys.put("layout/cell_store_book_detail_body_0", com.lorvibex.R.layout.cell_store_book_detail_body);
            sKeys.put("layout/activity_store_book_list_0", com.lorvibex.R.layout.activity_store_book_list);
            // Last of 93 entries. HashMap.put replaces an earlier value for a repeated key, so
            // each tag string must appear only once.
            sKeys.put("layout/list_item_store_section_book_0", com.lorvibex.R.layout.list_item_store_section_book);
        }

        private InnerLayoutIdLookup() {}
    }

    static {
        // Fills INTERNAL_LAYOUT_ID_LOOKUP. The block must stay below the field's declaration,
        // because static initializers run in source order and the array must already exist when
        // put is called. Each R.layout id must appear once, since put replaces a previous value
        // for the same key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_free_ranking_list, LAYOUT_ACTIVITYFREERANKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_freemium_comments, LAYOUT_ACTIVITYFREEMIUMCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_purchase_comics, LAYOUT_ACTIVITYPURCHASECOMICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_store_feature_books, LAYOUT_ACTIVITYSTOREFEATUREBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_store_purchase_history, LAYOUT_ACTIVITYSTOREPURCHASEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_store_search_result_keyword_candidate, LAYOUT_ACTIVITYSTORESEARCHRESULTKEYWORDCANDIDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_user_agreement_accept, LAYOUT_ACTIVITYUSERAGREEMENTACCEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_coin_purchase, LAYOUT_CELLCOINPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_comic, LAYOUT_CELLCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_common_section_header, LAYOUT_CELLCOMMONSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_favorite_comic, LAYOUT_CELLFAVORITECOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_feature_header, LAYOUT_CELLFEATUREHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_free_tag, LAYOUT_CELLFREETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_free_tags, LAYOUT_CELLFREETAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_ad_book, LAYOUT_CELLHOMEADBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_banner, LAYOUT_CELLHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_comeback_mission_banner, LAYOUT_CELLHOMECOMEBACKMISSIONBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_feature_banner, LAYOUT_CELLHOMEFEATUREBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_mission_banner, LAYOUT_CELLHOMEMISSIONBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_nav_banners, LAYOUT_CELLHOMENAVBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_original_comic, LAYOUT_CELLHOMEORIGINALCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_ranking, LAYOUT_CELLHOMERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_ranking_list_item, LAYOUT_CELLHOMERANKINGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_read_comic, LAYOUT_CELLHOMEREADCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_shortcut, LAYOUT_CELLHOMESHORTCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_title_preview, LAYOUT_CELLHOMETITLEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_top_banner, LAYOUT_CELLHOMETOPBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_home_updated_comic, LAYOUT_CELLHOMEUPDATEDCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_many_people_search, LAYOUT_CELLMANYPEOPLESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_new_volume, LAYOUT_CELLNEWVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_side_scroll_comic, LAYOUT_CELLSIDESCROLLCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_store_feature_body, LAYOUT_CELLSTOREFEATUREBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_top_ten_ranking_feature, LAYOUT_CELLTOPTENRANKINGFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_trend_comic, LAYOUT_CELLTRENDCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_add_to_bookshelf, LAYOUT_FRAGMENTADDTOBOOKSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_base_store_books, LAYOUT_FRAGMENTBASESTOREBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_bookshelf, LAYOUT_FRAGMENTBOOKSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_comics, LAYOUT_FRAGMENTCOMICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_favorite_free_books, LAYOUT_FRAGMENTFAVORITEFREEBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_free_ranking_list, LAYOUT_FRAGMENTFREERANKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_free_refreshable_list, LAYOUT_FRAGMENTFREEREFRESHABLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_free_search, LAYOUT_FRAGMENTFREESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_free_tag_list, LAYOUT_FRAGMENTFREETAGLIST);
        // fragment_freemium_comics maps to 46, directly after fragment_free_tag_list at 45. The
        // internal ids here follow the constant values, not the order in which the constants were
        // declared.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_freemium_comics, LAYOUT_FRAGMENTFREEMIUMCOMICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_genre_general, LAYOUT_FRAGMENTGENREGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_login_bonus_dialog, LAYOUT_FRAGMENTLOGINBONUSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_mail_activation, LAYOUT_FRAGMENTMAILACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_purchase_comics, LAYOUT_FRAGMENTPURCHASECOMICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_ranking_page, LAYOUT_FRAGMENTRANKINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_rankings, LAYOUT_FRAGMENTRANKINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_reading_history_free_books, LAYOUT_FRAGMENTREADINGHISTORYFREEBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        // The download progress layout maps to 56, so a view of that layout is routed through the
        // second case list of getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_store_book_shelf_download_progress, LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_store_bookshelf_delete_data, LAYOUT_FRAGMENTSTOREBOOKSHELFDELETEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_store_bookshelf_download_by_title, LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADBYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_store_bookshelf_download_volumes, LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADVOLUMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_store_bookshelf_top, LAYOUT_FRAGMENTSTOREBOOKSHELFTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_store_top, LAYOUT_FRAGMENTSTORETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_add_to_bookshelf, LAYOUT_LISTITEMADDTOBOOKSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_bookshelf_purchase_comic, LAYOUT_LISTITEMBOOKSHELFPURCHASECOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_coin_purchase_point_back_event_banner, LAYOUT_LISTITEMCOINPURCHASEPOINTBACKEVENTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_comic, LAYOUT_LISTITEMCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_freemium_comment, LAYOUT_LISTITEMFREEMIUMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_ranking_page_comic, LAYOUT_LISTITEMRANKINGPAGECOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_read_comic, LAYOUT_LISTITEMREADCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_read_comic_appeal, LAYOUT_LISTITEMREADCOMICAPPEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_recent_browsed_store_book_title, LAYOUT_LISTITEMRECENTBROWSEDSTOREBOOKTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_bookshelf_delete_data, LAYOUT_LISTITEMSTOREBOOKSHELFDELETEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_bookshelf_download_by_title, LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADBYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_bookshelf_download_volume, LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_bookshelf_purchased_volume, LAYOUT_LISTITEMSTOREBOOKSHELFPURCHASEDVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_bookshelf_top, LAYOUT_LISTITEMSTOREBOOKSHELFTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_comic_volume, LAYOUT_LISTITEMSTORECOMICVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_header_pr_banner, LAYOUT_LISTITEMSTOREHEADERPRBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_middle_pr_banner, LAYOUT_LISTITEMSTOREMIDDLEPRBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_search_genre, LAYOUT_LISTITEMSTORESEARCHGENRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_section_aigent_recommendation_books, LAYOUT_LISTITEMSTORESECTIONAIGENTRECOMMENDATIONBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_section_books, LAYOUT_LISTITEMSTORESECTIONBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_top_home_banner, LAYOUT_LISTITEMSTORETOPHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.login_bonus_fab, LAYOUT_LOGINBONUSFAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.store_book_purchase_bottom_sheet, LAYOUT_STOREBOOKPURCHASEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.view_connection, LAYOUT_VIEWCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_menu_notification_setting, LAYOUT_FRAGMENTMENUNOTIFICATIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_todays_updated_comics, LAYOUT_FRAGMENTTODAYSUPDATEDCOMICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_todays_updated_header, LAYOUT_LISTITEMTODAYSUPDATEDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_store_book_detail, LAYOUT_ACTIVITYSTOREBOOKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.fragment_store_book_detail, LAYOUT_FRAGMENTSTOREBOOKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.cell_store_book_detail_body, LAYOUT_CELLSTOREBOOKDETAILBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.activity_store_book_list, LAYOUT_ACTIVITYSTOREBOOKLIST);
        // Last entry. After this block the array holds 93 keys, each mapping to one of the
        // internal ids 1 to 93.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvibex.R.layout.list_item_store_section_book, LAYOUT_LISTITEMSTORESECTIONBOOK);
    }


    /**
     * Returns the binding for a single root view. It translates layoutId to an internal id,
     * requires a non-null tag, and delegates to the helper whose case list contains the id.
     * Example: R.layout.cell_comic maps to 10, which is in the first list, so
     * internalGetViewDataBinding0 checks for "layout/cell_comic_0" and returns a
     * CellComicBindingImpl. A layout id not in the table returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Stays null when the layout id is unknown, since the switch below runs only for mapped
        // ids.
        ViewDataBinding result = null;
        // SparseIntArray.get returns 0 for a missing key, so unknown layouts produce 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every mapped value is 1 or more, so this test separates this module's layouts from all
        // others.
        if(localizedLayoutId > 0) {
            // The root view's tag carries the "layout/<name>_0" string that the helpers compare
            // against.
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag is an error, so a RuntimeException is raised
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The two case lists together cover all 93 internal ids, so every value that passed
            // the test above reaches exactly one helper.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFREERANKINGLIST:
                case  LAYOUT_ACTIVITYFREEMIUMCOMMENTS:
                case  LAYOUT_ACTIVITYPURCHASECOMICS:
                case  LAYOUT_ACTIVITYSEARCHRESULT:
                case  LAYOUT_ACTIVITYSTOREFEATUREBOOKS:
                case  LAYOUT_ACTIVITYSTOREPURCHASEHISTORY:
                case  LAYOUT_ACTIVITYSTORESEARCHRESULTKEYWORDCANDIDATE:
                case  LAYOUT_ACTIVITYUSERAGREEMENTACCEPT:
                case  LAYOUT_CELLCOINPURCHASE:
                case  LAYOUT_CELLCOMIC:
                case  LAYOUT_CELLCOMMONSECTIONHEADER:
                case  LAYOUT_CELLFAVORITECOMIC:
                case  LAYOUT_CELLFEATUREHEADER:
                case  LAYOUT_CELLFREETAG:
                case  LAYOUT_CELLFREETAGS:
                case  LAYOUT_CELLHOMEADBOOK:
                case  LAYOUT_CELLHOMEBANNER:
                case  LAYOUT_CELLHOMECOMEBACKMISSIONBANNER:
                case  LAYOUT_CELLHOMEFEATUREBANNER:
                case  LAYOUT_CELLHOMEMISSIONBANNER:
                case  LAYOUT_CELLHOMENAVBANNERS:
                case  LAYOUT_CELLHOMEORIGINALCOMIC:
                case  LAYOUT_CELLHOMERANKING:
                case  LAYOUT_CELLHOMERANKINGLISTITEM:
                case  LAYOUT_CELLHOMEREADCOMIC:
                case  LAYOUT_CELLHOMESHORTCUT:
                case  LAYOUT_CELLHOMETITLEPREVIEW:
                case  LAYOUT_CELLHOMETOPBANNER:
                case  LAYOUT_CELLHOMEUPDATEDCOMIC:
                case  LAYOUT_CELLMANYPEOPLESEARCH:
                case  LAYOUT_CELLNEWVOLUME:
                case  LAYOUT_CELLSIDESCROLLCOMIC:
                case  LAYOUT_CELLSTOREFEATUREBODY:
                case  LAYOUT_CELLTOPTENRANKINGFEATURE:
                case  LAYOUT_CELLTRENDCOMIC:
                case  LAYOUT_FRAGMENTADDTOBOOKSHELF:
                case  LAYOUT_FRAGMENTBASESTOREBOOKS:
                case  LAYOUT_FRAGMENTBOOKSHELF:
                case  LAYOUT_FRAGMENTCOMICS:
                case  LAYOUT_FRAGMENTEDITPASSWORD:
                case  LAYOUT_FRAGMENTFAVORITEFREEBOOKS:
                case  LAYOUT_FRAGMENTFREERANKINGLIST:
                case  LAYOUT_FRAGMENTFREEREFRESHABLELIST:
                case  LAYOUT_FRAGMENTFREESEARCH:
                case  LAYOUT_FRAGMENTFREETAGLIST:
                case  LAYOUT_FRAGMENTFREEMIUMCOMICS:
                case  LAYOUT_FRAGMENTGENREGENERAL:
                case  LAYOUT_FRAGMENTHOME:
                case  LAYOUT_FRAGMENTLOGINBONUSDIALOG:
                case  LAYOUT_FRAGMENTMAILACTIVATION: {
                    // Any exception from the helper's tag check propagates to the caller
                    // unchanged.
                    result = internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                    break;
                }
                case  LAYOUT_FRAGMENTPURCHASECOMICS:
                case  LAYOUT_FRAGMENTRANKINGPAGE:
                case  LAYOUT_FRAGMENTRANKINGS:
                case  LAYOUT_FRAGMENTREADINGHISTORYFREEBOOKS:
                case  LAYOUT_FRAGMENTSEARCHRESULT:
                case  LAYOUT_FRAGMENTSTOREBOOKSHELFDELETEDATA:
                case  LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADBYTITLE:
                case  LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADPROGRESS:
                case  LAYOUT_FRAGMENTSTOREBOOKSHELFDOWNLOADVOLUMES:
                case  LAYOUT_FRAGMENTSTOREBOOKSHELFTOP:
                case  LAYOUT_FRAGMENTSTORETOP:
                case  LAYOUT_LISTITEMADDTOBOOKSHELF:
                case  LAYOUT_LISTITEMBOOKSHELFPURCHASECOMIC:
                case  LAYOUT_LISTITEMCOINPURCHASEPOINTBACKEVENTBANNER:
                case  LAYOUT_LISTITEMCOMIC:
                case  LAYOUT_LISTITEMFREEMIUMCOMMENT:
                case  LAYOUT_LISTITEMRANKINGPAGECOMIC:
                case  LAYOUT_LISTITEMREADCOMIC:
                case  LAYOUT_LISTITEMREADCOMICAPPEAL:
                case  LAYOUT_LISTITEMRECENTBROWSEDSTOREBOOKTITLE:
                case  LAYOUT_LISTITEMSTOREBOOKSHELFDELETEDATA:
                case  LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADBYTITLE:
                case  LAYOUT_LISTITEMSTOREBOOKSHELFDOWNLOADVOLUME:
                case  LAYOUT_LISTITEMSTOREBOOKSHELFPURCHASEDVOLUME:
                case  LAYOUT_LISTITEMSTOREBOOKSHELFTOP:
                case  LAYOUT_LISTITEMSTORECOMICVOLUME:
                case  LAYOUT_LISTITEMSTOREHEADERPRBANNER:
                case  LAYOUT_LISTITEMSTOREMIDDLEPRBANNER:
                case  LAYOUT_LISTITEMSTORESEARCHGENRE:
                case  LAYOUT_LISTITEMSTORESECTIONAIGENTRECOMMENDATIONBOOKS:
                case  LAYOUT_LISTITEMSTORESECTIONBOOKS:
                case  LAYOUT_LISTITEMSTORETOPHOMEBANNER:
                case  LAYOUT_LOGINBONUSFAB:
                case  LAYOUT_STOREBOOKPURCHASEBOTTOMSHEET:
                case  LAYOUT_VIEWCONNECTION:
                case  LAYOUT_FRAGMENTMENUNOTIFICATIONSETTING:
                case  LAYOUT_FRAGMENTTODAYSUPDATEDCOMICS:
                case  LAYOUT_LISTITEMTODAYSUPDATEDHEADER:
                case  LAYOUT_ACTIVITYSTOREBOOKDETAIL:
                case  LAYOUT_FRAGMENTSTOREBOOKDETAIL:
                case  LAYOUT_CELLSTOREBOOKDETAILBODY:
                case  LAYOUT_ACTIVITYSTOREBOOKLIST:
                case  LAYOUT_LISTITEMSTORESECTIONBOOK: {
                    // Same contract as the first branch: the helper either returns a binding or
                    // throws on a tag mismatch.
                    result = internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                    break;
                }
            }
        }
        // Null means the layout is not mapped here. Mapped layouts either produce a binding or end
        // in an exception.
        return result;
    }

    /**
     * Converts a tag string back to an R.layout id, returning 0 when it cannot. For example,
     * "layout/cell_comic_0" gives R.layout.cell_comic, while "cell_comic" gives 0 because the key
     * needs both the prefix and the "_0" suffix.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check runs first, so a null tag never triggers loading InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag that is not a key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before unboxing, so a missing key yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a binding variable id, or null for an id outside 0 to 33. For
     * example, 15 gives "loading" and 34 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so no default name is substituted.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * View-array form of getDataBinder. It returns null for a null or empty array. For a mapped
     * layout it still requires a tag on the first view, and the method then ends by returning
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning here keeps views[0] from being read when there are no views.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view form; 0 means the layout is not mapped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same error as in the single-view form, so an untagged first view of a mapped
                // layout fails instead of returning.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unmapped layouts and for mapped layouts whose first view has a tag; both
        // cases return null.
        return null;
    }
}
