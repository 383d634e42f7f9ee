/*
 * Holds one book's listing data: title, author and publisher names, image and page links, tags,
 * comment and view counts, a short description and a BookType. The outer class has getters only.
 * Values enter through the nested Builder, whose build call copies every builder field into a new
 * FreeBook. The class is Serializable and marked deprecated.
 */
package com.lorvibex.domain.model;

import com.lorvibex.domain.value.BookType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Deprecated
public class FreeBook implements Serializable {

    /**
     * Fixed serialization version; if it changes, FreeBook data serialized earlier fails to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6534605720843373280L;

    private String imageUrl;
    private String url;

    /**
     * Stays null when the builder never received tags; callers read it through getTags, which
     * covers that case.
     */
    private List<String> tags;

    private String key;
    private String title;
    private BookType bookType;
    private String authorName;
    private String publisherName;

    private int commentsCount;
    private int viewCount;

    private String shortDescription;

    public String getAuthorName() {
        return authorName;
    }

    public BookType getBookType() {
        return bookType;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public List<String> getTags() {
        // Never returns null: a null field yields Collections.emptyList(), which is immutable, so
        // adding to the result throws UnsupportedOperationException in that case. A non-null list
        // is returned as is, the same list object the builder was given.
        if (tags != null) {
            return tags;
        } else {
            return Collections.emptyList();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * Fluent builder: each setter stores one value and returns this, so calls chain, as in new
     * Builder().title(t).key(k).build(). Strings and the tags list left unset stay null in the
     * built book, and counts left unset stay 0.
     */
    public static class Builder {

        private String imageUrl;
        private String url;
        private List<String> tags;

        private String key;
        private String title;
        private BookType bookType;
        private String authorName;
        private String publisherName;

        private int commentsCount;
        private int viewCount;

        private String shortDescription;

        public Builder() {
        }

        public Builder authorName(String authorName) {
            this.authorName = authorName;
            return this;
        }

        public Builder bookType(BookType bookType) {
            this.bookType = bookType;
            return this;
        }

        /**
         * Each call creates a new FreeBook, so one builder can produce several books. The tags
         * list is assigned by reference, not copied, so a later change to that list shows in every
         * book built from it.
         */
        public FreeBook build() {
            FreeBook freeBook = new FreeBook();
            freeBook.imageUrl = this.imageUrl;
            freeBook.url = this.url;
            freeBook.tags = this.tags;
            freeBook.key = this.key;
            freeBook.title = this.title;
            freeBook.bookType = this.bookType;
            freeBook.authorName = this.authorName;
            freeBook.publisherName = this.publisherName;
            freeBook.commentsCount = this.commentsCount;
            freeBook.viewCount = this.viewCount;
            freeBook.shortDescription = this.shortDescription;
            return freeBook;
        }

        public Builder commentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder publisherName(String publisherName) {
            this.publisherName = publisherName;
            return this;
        }

        public Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        public Builder tags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder viewCount(int viewCount) {
            this.viewCount = viewCount;
            return this;
        }
    }
}
