/*
 * Stateless full-screen ad page; one shared instance serves everywhere.
 */
package com.lorvibex.presentation.freemium.viewer.page

object FreemiumViewerFullScreenAdPage : FreemiumViewerPage
