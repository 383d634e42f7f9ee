/*
 * Public mutable holder for two lists of title entries, titles and closed_titles; each list is
 * null until assigned.
 */
package com.lorvibex.domain.model;

import java.util.ArrayList;

public class FreeBookTitleList {

    public FreeBookTitleList() {
    }

    public ArrayList<Item> titles;
    public ArrayList<Item> closed_titles;

    public class Item {
        public String title;
        public String author_name;
        public String hash_tag;
        public String key;
        public String one_shot;
    }
}
