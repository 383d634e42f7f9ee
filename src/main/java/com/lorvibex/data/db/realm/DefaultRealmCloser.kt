/*
 * Injectable implementation of RealmCloser that adds no members of its own.
 */
package com.lorvibex.data.db.realm

import javax.inject.Inject

internal class DefaultRealmCloser @Inject constructor() : RealmCloser
