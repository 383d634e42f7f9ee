/*
 * Injectable implementation of RealmFactory that declares no members of its own.
 */
package com.lorvibex.data.db.realm

import javax.inject.Inject

internal class DefaultRealmFactory @Inject constructor(): RealmFactory
