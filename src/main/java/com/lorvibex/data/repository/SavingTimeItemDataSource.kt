/*
 * Wraps the v2 API calls for saving-time items and converts their entities into domain models for
 * the repository interface. The count call and the use call both turn the server's
 * earliestExpireAt string into a date with one shared pattern. The history call applies that
 * pattern to each entry's timestamps. Each call handles failure differently: the count logs it and
 * returns null, the history lets any exception reach the caller, and the use call turns HTTP
 * errors into a CannotUseSavingTimeItemException whose reason comes from the JSON error body.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.UsersItemsPremiumTicketsHistoriesPremiumTicketCountsEntity
import com.lorvibex.data.entity.v2.UsersItemsTimeSavingsUseItemBadRequestErrorEntity
import com.lorvibex.data.entity.v2.UsersItemsTimeSavingsUseItemInternalServerErrorEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.SavingTimeItemCount
import com.lorvibex.domain.model.SavingTimeItemUseResult
import com.lorvibex.domain.model.TicketItemHistories
import com.lorvibex.domain.model.TicketItemHistory
import com.lorvibex.domain.repository.SavingTimeItemRepository
import com.google.gson.Gson
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Gson is used only inside useSavingTimeItem, to parse the error bodies of failed HTTP responses.
 */
class SavingTimeItemDataSource @Inject constructor(
    private val api: LorviBexApiV2,
    private val gson: Gson,
) : SavingTimeItemRepository {
    /**
     * Any Throwable from the request is logged under a fixed tag and turned into null, which the
     * safe call below passes through, so a failure reaches callers as a null count rather than an
     * exception.
     */
    override suspend fun fetchSavingTimeItemCount(
        uniqueTitleIdentifierKey: String?,
    ): SavingTimeItemCount? {
        return try {
            api.fetchSavingTimeItemCount(uniqueTitleIdentifierKey)
        } catch (throwable: Throwable) {
            Timber.tag("SavingTimeItemDataSource").e(throwable)
            null
        }?.let {
            // The expiry stays null when the server sends none; otherwise it is parsed with the
            // same pattern as the other calls in this class.
            SavingTimeItemCount(
                totalItemCount = it.totalItemCount,
                earliestExpireDate = it.earliestExpireAt?.toDate(
                    pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
                )
            )
        }
    }

    /**
     * Unlike the count call, nothing is caught here, so network, HTTP and parse errors propagate
     * to the caller; nextToken is forwarded as given and the entity's nextToken is copied into the
     * result unchanged, so paging state stays with the caller.
     */
    override suspend fun fetchSavingTimeItemHistory(nextToken: String?): TicketItemHistories {
        // Each history entity becomes one TicketItemHistory in the same order: a null available
        // flag counts as false, an entry is marked expired only when its action equals the EXPIRED
        // value, createdAt is always parsed and expireAt may stay null.
        return api.fetchSavingTimeItemHistory(
            nextToken = nextToken,
        ).let { entity ->
            TicketItemHistories(
                entity.timeSavingItemCounts.map { historyEntity ->
                    TicketItemHistory(
                        description = historyEntity.reason,
                        increment = historyEntity.increment,
                        actionDate = historyEntity.createdAt.toDate(
                            pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
                        ),
                        expireDate = historyEntity.expireAt?.toDate(
                            pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
                        ),
                        available = historyEntity.available == true,
                        hasExpired = historyEntity.action == UsersItemsPremiumTicketsHistoriesPremiumTicketCountsEntity.Action.EXPIRED,
                    )
                },
                nextToken = entity.nextToken,
            )
        }
    }

    /**
     * On success the response is mapped to a use result; only HttpException is caught, so IO and
     * other failures escape unchanged, while an HTTP error is normally rethrown as
     * CannotUseSavingTimeItemException.
     */
    override suspend fun useSavingTimeItem(uniqueTitleIdentifierKey: String): SavingTimeItemUseResult {
        return try {
            api.useSavingTimeItem(uniqueTitleIdentifierKey)
        } catch (e: HttpException) {
            // Map the HTTP error response to a domain exception reason.
            val errorResponse = e.response()
            // Only 400 and 500 bodies are parsed; any other status, for example 403 or 404, maps
            // straight to UNKNOWN without reading the body.
            val reason = when (e.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // The error body stream can be read only once, so it is read into a string
                    // here; a response without a body gives null.
                    val errorBody = errorResponse?.errorBody()?.string()
                    // Gson yields null for a null string, hence the safe call on the entity below;
                    // a body that is not valid JSON makes fromJson throw, and that exception
                    // leaves this catch block in place of the domain exception.
                    val errorEntity = gson.fromJson(
                        errorBody,
                        UsersItemsTimeSavingsUseItemBadRequestErrorEntity::class.java
                    )
                    // A missing body or an error value this client does not know maps to UNKNOWN.
                    when (errorEntity?.error) {
                        // Each known server error maps to the domain reason of the same name, for
                        // example a 400 whose body carries ITEM_NOT_ENOUGH ends as
                        // CannotUseSavingTimeItemException with reason ITEM_NOT_ENOUGH.
                        UsersItemsTimeSavingsUseItemBadRequestErrorEntity.Error.BOOK_TITLE_NOT_FOUND -> {
                            CannotUseSavingTimeItemException.Reason.BOOK_TITLE_NOT_FOUND
                        }
                        UsersItemsTimeSavingsUseItemBadRequestErrorEntity.Error.BOOK_TITLE_ITEM_UNAVAILABLE -> {
                            CannotUseSavingTimeItemException.Reason.BOOK_TITLE_ITEM_UNAVAILABLE
                        }
                        UsersItemsTimeSavingsUseItemBadRequestErrorEntity.Error.TICKET_STATUS_CAN_READ -> {
                            CannotUseSavingTimeItemException.Reason.TICKET_STATUS_CAN_READ
                        }
                        UsersItemsTimeSavingsUseItemBadRequestErrorEntity.Error.ITEM_NOT_ENOUGH -> {
                            CannotUseSavingTimeItemException.Reason.ITEM_NOT_ENOUGH
                        }
                        else -> {
                            CannotUseSavingTimeItemException.Reason.UNKNOWN
                        }
                    }
                }
                // The 500 branch mirrors the 400 one but knows a single server error value; any
                // other value in the body maps to UNKNOWN.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    val errorBody = errorResponse?.errorBody()?.string()
                    val errorEntity = gson.fromJson(
                        errorBody,
                        UsersItemsTimeSavingsUseItemInternalServerErrorEntity::class.java
                    )
                    when (errorEntity?.error) {
                        UsersItemsTimeSavingsUseItemInternalServerErrorEntity.Error.USE_ITEM_INTERNAL_SERVER_ERROR -> {
                            CannotUseSavingTimeItemException.Reason.USE_ITEM_INTERNAL_SERVER_ERROR
                        }
                        else -> {
                            CannotUseSavingTimeItemException.Reason.UNKNOWN
                        }
                    }
                }
                else -> {
                    CannotUseSavingTimeItemException.Reason.UNKNOWN
                }
            }
            // Throwing here keeps the try expression typed as the success entity, so the mapping
            // below runs only for a successful call.
            throw CannotUseSavingTimeItemException(reason)
        }.let {
            // Both dates stay null when absent; recoveryAt is filled only in the use result, not
            // in the count.
            SavingTimeItemUseResult(
                totalItemCount = it.totalItemCount,
                earliestExpireDate = it.earliestExpireAt?.toDate(
                    pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
                ),
                recoveryAt = it.recoveryAt?.toDate(
                    pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
                ),
            )
        }
    }
}
