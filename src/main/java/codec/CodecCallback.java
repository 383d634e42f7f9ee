/*
 * Receives codec events: input buffers offered for filling, output buffers, output format changes
 * and errors.
 */
package codec;

import android.media.MediaFormat;

import media.MediaSource;

public interface CodecCallback
{
    /**
     * A false return declines the buffer, and InputBufferTask then posts it again after a delay.
     */
    boolean offerInputBuffer(CodecSession codecSession, IndexedBuffer buffer);
    void onOutputBuffer(CodecWrapper codec, OutputBuffer buffer);
    void onOutputFormatChanged(CodecWrapper codec, MediaFormat newFormat);
    void onError(MediaSource mediaSourceError);
}
