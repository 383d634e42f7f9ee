/*
 * Packs several unrelated callbacks into one Function1 class, picking the behaviour by the integer
 * selector and casting target and argument to the types that branch expects. Selector 0 stores
 * purchase history, 1 calls the back-service use case from a login view model, 2 renders a type
 * projection as text, and any other value places a Placeable.
 */
package com.lorvibex.domain.service

import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.domain.model.User
import com.lorvibex.presentation.menu.login.LoginViewModel
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch

private class SelectorFunction<P1, P2, R>(
    private val target: P1,
    private val selector: Int,
): Function1<P2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: P2): R {
        // A target or argument that does not match the chosen branch throws ClassCastException.
        return when (selector) {
            0 -> {
                target as StorePurchaseHistoryServiceImpl
                val pair = p as Pair<User, List<StoreBookPurchaseHistoryEntity>?>
                val (user, purchasedStoreBooks) = pair
                // Guest members never get purchase history stored, and a null list also skips the
                // insert.
                if (user.membership !is User.Membership.Guest) {
                    if (purchasedStoreBooks != null) {
                        // The insert runs inside one transaction on the v2 database.
                        target.db.v2().runInTransaction {
                            target.insert(purchasedStoreBooks)
                        }
                    }
                }
                Unit as R
            }
            1 -> {
                target as LoginViewModel
                val throwable = p as Throwable
                target.viewModelScope.launch {
                    target.backServiceUseCase.onBackService()
                }
                Unit as R
            }
            2 -> {
                val projection = p as KTypeProjection
                (projection.variance?.let { variance ->
                    val type = projection.type
                    val typeStringValue = (type as? TypeReference)?.b(true)
                        ?: type.toString()
                    when(variance) {
                        KVariance.INVARIANT -> typeStringValue
                        KVariance.IN -> "in $typeStringValue"
                        KVariance.OUT -> "out $typeStringValue"
                    }
                } ?: "*") as R
            }
            else -> {
                val target = target as Placeable
                Placeable.a_2.f(target, 0, 0, p as Placeable.a_2) as R
            }
        }
    }
}
