package com.lorvibex.data.db.room.freemium;

/**
 * Declares an empty final class with no fields, methods or state.
 */
public final class HiltWrapper_FreemiumDbModule {}
