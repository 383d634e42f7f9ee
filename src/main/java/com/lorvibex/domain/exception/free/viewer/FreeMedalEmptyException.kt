/*
 * Unchecked error with fixed text for running out of free medals.
 */
package com.lorvibex.domain.exception.free.viewer

class FreeMedalEmptyException : RuntimeException("Free medal is empty")
