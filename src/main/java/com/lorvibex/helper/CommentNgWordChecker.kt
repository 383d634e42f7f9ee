package com.lorvibex.helper

/**
 * comment NG word checker.
 */
fun interface CommentNgWordChecker : (String) -> Boolean
