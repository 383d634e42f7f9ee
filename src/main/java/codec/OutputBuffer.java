/*
 * Immutable pair of an output slot index and the MediaCodec.BufferInfo that describes that slot's
 * data.
 */
package codec;

import android.media.MediaCodec;

public final class OutputBuffer {
    public final int index;
    public final MediaCodec.BufferInfo info;

    public OutputBuffer(int index, MediaCodec.BufferInfo info) {
        this.index = index;
        this.info = info;
    }
}
