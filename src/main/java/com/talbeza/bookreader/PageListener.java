/*
 * Event listener interface that carries PageChangeEvent, an immutable record of one page turn. The
 * event holds the old and new page numbers, the stay time, and whether the first or last page was
 * included.
 */
package com.talbeza.bookreader;

import androidx.annotation.NonNull;

import java.util.EventListener;

public interface PageListener extends EventListener {

    public static final class PageChangeEvent {
        public final int oldPageNumber;

        public final int newPageNumber;
        public final int stayTime;

        public final boolean containsFirstPage;

        public final boolean containsLastPage;

        public PageChangeEvent(int oldPageNumber, int newPageNumber, int stayTime, boolean containsFirstPage, boolean containsLastPage) {

            this.oldPageNumber = oldPageNumber;

            this.newPageNumber = newPageNumber;

            this.stayTime = stayTime;

            this.containsFirstPage = containsFirstPage;

            this.containsLastPage = containsLastPage;
        }

        /**
         * Always prints isFromUser=false, since the event has no such field.
         */
        @Override
        @NonNull
        public final String toString() {
            return "PageChangeEvent(oldPageNumber=" + this.oldPageNumber + ", newPageNumber=" + this.newPageNumber
                    + ", stayTime=" + this.stayTime + ", containsFirstPage=" + this.containsFirstPage
                    + ", containsLastPage=" + this.containsLastPage + ", isFromUser=false)";
        }
    }


}
