/*
 * Gives ByteSource variants string forms that name how each source was made. ByteArrayByteSource
 * prints its wrapped bytes, and EmptyByteSource reuses that storage with a zero-length array but
 * prints a fixed text. ConcatenatedByteSource also prints a fixed text.
 */
package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Ascii;

@ElementTypesAreNonnullByDefault
@GwtIncompatible
@J2ktIncompatible
public abstract class ByteSource {

  public class AsCharSource extends CharSource {
    @Override
    public final String toString() {
      // always fails with a NullPointerException
      throw null;
    }
  }

  public static class ByteArrayByteSource extends ByteSource {

    // wrapped bytes, start index (always 0) and length
    public final byte[] a;
    public final int b;
    public final int c;

    /**
     * Keeps the caller's array itself, not a copy, so later writes to that array show in this
     * source; a null argument throws when c reads its length.
     */
    public ByteArrayByteSource(byte[] bytes) {
      this.a = bytes;
      this.b = 0;
      this.c = bytes.length;
    }

    @Override
    public String toString() {
      // The bytes pass through BaseEncoding.b.c and then Ascii.d, starting at b and covering c
      // bytes; for a 3-byte array that is start 0, length 3.
      return "ByteSource.wrap("
          + Ascii.d(BaseEncoding.b.c(b, c, a))
          + ")";
    }
  }

  public static final class ConcatenatedByteSource extends ByteSource {

    @Override
    public final String toString() {
      // Concatenating null yields the text null, so the result is always ByteSource.concat(null).
      return "ByteSource.concat(" + null + ")";
    }
  }

  public static final class EmptyByteSource extends ByteArrayByteSource {

    /**
     * Built once at class initialization; its zero-length array makes b and c both 0.
     */
    private static final EmptyByteSource INSTANCE = new EmptyByteSource();

    public EmptyByteSource() {
      super(new byte[0]);
    }

    @Override
    public final String toString() {
      return "ByteSource.empty()";
    }
  }

  public final class SlicedByteSource extends ByteSource {

    @Override
    public final String toString() {
      // always fails with a NullPointerException
      throw null;
    }
  }
}
