/*
 * Declares an empty singleton object with no members, usable only as a marker value.
 */
package com.lorvibex.data.api

object IgnoreServiceUnavailableErrorPost
