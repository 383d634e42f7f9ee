/*
 * List entry for a ranking screen that is either a category header, holding only a title, or a
 * book with title, author, key and an optional rank.
 */
package com.lorvibex.item;

public class RankingItem {

    private String title;
    private String authorName;
    private String key;
    private int ranking;
    private boolean header;

    public RankingItem(String title) {
        this.title = title;
        // Author and key stay null and ranking stays 0 for headers.
        this.header = true;
    }

    public RankingItem(String title, String authorName, String key) {
        // Rank -1 marks a book without a rank.
        this(title, authorName, key, -1);
    }

    public RankingItem(String title, String authorName, String key, int ranking) {
        this.title = title;
        this.authorName = authorName;
        this.key = key;
        this.ranking = ranking;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public boolean hasRanking() {
        // Only positive ranks count, so both 0 and -1 mean unranked.
        return ranking > 0;
    }

}
