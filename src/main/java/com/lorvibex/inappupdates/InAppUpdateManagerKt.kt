/*
 * Request code that links the update flow's result back to the manager.
 */
package com.lorvibex.inappupdates

const val REQUEST_CODE_IN_APP_UPDATES = 7925
