/*
 * Registers the domain layer's service bindings with Hilt's application-wide component. Each
 * abstract @Binds method tells Dagger that a request for the returned interface is met by the
 * implementation class given as its parameter. The one static @Provides method builds an RxJava
 * Scheduler backed by its own single-thread executor and carries
 * @RepositoryKey(ReadMedalComicEpisodeRepository.class). Dagger reads these declarations while
 * building the component instead of calling the abstract methods, so each implementation must
 * itself be constructible by Dagger. Nothing here holds state, and no calling order is needed.
 */
package com.lorvibex.domain.di;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.lorvibex.aigentrecommendation.service.AigentRecommendationService;
import com.lorvibex.domain.repository.ReadMedalComicEpisodeRepository;
import com.lorvibex.domain.service.AigentRecommendationServiceHelper;
import com.lorvibex.domain.service.AnnouncementService;
import com.lorvibex.domain.service.AnnouncementServiceImpl;
import com.lorvibex.domain.service.AppInitializationService;
import com.lorvibex.domain.service.AppInitializationServiceImpl;
import com.lorvibex.domain.service.AppLogService;
import com.lorvibex.domain.service.AppLogServiceImpl;
import com.lorvibex.domain.service.BonusMedalService;
import com.lorvibex.domain.service.BonusMedalServiceImpl;
import com.lorvibex.domain.service.BookshelfService;
import com.lorvibex.domain.service.BookshelfServiceImpl;
import com.lorvibex.domain.service.BrowsedStoreBookService;
import com.lorvibex.domain.service.BrowsedStoreBookServiceImpl;
import com.lorvibex.domain.service.CoinHistoryService;
import com.lorvibex.domain.service.CoinHistoryServiceImpl;
import com.lorvibex.domain.service.CoinPurchaseService;
import com.lorvibex.domain.service.CoinPurchaseServiceImpl;
import com.lorvibex.domain.service.ComebackMissionService;
import com.lorvibex.domain.service.ComebackMissionServiceImpl;
import com.lorvibex.domain.service.CommentGuidelineService;
import com.lorvibex.domain.service.CommentGuidelineServiceImpl;
import com.lorvibex.domain.service.CurrentDateProvider;
import com.lorvibex.domain.service.CurrentDateProviderImpl;
import com.lorvibex.domain.service.CustomRankingService;
import com.lorvibex.domain.service.CustomRankingServiceImpl;
import com.lorvibex.domain.service.DailyBonusMovieService;
import com.lorvibex.domain.service.DailyBonusMovieServiceImpl;
import com.lorvibex.domain.service.DeleteStoreBookService;
import com.lorvibex.domain.service.DeleteStoreBookServiceImpl;
import com.lorvibex.domain.service.EditPasswordService;
import com.lorvibex.domain.service.EditPasswordServiceImpl;
import com.lorvibex.domain.service.EngageReadService;
import com.lorvibex.domain.service.EngageReadServiceImpl;
import com.lorvibex.domain.service.FeatureComicListService;
import com.lorvibex.domain.service.FeatureComicListServiceImpl;
import com.lorvibex.domain.service.FreeBookTitlesService;
import com.lorvibex.domain.service.FreeBookTitlesServiceImpl;
import com.lorvibex.domain.service.FreeSearchService;
import com.lorvibex.domain.service.FreeSearchServiceImpl;
import com.lorvibex.domain.service.FreemiumBookshelfBadgeService;
import com.lorvibex.domain.service.FreemiumBookshelfBadgeServiceImpl;
import com.lorvibex.domain.service.FreemiumComicDetailService;
import com.lorvibex.domain.service.FreemiumComicDetailServiceImpl;
import com.lorvibex.domain.service.FreemiumComicsMasterService;
import com.lorvibex.domain.service.FreemiumComicsMasterServiceImpl;
import com.lorvibex.domain.service.FreemiumComicsService;
import com.lorvibex.domain.service.FreemiumComicsServiceImpl;
import com.lorvibex.domain.service.FreemiumCommentService;
import com.lorvibex.domain.service.FreemiumCommentServiceImpl;
import com.lorvibex.domain.service.FreemiumFavoriteComicService;
import com.lorvibex.domain.service.FreemiumFavoriteComicServiceImpl;
import com.lorvibex.domain.service.FreemiumFavoriteTabBadgeService;
import com.lorvibex.domain.service.FreemiumFavoriteTabBadgeServiceImpl;
import com.lorvibex.domain.service.FreemiumMovieService;
import com.lorvibex.domain.service.FreemiumMovieServiceImpl;
import com.lorvibex.domain.service.FreemiumReadComicsService;
import com.lorvibex.domain.service.FreemiumReadComicsServiceImpl;
import com.lorvibex.domain.service.FreemiumReadConfirmationService;
import com.lorvibex.domain.service.FreemiumReadConfirmationServiceImpl;
import com.lorvibex.domain.service.FreemiumReadEpisodeService;
import com.lorvibex.domain.service.FreemiumReadEpisodeServiceImpl;
import com.lorvibex.domain.service.FreemiumRecoverReadEpisodeErrorService;
import com.lorvibex.domain.service.FreemiumRecoverReadEpisodeErrorServiceImpl;
import com.lorvibex.domain.service.FreemiumTicketService;
import com.lorvibex.domain.service.FreemiumTicketServiceImpl;
import com.lorvibex.domain.service.FreemiumUpdatedComicsService;
import com.lorvibex.domain.service.FreemiumUpdatedComicsServiceImpl;
import com.lorvibex.domain.service.FreemiumViewerService;
import com.lorvibex.domain.service.FreemiumViewerServiceImpl;
import com.lorvibex.domain.service.HomeFeatureTabBadgeService;
import com.lorvibex.domain.service.HomeFeatureTabBadgeServiceImpl;
import com.lorvibex.domain.service.HomeMessageService;
import com.lorvibex.domain.service.HomeMessageServiceImpl;
import com.lorvibex.domain.service.HomeService;
import com.lorvibex.domain.service.HomeServiceImpl;
import com.lorvibex.domain.service.HomeUpdatedComicHistoryService;
import com.lorvibex.domain.service.HomeUpdatedComicHistoryServiceImpl;
import com.lorvibex.domain.service.LimitedTimeGiftsService;
import com.lorvibex.domain.service.LimitedTimeGiftsServiceImpl;
import com.lorvibex.domain.service.LoginBonusMovieService;
import com.lorvibex.domain.service.LoginBonusMovieServiceImpl;
import com.lorvibex.domain.service.MaintenanceService;
import com.lorvibex.domain.service.MaintenanceServiceImpl;
import com.lorvibex.domain.service.MissionService;
import com.lorvibex.domain.service.MissionServiceImpl;
import com.lorvibex.domain.service.NetworkStatusService;
import com.lorvibex.domain.service.NetworkStatusServiceImpl;
import com.lorvibex.domain.service.NewUserMissionService;
import com.lorvibex.domain.service.NewUserMissionServiceImpl;
import com.lorvibex.domain.service.NewUserMissionV1Service;
import com.lorvibex.domain.service.NewUserMissionV1ServiceImpl;
import com.lorvibex.domain.service.NewVolumeService;
import com.lorvibex.domain.service.NewVolumeServiceImpl;
import com.lorvibex.domain.service.PlayExchangeItemsService;
import com.lorvibex.domain.service.PlayExchangeItemsServiceImpl;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.PointSyncServiceImpl;
import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.PremiumTicketServiceImpl;
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService;
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventServiceImpl;
import com.lorvibex.domain.service.PurchaseBooksService;
import com.lorvibex.domain.service.PurchaseBooksServiceImpl;
import com.lorvibex.domain.service.RegistrationAccountActivationService;
import com.lorvibex.domain.service.RegistrationAccountActivationServiceImpl;
import com.lorvibex.domain.service.SavingTimeItemService;
import com.lorvibex.domain.service.SavingTimeItemServiceImpl;
import com.lorvibex.domain.service.ServerTimeService;
import com.lorvibex.domain.service.ServerTimeServiceImpl;
import com.lorvibex.domain.service.ShortVideoService;
import com.lorvibex.domain.service.ShortVideoServiceImpl;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.domain.service.StoreBooksServiceImpl;
import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.domain.service.StoreBookshelfServiceImpl;
import com.lorvibex.domain.service.StorePurchaseHistoryService;
import com.lorvibex.domain.service.StorePurchaseHistoryServiceImpl;
import com.lorvibex.domain.service.StoreSearchService;
import com.lorvibex.domain.service.StoreSearchServiceImpl;
import com.lorvibex.domain.service.StoreTabBadgeService;
import com.lorvibex.domain.service.StoreTabBadgeServiceImpl;
import com.lorvibex.domain.service.StoreTopService;
import com.lorvibex.domain.service.StoreTopServiceImpl;
import com.lorvibex.domain.service.TagSearchService;
import com.lorvibex.domain.service.TagSearchServiceImpl;
import com.lorvibex.domain.service.TakeoverService;
import com.lorvibex.domain.service.TakeoverServiceImpl;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.domain.service.UserServiceImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.rxjava3.core.Scheduler;

@Module
@InstallIn(SingletonComponent.class)
public abstract class ServiceModule {

    /**
     * Dagger never calls this method. The binding key is the return type alone, and the parameter
     * type must be assignable to it. A request for AppInitializationService is met by whatever
     * binding exists for AppInitializationServiceImpl, including any scope declared there, because
     * this method adds none.
     */
    @Binds
    public abstract AppInitializationService bindInitializationService(
            AppInitializationServiceImpl instance
    );

    /**
     * Declaration order in this module has no effect, since Dagger resolves bindings by key, so
     * methods can be moved or regrouped freely.
     */
    @Binds
    public abstract MaintenanceService bindMaintenanceService(
            MaintenanceServiceImpl instance
    );

    @Binds
    public abstract ServerTimeService bindServerTimeService(
            ServerTimeServiceImpl instance
    );

    @Binds
    public abstract StoreTopService bindStoreTopService(
            StoreTopServiceImpl instance
    );

    @Binds
    public abstract BookshelfService bindBookshelfService(
            BookshelfServiceImpl instance
    );

    @Binds
    public abstract AnnouncementService bindAnnouncementService(
            AnnouncementServiceImpl instance
    );

    /**
     * Because these methods are abstract and never run, a test replaces one of these bindings by
     * swapping out the whole module through Hilt, not by overriding a single method here.
     */
    @Binds
    public abstract HomeService bindHomeService(
            HomeServiceImpl instance
    );

    @Binds
    public abstract NetworkStatusService bindNetworkStatusService(
            NetworkStatusServiceImpl instance
    );

    @Binds
    public abstract StorePurchaseHistoryService bindStorePurchaseHistoryService(
            StorePurchaseHistoryServiceImpl instance
    );

    /**
     * NewUserMissionV1Service and NewUserMissionService are distinct keys, so both bindings
     * coexist. A class that asks for one never receives the other's implementation.
     */
    @Binds
    public abstract NewUserMissionV1Service bindNewUserMissionV1Service(
            NewUserMissionV1ServiceImpl instance
    );

    @Binds
    public abstract NewUserMissionService bindNewUserMissionService(
            NewUserMissionServiceImpl instance
    );

    @Binds
    public abstract ComebackMissionService bindComebackMissionService(
            ComebackMissionServiceImpl instance
    );

    @Binds
    public abstract MissionService bindMissionService(
            MissionServiceImpl instance
    );

    @Binds
    public abstract DeleteStoreBookService bindDeleteStoreBookService(
            DeleteStoreBookServiceImpl instance
    );

    @Binds
    public abstract RegistrationAccountActivationService bindRegistrationAccountActivationService(
            RegistrationAccountActivationServiceImpl instance
    );

    @Binds
    public abstract NewVolumeService bindNewVolumeService(
            NewVolumeServiceImpl instance
    );

    @Binds
    public abstract FeatureComicListService bindFeatureComicListService(
            FeatureComicListServiceImpl instance
    );

    @Binds
    public abstract CustomRankingService bindCustomRankingService(
            CustomRankingServiceImpl instance
    );

    @Binds
    public abstract TagSearchService bindTagSearchService(
            TagSearchServiceImpl instance
    );

    @Binds
    public abstract UserService bindUserService(
            UserServiceImpl instance
    );

    @Binds
    public abstract ShortVideoService bindShortVideoService(
            ShortVideoServiceImpl instance
    );

    /**
     * If BonusMedalServiceImpl, or any other implementation named here, has no injectable
     * constructor or other binding of its own, the component fails to build with a missing-binding
     * error instead of failing at run time.
     */
    @Binds
    public abstract BonusMedalService bindBonusMedalService(
            BonusMedalServiceImpl instance
    );

    @Binds
    public abstract DailyBonusMovieService bindDailyBonusMovieService(
            DailyBonusMovieServiceImpl instance
    );

    @Binds
    public abstract LoginBonusMovieService bindLoginBonusMovieService(
            LoginBonusMovieServiceImpl instance
    );

    @Binds
    public abstract CoinHistoryService bindCoinHistoryService(
            CoinHistoryServiceImpl instance
    );

    @Binds
    public abstract TakeoverService bindTakeoverService(
            TakeoverServiceImpl instance
    );

    @Binds
    public abstract EngageReadService bindEngageReadService(
            EngageReadServiceImpl instance
    );

    /**
     * Here the key is the nested Helper type of AigentRecommendationService from the
     * aigentrecommendation package, while the implementation comes from domain.service. Code that
     * injects AigentRecommendationService.Helper therefore receives an
     * AigentRecommendationServiceHelper without referring to that class.
     */
    @Binds
    public abstract AigentRecommendationService.Helper bindAigentRecommendationServiceHelper(
            AigentRecommendationServiceHelper instance
    );

    /**
     * Bindings share no state through this module. If one implementation needs another service, it
     * asks for the interface in its own constructor and Dagger supplies the binding declared here.
     * A cycle of such constructor requests fails the build.
     */
    @Binds
    public abstract FreemiumMovieService bindFreemiumMovieService(
            FreemiumMovieServiceImpl instance
    );

    @Binds
    public abstract FreemiumTicketService bindFreemiumTicketService(
            FreemiumTicketServiceImpl instance
    );

    @Binds
    public abstract PurchaseBooksService bindPurchaseBooksService(
            PurchaseBooksServiceImpl instance
    );

    @Binds
    public abstract PremiumTicketService bindPremiumTicketService(
            PremiumTicketServiceImpl instance
    );

    @Binds
    public abstract PlayExchangeItemsService bindPlayExchangeItemsService(
            PlayExchangeItemsServiceImpl instance
    );

    @Binds
    public abstract CoinPurchaseService bindCoinPurchaseService(
            CoinPurchaseServiceImpl instance
    );

    @Binds
    public abstract CommentGuidelineService bindCommentGuidelineService(
            CommentGuidelineServiceImpl instance
    );

    @Binds
    public abstract PointSyncService bindPointSyncService(
            PointSyncServiceImpl instance
    );

    @Binds
    public abstract HomeUpdatedComicHistoryService bindHomeUpdatedComicHistoryService(
            HomeUpdatedComicHistoryServiceImpl instance
    );

    /**
     * The method name does not have to match the type, because only the return type forms the key.
     * Renaming bindAppLogsService changes nothing for callers, while changing the return type
     * AppLogService would.
     */
    @Binds
    public abstract AppLogService bindAppLogsService(
            AppLogServiceImpl instance
    );

    /**
     * From here on the parameter is named impl rather than instance, and parameter names play no
     * part in the binding.
     */
    @Binds
    public abstract EditPasswordService bindEditPasswordService(
            EditPasswordServiceImpl impl
    );

    @Binds
    public abstract FreemiumUpdatedComicsService bindFreemiumUpdatedComicsService(
            FreemiumUpdatedComicsServiceImpl impl
    );

    @Binds
    public abstract FreemiumComicsService bindFreemiumComicsService(
            FreemiumComicsServiceImpl impl
    );

    @Binds
    public abstract FreemiumComicDetailService bindFreemiumComicDetailService(
            FreemiumComicDetailServiceImpl impl
    );

    @Binds
    public abstract FreeBookTitlesService bindFreeBookTitlesService(
            FreeBookTitlesServiceImpl impl
    );

    @Binds
    public abstract FreemiumFavoriteTabBadgeService bindFreemiumFavoriteTabBadgeService(
            FreemiumFavoriteTabBadgeServiceImpl impl
    );

    @Binds
    public abstract FreemiumBookshelfBadgeService bindFreemiumBookshelfBadgeService(
            FreemiumBookshelfBadgeServiceImpl impl
    );

    @Binds
    public abstract FreemiumReadEpisodeService bindFreemiumReadEpisodeService(
            FreemiumReadEpisodeServiceImpl impl
    );

    @Binds
    public abstract FreemiumViewerService bindFreemiumViewerService(
            FreemiumViewerServiceImpl impl
    );

    @Binds
    public abstract FreemiumCommentService bindFreemiumCommentService(
            FreemiumCommentServiceImpl impl
    );

    @Binds
    public abstract FreemiumReadComicsService bindFreemiumReadComicsService(
            FreemiumReadComicsServiceImpl impl
    );

    @Binds
    public abstract FreemiumFavoriteComicService bindFreemiumFavoriteComicService(
            FreemiumFavoriteComicServiceImpl impl
    );

    @Binds
    public abstract FreemiumRecoverReadEpisodeErrorService bindFreemiumRecoverReadEpisodeErrorService(
            FreemiumRecoverReadEpisodeErrorServiceImpl impl
    );

    @Binds
    public abstract FreemiumReadConfirmationService bindFreemiumReadConfirmationService(
            FreemiumReadConfirmationServiceImpl impl
    );

    @Binds
    public abstract FreemiumComicsMasterService bindFreemiumComicsMasterService(
            FreemiumComicsMasterServiceImpl impl
    );

    @Binds
    public abstract BrowsedStoreBookService bindBrowsedStoreBookService(
            BrowsedStoreBookServiceImpl impl
    );

    @Binds
    public abstract SavingTimeItemService bindSavingTimeItemService(
            SavingTimeItemServiceImpl impl
    );

    @Binds
    public abstract StoreBooksService bindStoreBooksService(
            StoreBooksServiceImpl impl
    );

    @Binds
    public abstract StoreTabBadgeService bindStoreTabBadgeService(
            StoreTabBadgeServiceImpl impl
    );

    @Binds
    public abstract StoreBookshelfService bindStoreBookshelfService(
            StoreBookshelfServiceImpl impl
    );

    @Binds
    public abstract HomeMessageService bindHomeMessageService(
            HomeMessageServiceImpl impl
    );

    @Binds
    public abstract StoreSearchService bindStoreSearchService(
            StoreSearchServiceImpl impl
    );

    /**
     * Every consumer of CurrentDateProvider in the component receives CurrentDateProviderImpl, so
     * changing this one line swaps the implementation for all of them at once.
     */
    @Binds
    public abstract CurrentDateProvider bindCurrentDateProvider(
            CurrentDateProviderImpl impl
    );

    @Binds
    public abstract PromotionFirstCoinPurchaseEventService bindPromotionFirstCoinPurchaseEventService(
            PromotionFirstCoinPurchaseEventServiceImpl impl
    );

    @Binds
    public abstract FreeSearchService bindFreeSearchService(
            FreeSearchServiceImpl impl
    );

    @Binds
    public abstract HomeFeatureTabBadgeService bindHomeFeatureTabBadgeService(
            HomeFeatureTabBadgeServiceImpl impl
    );

    /**
     * Though written on one line, this follows the same rule as the others:
     * LimitedTimeGiftsServiceImpl must be assignable to LimitedTimeGiftsService and must have its
     * own binding.
     */
    @Binds
    public abstract LimitedTimeGiftsService bindLimitedTimeGiftsService(LimitedTimeGiftsServiceImpl service);

    /**
     * Unlike the bindings above, this method builds its object in code. Each call creates a new
     * executor and a new Scheduler. Work sent through one returned Scheduler never runs
     * concurrently with other work sent through that Scheduler, while Schedulers from two separate
     * calls each have their own thread and do not order against each other.
     */
    @RepositoryKey(ReadMedalComicEpisodeRepository.class)
    @Provides
    public static Scheduler provideReadingHistoryRepositoryScheduler() {
        // The single-thread executor runs queued tasks one at a time in the order they reach it.
        // It starts its thread only when the first task arrives, and it replaces that thread if a
        // task's exception kills it.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        // Static scheduler field is read but its value is not used
        Scheduler defaultScheduler = Schedulers.single();
        // No reference to the executor is kept in this module; after return it is reachable only
        // through the new ExecutorScheduler, typed as Scheduler for the caller.
        return Schedulers.from(executor);
    }

}
