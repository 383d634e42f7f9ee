/*
 * Marker interface with no members; DefaultRealmCloser implements it.
 */
package com.lorvibex.data.db.realm

interface RealmCloser
