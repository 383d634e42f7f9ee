/*
 * Unchecked error with fixed text for an expired rental book.
 */
package com.lorvibex.domain.exception.free.viewer

class RentalBookExpiredException : RuntimeException("Rental book is expired")
