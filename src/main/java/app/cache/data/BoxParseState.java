/*
 * Holds the resumable progress of scanning box headers from a Reader, so a scan can stop when
 * bytes run out and resume on the next call.
 */
package app.cache.data;

import bytechain.Reader;
import parsing.ReadContext;

public final class BoxParseState {
	public ParseStep state;
	public DefaultBlock box;
	public long boxSize;
	public final byte[] boxType;
	public final byte[] extendedType;
	/**
	 * Header bytes consumed for the current box; reset to zero at each BeforeBox step.
	 */
	public long bytesRead;
	public final Reader reader;
	public final ReadContext source;

	public BoxParseState(Reader reader, ReadContext source) {
		super();
		this.state = ParseStep.BeforeBox;
		this.box = null;
		this.boxSize = 0L;
		this.boxType = new byte[4];
		this.extendedType = new byte[16];
		this.bytesRead = 0L;
		this.reader = reader;
		this.source = source;
	}
}
