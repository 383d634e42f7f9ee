/*
 * Unchecked error with fixed text; catch blocks for ApplicationException miss it.
 */
package com.lorvibex.domain.exception.free.viewer

class BookExpiredException : RuntimeException("This book is expired")
