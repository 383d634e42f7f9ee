package com.lorvibex.data.repository

import com.lorvibex.data.api.AppDriverApi
import com.lorvibex.domain.model.AppDriver
import com.lorvibex.domain.repository.AppDriverRepository
import javax.inject.Inject

/**
 * AppDriver reward offers for the my-page menu (written from MyPageViewModel and the committed
 * _Factory). The AppDriver site/media ids and token are not in this tree (AppDriverHelperImpl holds
 * placeholders) and AppDriverEntity declares no fields, so no offer can be requested or mapped:
 * every call fails, and MyPageViewModel's catch shows no AppDriver offers (the no-fill path).
 */
class AppDriverDataSource @Inject constructor(
    private val apiAppDriver: AppDriverApi,
) : AppDriverRepository {

    override suspend fun getAppDriver(
        sort: String,
        limit: String,
        duration: String,
    ): List<AppDriver> = throw UnsupportedOperationException("AppDriver ids are not configured")
}
