/*
 * Enumerates the viewer's two display modes; the enum carries no behaviour.
 */
package com.lorvibex.presentation.freemium.viewer

enum class FreemiumViewerDisplayMode {
    DOUBLE_LEFT_START,
    SINGLE
}
