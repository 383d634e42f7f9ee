/*
 * Declares an empty interface with no members, so implementing it requires nothing.
 */
package com.lorvibex.data.db.realm

interface RealmFactory
