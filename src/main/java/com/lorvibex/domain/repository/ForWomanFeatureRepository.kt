package com.lorvibex.domain.repository

/**
 * Declares no members, so it serves only as a type.
 */
interface ForWomanFeatureRepository
