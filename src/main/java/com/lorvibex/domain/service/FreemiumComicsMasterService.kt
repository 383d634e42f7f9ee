/*
 * Declares a service interface that only inherits DataSyncer's members.
 */
package com.lorvibex.domain.service

interface FreemiumComicsMasterService : DataSyncer
