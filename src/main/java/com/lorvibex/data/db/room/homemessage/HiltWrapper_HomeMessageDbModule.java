/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.lorvibex.data.db.room.homemessage;

public final class HiltWrapper_HomeMessageDbModule {
}
