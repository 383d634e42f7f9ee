/*
 * Tells Hilt which concrete class to hand out whenever code in the singleton component asks for
 * one of the domain repository interfaces. Most entries are abstract @Binds methods with no body:
 * Dagger reads the parameter type as the implementation and the return type as the key, so callers
 * depend only on the interface. Backup is the one exception, where a static @Provides method picks
 * between two implementations at run time from the device's API level.
 */
package com.lorvibex.data.di;

import android.os.Build;

import com.lorvibex.data.repository.AnnouncementDataSource;
import com.lorvibex.data.repository.AppLogDataSource;
import com.lorvibex.data.repository.AppPrefsDataSource;
import com.lorvibex.data.repository.BackupDataSource;
import com.lorvibex.data.repository.BackupDataSourceApi30;
import com.lorvibex.data.repository.BookshelfDataSource;
import com.lorvibex.data.repository.BrowsedStoreBookDataSource;
import com.lorvibex.data.repository.CoinHistoryDataSource;
import com.lorvibex.data.repository.CoinPurchaseDataSource;
import com.lorvibex.data.repository.CustomRankingDataSource;
import com.lorvibex.data.repository.DownloadingStoreBookDataSource;
import com.lorvibex.data.repository.EditPasswordDataSource;
import com.lorvibex.data.repository.EngageReadDataSource;
import com.lorvibex.data.repository.FeatureComicListDataSource;
import com.lorvibex.data.repository.FirstReadMissionLogsDataSource;
import com.lorvibex.data.repository.FreeBookTitlesListDataSource;
import com.lorvibex.data.repository.FreeSearchDataSource;
import com.lorvibex.data.repository.FreemiumComicsDataSource;
import com.lorvibex.data.repository.FreemiumCommentsDataSource;
import com.lorvibex.data.repository.HomeDataSource;
import com.lorvibex.data.repository.LoginBonusRewardDataSource;
import com.lorvibex.data.repository.MaintenanceDataSource;
import com.lorvibex.data.repository.NewUserMissionDataSource;
import com.lorvibex.data.repository.NewUserMissionV1DataSource;
import com.lorvibex.data.repository.OnBoardingDataSource;
import com.lorvibex.data.repository.PlayExchangeItemsDataSource;
import com.lorvibex.data.repository.PurchaseBooksDataSource;
import com.lorvibex.data.repository.PurchasedStoreBooksLocalDataSource;
import com.lorvibex.data.repository.ReadMedalComicEpisodeRoomDataSource;
import com.lorvibex.data.repository.RegistrationAccountActivationDataSource;
import com.lorvibex.data.repository.RemoteConfigDataSource;
import com.lorvibex.data.repository.StoreBooksDataSource;
import com.lorvibex.data.repository.StoreSearchDataSource;
import com.lorvibex.data.repository.StoreTopDataSource;
import com.lorvibex.domain.repository.AnnouncementRepository;
import com.lorvibex.domain.repository.AppLogRepository;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.BackupRepository;
import com.lorvibex.domain.repository.BookshelfRepository;
import com.lorvibex.domain.repository.BrowsedStoreBookRepository;
import com.lorvibex.domain.repository.CoinHistoryRepository;
import com.lorvibex.domain.repository.CoinPurchaseRepository;
import com.lorvibex.domain.repository.CustomRankingRepository;
import com.lorvibex.domain.repository.DownloadingStoreBookRepository;
import com.lorvibex.domain.repository.EditPasswordRepository;
import com.lorvibex.domain.repository.EngageReadRepository;
import com.lorvibex.domain.repository.FeatureComicListRepository;
import com.lorvibex.domain.repository.FirstReadMissionLogsRepository;
import com.lorvibex.domain.repository.FreeBookTitlesListRepository;
import com.lorvibex.domain.repository.FreeSearchRepository;
import com.lorvibex.domain.repository.FreemiumComicsRepository;
import com.lorvibex.domain.repository.FreemiumCommentRepository;
import com.lorvibex.domain.repository.HomeRepository;
import com.lorvibex.domain.repository.LoginBonusRewardRepository;
import com.lorvibex.domain.repository.MaintenanceRepository;
import com.lorvibex.domain.repository.NewUserMissionRepository;
import com.lorvibex.domain.repository.NewUserMissionV1Repository;
import com.lorvibex.domain.repository.OnBoardingRepository;
import com.lorvibex.domain.repository.PlayExchangeItemsRepository;
import com.lorvibex.domain.repository.PurchaseBooksRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.repository.ReadMedalComicEpisodeRepository;
import com.lorvibex.domain.repository.RegistrationAccountActivationRepository;
import com.lorvibex.domain.repository.RemoteConfigRepository;
import com.lorvibex.domain.repository.StoreBooksRepository;
import com.lorvibex.domain.repository.StoreSearchRepository;
import com.lorvibex.domain.repository.StoreTopRepository;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public abstract class RepositoryModule {
    /**
     * Dagger checks at compile time that the parameter type is assignable to the return type, so
     * an unbound or mismatched implementation fails the build rather than the app at run time.
     */
    @Binds
    public abstract AnnouncementRepository bindAnnouncementRepository(AnnouncementDataSource instance);

    @Binds

    public abstract AppLogRepository bindAppLogsRepository(AppLogDataSource instance);

    @Binds

    public abstract AppPrefsRepository bindAppPrefsRepository(AppPrefsDataSource instance);

    /**
     * No scope annotation appears on these bindings, so whether one instance is shared or a new
     * one is built per request depends on the implementation class, not on this method.
     */
    @Binds

    public abstract BookshelfRepository bindBookshelfRepository(BookshelfDataSource instance);

    @Binds

    public abstract BrowsedStoreBookRepository bindBrowsedStoreBookRepository(BrowsedStoreBookDataSource instance);

    @Binds

    public abstract CoinHistoryRepository bindCoinHistoryRepository(CoinHistoryDataSource instance);

    @Binds

    public abstract CoinPurchaseRepository bindCoinPurchaseRepository(CoinPurchaseDataSource instance);

    @Binds

    public abstract CustomRankingRepository bindCustomRankingRepository(CustomRankingDataSource instance);

    @Binds

    public abstract DownloadingStoreBookRepository bindDownloadingStoreBookRepository(DownloadingStoreBookDataSource instance);

    @Binds

    public abstract EditPasswordRepository bindEditPasswordRepository(EditPasswordDataSource instance);

    @Binds

    public abstract EngageReadRepository bindEngageReadRepository(EngageReadDataSource instance);

    @Binds

    public abstract FeatureComicListRepository bindFeatureComicListRepository(FeatureComicListDataSource instance);

    @Binds

    public abstract FirstReadMissionLogsRepository bindFirstReadMissionLogsRepository(FirstReadMissionLogsDataSource instance);

    @Binds

    public abstract FreeBookTitlesListRepository bindFreeBookTitlesListRepository(FreeBookTitlesListDataSource instance);

    @Binds

    public abstract FreeSearchRepository bindFreeSearchRepository(FreeSearchDataSource instance);

    @Binds

    public abstract FreemiumComicsRepository bindFreemiumComicsRepository(FreemiumComicsDataSource instance);

    /**
     * The key is FreemiumCommentRepository while the implementation is FreemiumCommentsDataSource,
     * so callers must inject the interface under that exact name.
     */
    @Binds

    public abstract FreemiumCommentRepository bindFreemiumCommentRepository(FreemiumCommentsDataSource instance);

    @Binds

    public abstract HomeRepository bindHomeRepository(HomeDataSource instance);

    @Binds

    public abstract LoginBonusRewardRepository bindLoginBonusRewardRepository(LoginBonusRewardDataSource instance);

    @Binds

    public abstract MaintenanceRepository bindMaintenanceRepository(MaintenanceDataSource instance);

    @Binds

    public abstract NewUserMissionRepository bindNewUserMissionRepository(NewUserMissionDataSource instance);

    /**
     * NewUserMissionV1Repository is a separate key from NewUserMissionRepository, so both bindings
     * coexist and each resolves to its own data source.
     */
    @Binds

    public abstract NewUserMissionV1Repository bindNewUserMissionV1Repository(NewUserMissionV1DataSource instance);

    @Binds

    public abstract OnBoardingRepository bindOnBoardingRepository(OnBoardingDataSource instance);

    @Binds

    public abstract PlayExchangeItemsRepository bindPlayExchangeItemsRepository(PlayExchangeItemsDataSource instance);

    @Binds

    public abstract PurchaseBooksRepository bindPurchaseBooksRepository(PurchaseBooksDataSource instance);

    @Binds

    public abstract PurchasedStoreBooksLocalRepository bindPurchasedStoreBooksLocalRepository(PurchasedStoreBooksLocalDataSource instance);

    /**
     * Dagger ignores the method name when resolving. Only the ReadMedalComicEpisodeRepository
     * return type matters, so this binding works the same as its neighbours.
     */
    @Binds
    public abstract ReadMedalComicEpisodeRepository bindReadMedalComicEpisodeRoomDataSource(ReadMedalComicEpisodeRoomDataSource instance);

    @Binds

    public abstract RegistrationAccountActivationRepository bindRegistrationAccountActivationRepository(RegistrationAccountActivationDataSource instance);

    @Binds

    public abstract RemoteConfigRepository bindRemoteConfigRepository(RemoteConfigDataSource instance);

    @Binds

    public abstract StoreBooksRepository bindStoreBooksRepository(StoreBooksDataSource instance);

    @Binds

    public abstract StoreSearchRepository bindStoreSearchRepository(StoreSearchDataSource instance);

    /**
     * Each return type may be bound only once in a component. A second binding for any of these
     * interfaces, here or in another installed module, causes a duplicate-binding error at compile
     * time.
     */
    @Binds

    public abstract StoreTopRepository bindStoreTopRepository(StoreTopDataSource instance);

    /**
     * Both implementations arrive as dagger.Lazy, so neither is constructed until get() is called
     * on it. Only the branch taken below calls get(), so the other implementation is never built
     * by this method.
     */
    @Provides
    public static BackupRepository provideBackupRepository(Lazy<BackupDataSource> provider, Lazy<BackupDataSourceApi30> providerApi30) {
        BackupRepository backupRepository;
        // VERSION_CODES.R is API level 30. A device on API 29 takes the else branch and gets
        // BackupDataSource, while API 30 or 33 gets BackupDataSourceApi30. The check runs on every
        // call because no scope is declared on the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Calling get() here is what creates or fetches the API-30 implementation, so any
            // failure while building it surfaces from this call.
            backupRepository = providerApi30.get();
        } else {
            backupRepository = provider.get();
        }
        // The result must be non-null, because the generated factory rejects a null return from
        // this method.
        return backupRepository;
    }
}
