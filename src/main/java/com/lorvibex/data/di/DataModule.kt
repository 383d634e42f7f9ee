/*
 * Binds data-layer implementations to their interfaces and provides an app-wide coroutine scope
 * and a dispatcher bundle in the singleton component. @Binds methods must be abstract, so the
 * class is abstract and the @Provides functions live in its companion object. The dispatchers
 * reuse the scheduler provider's Rx schedulers, so coroutine code and Rx code run on the same ui
 * and io schedulers.
 */
package com.lorvibex.data.di

import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher
import com.lorvibex.data.helper.AppCoroutineDispatchers
import com.lorvibex.data.helper.DownloadMultipleStoreBooksHelper
import com.lorvibex.data.helper.DownloadMultipleStoreBooksHelperImpl
import com.lorvibex.data.helper.InstallTimeProviderImpl
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.helper.SchedulerProviderImpl
import com.lorvibex.data.helper.SingleStoreBookDownloader
import com.lorvibex.data.helper.SingleStoreBookDownloaderImpl
import com.lorvibex.data.library.AppDateFormatterProviderImpl
import com.lorvibex.di.AppCoroutineScope
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.InstallTimeProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataModule {

    @Binds
    internal abstract fun bindAppDateFormatterProvider(impl: AppDateFormatterProviderImpl): AppDateFormatterProvider

    @Binds
    internal abstract fun bindDownloadMultipleStoreBooksHelper(
        impl: DownloadMultipleStoreBooksHelperImpl,
    ): DownloadMultipleStoreBooksHelper

    @Binds
    internal abstract fun bindInstallTimeProvider(impl: InstallTimeProviderImpl): InstallTimeProvider

    @Binds
    internal abstract fun bindSchedulerProvider(impl: SchedulerProviderImpl): SchedulerProvider

    @Binds
    internal abstract fun bindSingleStoreBookDownloader(
        impl: SingleStoreBookDownloaderImpl,
    ): SingleStoreBookDownloader

    companion object {
        @Provides
        @AppCoroutineScope
        @JvmName("provideAppCoroutineScope\$data_prodRelease")
        internal fun provideAppCoroutineScope(): CoroutineScope {
            // SupervisorJob keeps one failing child from cancelling the scope and its siblings;
            // Main.immediate runs launched work at once when already on the main thread instead of
            // re-dispatching it.
            return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }

        /**
         * Takes the concrete SchedulerProviderImpl rather than the SchedulerProvider binding
         * above. Changing that binding does not change these dispatchers.
         */
        @Provides
        @JvmName("provideAppCoroutineDispatchers\$data_prodRelease")
        internal fun provideAppCoroutineDispatchers(schedulerProvider: SchedulerProviderImpl): AppCoroutineDispatchers {
            // Wraps the Rx schedulers as coroutine dispatchers
            return AppCoroutineDispatchers(
                ui = SchedulerCoroutineDispatcher(schedulerProvider.ui),
                io = SchedulerCoroutineDispatcher(schedulerProvider.io),
            )
        }
    }
}
