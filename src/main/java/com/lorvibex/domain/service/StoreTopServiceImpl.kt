/*
 * Loads the store top from the repository and, for each emission, drops every Feature section
 * whose opening period does not contain the current date. Sections of any other type are kept
 * unchanged.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.between
import com.lorvibex.domain.model.store.top.StoreTop
import com.lorvibex.domain.model.store.top.StoreTopBooksType
import com.lorvibex.domain.repository.StoreTopRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class StoreTopServiceImpl @Inject constructor(
    private val repository: StoreTopRepository,
    private val currentDateProvider: CurrentDateProvider,
) : StoreTopService {

    private fun removeFeatureBooksAndPickupIfOutsidePeriod(top: StoreTop): StoreTop {
        // The date is read once per emission, so all Feature sections are checked against the same
        // instant. Whether opensAt and closesAt themselves count as inside is decided by between.
        val date = currentDateProvider.provide()
        return top.copy(
            storeTopBooksList = top.storeTopBooksList.filterNot { storeTopBooks ->
                when (val type = storeTopBooks.type) {
                    is StoreTopBooksType.Feature ->
                        !date.between(
                            type.opensAt,
                            type.closesAt,
                        )

                    else -> false
                }
            },
        )
    }

    override fun getStoreTop(): Single<StoreTop> =
        repository.getStoreTop()
            .map {
                removeFeatureBooksAndPickupIfOutsidePeriod(top = it)
            }
}
