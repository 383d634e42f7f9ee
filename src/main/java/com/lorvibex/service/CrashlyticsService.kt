package com.lorvibex.service

import Z8.g_2
import d9.G_2
import d9.x_2
import d9.y_2
import e9.d_2
import e9.m_2
import e9.p_2

class CrashlyticsService : com.lorvibex.domain.service.CrashlyticsService {
    override fun setUserId(userId: String) {
        val metadata: p_2 = g_2.a().a.g.d
        val sanitizedUserId = d_2.a(1024, userId)
        // Holding metadata.g's lock keeps the compare and the set atomic.
        synchronized(metadata.g) {
            // Nothing to persist when the user id is unchanged
            if (sanitizedUserId == metadata.g.reference) {
                return
            }
            // The d_2.a result is stored, not the raw userId.
            metadata.g.set(sanitizedUserId, true)
        }
        // Persisting is queued on metadata.b after the lock is released, and only when the id
        // changed.
        metadata.b.b(m_2(metadata, 0))
    }

    // Custom keys
    override fun setCustomKey(key: String, value: Int) = g_2.a().a.b(key, value.toString())
    /**
     * Values are stored as text, e.g. 1.5f becomes "1.5".
     */
    override fun setCustomKey(key: String, value: Long) = g_2.a().a.b(key, value.toString())
    override fun setCustomKey(key: String, value: Float) = g_2.a().a.b(key, value.toString())
    override fun setCustomKey(key: String, value: Double) = g_2.a().a.b(key, value.toString())
    override fun setCustomKey(key: String, value: String) = g_2.a().a.b(key, value)
    override fun setCustomKey(key: String, value: Boolean) = g_2.a().a.b(key, value.toString())

    // Logging
    override fun log(message: String) {
        val core: G_2 = g_2.a().a
        // The log timestamp is relative to core.d, not wall-clock time.
        val timestamp = System.currentTimeMillis() - core.d
        val controller: x_2 = core.g
        controller.e.b(y_2(controller, timestamp, message))
    }

    override fun logException(throwable: Throwable) = g_2.a().b(throwable)
}
