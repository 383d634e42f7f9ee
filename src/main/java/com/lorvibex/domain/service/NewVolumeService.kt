package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.newvolume.NewVolume
import Xd.i_2

interface NewVolumeService {
    suspend fun fetchNewReleases(): Result<List<NewVolume>>
    fun observePurchasedContentIds(contentIds: List<String>): i_2<List<String>>
}
