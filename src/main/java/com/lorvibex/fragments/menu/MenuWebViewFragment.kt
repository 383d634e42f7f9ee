package com.lorvibex.fragments.menu

private const val QUERY_PARAM_INQUIRY = "inquiry"

private const val QUERY_PARAM_HREF = "href"

/**
 * Custom-scheme URLs under the app's own host.
 */
private const val SCHEME_POST_LOG = "exampleapp://app.example/post_log"

private const val SCHEME_MAILTO = "exampleapp://app.example/mailto"
