/*
 * An entry in the renderer's pendingQueue: type 1 carries a codec OutputBuffer, type 2 a new
 * output MediaFormat, and the field not used is null.
 */
package app.audio.codec;

import android.media.MediaFormat;

import codec.OutputBuffer;

public final class QueuedEvent {
    public final OutputBuffer buffer;
    public final MediaFormat format;
    public final int type;

    public QueuedEvent(int i, OutputBuffer outputBuffer, MediaFormat mediaFormat) {
        this.type = i;
        this.buffer = outputBuffer;
        this.format = mediaFormat;
    }
}
