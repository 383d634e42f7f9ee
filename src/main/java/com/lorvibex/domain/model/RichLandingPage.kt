/*
 * Immutable landing page record that bundles a name, a title, a background color, an image list
 * and a button list.
 */
package com.lorvibex.domain.model

data class RichLandingPage(
    val name: String,
    val title: String,
    val backgroundColor: Long,
    val imageList: List<RichLandingPageImage>,
    val buttonList: List<RichLandingPageButton>
)
