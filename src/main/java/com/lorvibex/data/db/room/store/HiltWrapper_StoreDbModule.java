/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvibex.data.db.room.store;

public final class HiltWrapper_StoreDbModule {}
