/*
 * Unchecked error with fixed text stating the episode is not free.
 */
package com.lorvibex.domain.exception.free.viewer

class InvalidFreeEpisodeException : RuntimeException("This episode is not free")
