package com.jalreza.common;

/**
 * An error reported to AdStir ad listeners; each ad format has its own enum of them.
 */
public interface AdstirErrorCode {
}
