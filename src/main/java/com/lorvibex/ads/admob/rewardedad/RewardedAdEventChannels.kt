/*
 * Keeps one buffered event channel per key, created on the first send or receive for that key. A
 * producer and a collector that use the same key therefore meet on one channel. Both entry points
 * lock the object, so the map never gets two channels for one key.
 */
package com.lorvibex.ads.admob.rewardedad

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

// キーごとにリワード広告イベントのチャネルを保持する
object RewardedAdEventChannels {
    private val channels: MutableMap<String, Channel<RewardedAdEvent>> = mutableMapOf()

    private fun getOrCreateChannel(key: String): Channel<RewardedAdEvent> =
        channels[key] ?: Channel<RewardedAdEvent>(capacity = Channel.BUFFERED).also {
            channels[key] = it
        }

    /**
     * trySend never suspends. When the buffer is full, the returned result reports failure instead
     * of waiting.
     */
    fun sendEvent(key: String, event: RewardedAdEvent): ChannelResult<Unit> =
        synchronized(this) {
            getOrCreateChannel(key).trySend(event)
        }

    /**
     * With receiveAsFlow, each event goes to only one collector, so several collectors on the same
     * key split the events.
     */
    fun receiveEventAsFlow(key: String): Flow<RewardedAdEvent> =
        synchronized(this) {
            getOrCreateChannel(key).receiveAsFlow()
        }
}
