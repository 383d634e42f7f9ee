/*
 * Point syncing is a DataSyncer and adds no members of its own.
 */
package com.lorvibex.domain.service

interface PointSyncService : DataSyncer
