/*
 * Sealed root of the viewer page kinds, enabling exhaustive when checks.
 */
package com.lorvibex.presentation.freemium.viewer.page

sealed interface FreemiumViewerPage
