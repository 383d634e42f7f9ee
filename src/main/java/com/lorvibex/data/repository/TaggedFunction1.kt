/*
 * Wraps six callbacks in one (Any?) -> Any? function, choosing the branch by the kind fixed at
 * construction. Each branch casts target and value to the types it expects, so a mismatched pair
 * throws ClassCastException.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.entity.v2.UserEntity
import com.lorvibex.domain.model.User
import com.lorvibex.domain.service.UserServiceImpl
import com.lorvibex.domain.value.LoginType
import com.lorvibex.fragments.menu.MenuWebViewFragment
import com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel

class TaggedFunction1(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 4 call static handlers on their target classes, and every other kind,
            // including negative ones, formats a map entry.
            0 -> BonusMedalDataSource.onBonusMedalError(target as BonusMedalDataSource, value as Throwable)
            1 -> UserDataSource.onUserEntityFetched(target as UserDataSource, value as UserEntity)
            2 -> UserServiceImpl.applyLoginType(target as LoginType, value as User)
            3 -> MenuWebViewFragment.onWebViewError(target as MenuWebViewFragment, value as Throwable)
            4 -> MailActivationViewModel.onMailActivationError(target as MailActivationViewModel, value as Throwable)
            else -> {
                // Formats a map entry as "key=value", marking self references
                val entry = value as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                val text = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val entryValue = entry.value
                // A key or value that is the map itself prints as (this Map) rather than recursing
                // into the map's own text; e.g. an entry with key a and value 1 gives a=1.
                text.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
        }
    }
}
