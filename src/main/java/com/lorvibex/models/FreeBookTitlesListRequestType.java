/*
 * Two list kinds; toString gives "ranking" for RANKING and "new" for any other constant.
 */
package com.lorvibex.models;

public enum FreeBookTitlesListRequestType {
    RANKING,
    NEW,
    ;

    @Override
    public String toString() {
        if (this == RANKING) {
            return "ranking";
        } else {
            return "new";
        }
    }
}
