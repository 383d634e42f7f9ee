package com.talbeza.bookreader.container;

import java.net.URI;
import java.util.List;

/**
 * Holds the data to be extracted into a {@link OpfContainer.TocEntry}.
 */
public final class NavEntryBuilder {

    /** The (unprocessed) text that will be used for the navigation label. */
    public final StringBuilder text;
	
	/** The URI of the entry. */
	public URI href;
	
    /** The nesting level of this entry. */
    public int depth;

    /** The types of this entry. */
    public List<String> types;

	/**
     * Creates an entry-building object where all values are initially absent.
     */
    public NavEntryBuilder() {
        this.text = new StringBuilder();
        this.depth = 0;
        this.href = null;
        this.types = null;
	}
	/**
	 * Generates an entry from the current values of this builder, with runs of whitespace in
	 * the text collapsed to single spaces. This object is left intact.
	 * 
	 * @return the entry at its existing value
	 */
	public final OpfContainer.TocEntry build() {
		// Collapses whitespace runs and trims, so "  Chapter\n  1 " becomes "Chapter 1". The
		// builder's fields are left unchanged.
		return new OpfContainer.TocEntry(text.toString().replaceAll("((\\n|\\s)+)", " ").trim(), href, depth, types);
	}
}
