/*
 * Plain mutable holder for a free book title and its volumes. Every field is public, with no
 * getters or checks, so unset fields stay null, false or 0. Volumes sit in books as Item objects,
 * and ad identifiers sit in an AdIds object.
 */
package com.lorvibex.domain.model;

import java.util.ArrayList;
import java.util.List;

public class FreeBookData {

    public FreeBookData() {
    }

    public String image_url;
    public ArrayList<String> tags;
    public String hash_tag;
    public ArrayList<Item> books;
    public String title;
    public String author_name;
    public String publisher_name;
    public List<Integer> genres;
    public int comments_count;
    public int view_count;
    public String description;
    public String expiration_date;
    public ArrayList<FreeBook> recommendBookTitles;
    public AdIds ad_ids;
    public String viewerLastImageUrl;
    public String viewerLastLinkUrl;
    public boolean read_for_24_hours;

    public boolean all_free;
    public boolean under_suspension;

    public boolean one_shot;

    /**
     * Inner, not static, class: code outside FreeBookData needs an enclosing instance to create
     * one, as in data.new Item().
     */
    public class Item {

        public int id;
        public String store_url_scheme;
        public int volume;
        public boolean free;
        public String title;
        public String short_title;
        public int coin_count;
        public String episode_title;
        public String expiration_date;
        public String hash_tag;
        public int total_page_num;

        public String key;

        public boolean under_suspension;

        public boolean one_shot;
        // 最終巻フラグ
        public boolean last_book;
    }

    /**
     * Also an inner class; its four string fields stay null until assigned.
     */
    public class AdIds {
        public String interstitial;
        public String preroll;
        public String viewer_last;
        public String viewer_bottom;
    }
}
