/*
 * Realm library module that takes in every Realm model class in this library and is injectable
 * with no arguments.
 */
package com.lorvibex.realm

import io.realm.annotations.RealmModule
import javax.inject.Inject

@RealmModule(library = true, allClasses = true)
class RealmLibraryModule @Inject constructor()
