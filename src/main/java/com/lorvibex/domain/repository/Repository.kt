package com.lorvibex.domain.repository

/**
 * Marker interface for repositories.
 */
interface Repository
