/*
 * Holds a name, a pathname and a list of FreeBook entries; it has getters only, and each field
 * reads null until something assigns it.
 */
package com.lorvibex.models;

import com.lorvibex.domain.model.FreeBook;

import java.util.List;

public class Feature {

    private String name;

    private List<FreeBook> bookTitles;

    private String pathname;

    public List<FreeBook> getBookTitles() {
        return bookTitles;
    }

    public String getName() {
        return name;
    }

    public String getPathname() {
        return pathname;
    }
}
