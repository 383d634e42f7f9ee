/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.lorvibex.data.db.room.purchasedstorebook;

public final class HiltWrapper_PurchasedStoreBookDbModule {
}
