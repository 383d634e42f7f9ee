/*
 * Holds a 64-byte array wrapped first in a ByteArrayInputStream and then in a DataInputStream, so
 * typed values can be read from the array through input.
 */
package jp.welvimex.android.mars.core;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class InputBuffer {
    @NonNull
    public byte[] data = new byte[64];
    @NonNull
    public ByteArrayInputStream stream = new ByteArrayInputStream(data);
    @NonNull
    public DataInputStream input = new DataInputStream(stream);
}
