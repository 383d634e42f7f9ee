/*
 * Exposes a readable and writable, nullable activity class name.
 */
package com.lorvibex.helper

interface LaunchedMainActivityNameHolder {
    var className: String?
}
