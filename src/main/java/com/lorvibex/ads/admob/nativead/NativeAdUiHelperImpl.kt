/*
 * Connects a lifecycle owner to a native ad loader and exposes the results as flows. Each
 * placement passed to loadAd goes into a one-slot request flow, runs through the loader's loadAd,
 * and becomes the current ad; the ad before it is destroyed first. The current ad is wrapped in a
 * renderer, and a separate coroutine copies Success or Failure results from the loader into the
 * load state. All coroutines run in the owner's lifecycleScope, and the current ad is destroyed on
 * ON_DESTROY.
 */
package com.lorvibex.ads.admob.nativead

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.nativead.NativeAdLoadState
import com.lorvibex.ads.core.nativead.NativeAdRenderer
import com.lorvibex.ads.core.nativead.NativeAdUiHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class NativeAdUiHelperImpl @AssistedInject constructor(
    adLoaderFactory: NativeAdLoader.Factory,
    @Assisted private val lifecycleOwner: LifecycleOwner,
    @Assisted private val isFullScreen: Boolean,
) : NativeAdUiHelper {
    /**
     * Starts as Loading and changes only through the result collector or cancelLoadAd; nothing
     * here sets it back to Loading.
     */
    private val _nativeAdLoadStateFlow = MutableStateFlow<NativeAdLoadState>(
        NativeAdLoadState.Loading
    )
    override val nativeAdLoadStateFlow: StateFlow<NativeAdLoadState> =
        _nativeAdLoadStateFlow.asStateFlow()

    /**
     * Takes the dispatcher from the lifecycle scope's context, so a context without a dispatcher
     * throws here at construction.
     */
    val adLoader = adLoaderFactory.create(lifecycleOwner.lifecycleScope.coroutineContext[CoroutineDispatcher]!!)

    /**
     * Keeps one pending request and drops the older one on overflow, so tryEmit never fails; if
     * requests A and B arrive before the collector takes A, only B is loaded.
     */
    private val requestToLoadAd = MutableSharedFlow<AdPlacement.NativeAd>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val _nativeAdFlow = MutableStateFlow<NativeAd?>(null)
    private val nativeAdFlow: StateFlow<NativeAd?> = _nativeAdFlow.asStateFlow()
    /**
     * Builds a new renderer for every non-null ad and maps null to null; Eagerly starts the
     * mapping at construction.
     */
    override val nativeAdRendererFlow: StateFlow<NativeAdRenderer?> = nativeAdFlow
        .map { nativeAd -> nativeAd?.let { NativeAdRendererImpl(it, isFullScreen) } }
        .stateIn(lifecycleOwner.lifecycleScope, SharingStarted.Eagerly, null)

    private var loadAdJob: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {}
                    Lifecycle.Event.ON_DESTROY -> {
                        Timber.tag("AdMob").e("[NativeAdUiHelperImpl] ネイティブ広告を破棄")
                        nativeAdFlow.value?.destroy()
                    }
                    else -> {}
                }
            }
        )
        lifecycleOwner.lifecycleScope.launch {
            adLoader.loadResultChannel.collect {
                when (it) {
                    // Any state other than Success or Failure that the loader sends is ignored.
                    NativeAdLoadState.Success -> {
                        _nativeAdLoadStateFlow.value = NativeAdLoadState.Success
                    }
                    NativeAdLoadState.Failure -> {
                        _nativeAdLoadStateFlow.value = NativeAdLoadState.Failure
                    }
                    else -> {}
                }
            }
        }
        // Keeps the job so that cancelLoadAd can stop this request pipeline.
        loadAdJob = lifecycleOwner.lifecycleScope.launch {
            requestToLoadAd
                .map { adLoader.loadAd(it) }
                .destroyPrevNativeAd()
                .stateIn(lifecycleOwner.lifecycleScope, SharingStarted.Eagerly, null)
                .collect { nativeAd ->
                    _nativeAdFlow.value = nativeAd
                }
        }
    }

    /**
     * 前回の広告を破棄する
     */
    private fun Flow<NativeAd?>.destroyPrevNativeAd(): Flow<NativeAd?> = flow {
        // For ads A then B, A is destroyed just before B is emitted; a null value also destroys
        // the previous ad.
        var prevNativeAd: NativeAd? = null
        collect { newAdHolder ->
            prevNativeAd?.destroy()
            prevNativeAd = newAdHolder
            emit(newAdHolder)
        }
    }

    override fun cancelLoadAd() {
        Timber.e("cancel load nativeAd.")
        loadAdJob?.cancel()

        adLoader.cancel()
        // Sets Failure directly instead of waiting for a result from the loader's channel.
        _nativeAdLoadStateFlow.value = NativeAdLoadState.Failure
    }

    override fun loadAd(adPlacement: AdPlacement.NativeAd) {
        requestToLoadAd.tryEmit(adPlacement)
    }

    @AssistedFactory
    interface Factory : NativeAdUiHelper.Factory {
        override fun create(
            lifecycleOwner: LifecycleOwner,
            isFullScreen: Boolean,
        ): NativeAdUiHelperImpl
    }
}
