/*
 * Delivers one output slot to the session's callback, with index and BufferInfo wrapped in an
 * OutputBuffer, but only while the session is in state 2. In any other state the task does
 * nothing, and unlike the input path there is no retry.
 */
package codec;

import android.media.MediaCodec;

public final class OutputBufferTask implements Runnable
{
  public final CodecSession session;
  public final int bufferIndex;
  public final MediaCodec.BufferInfo bufferInfo;

  public OutputBufferTask (CodecSession session, int bufferIndex, MediaCodec.BufferInfo bufferInfo)
  {
    this.session = session;
    this.bufferIndex = bufferIndex;
    this.bufferInfo = bufferInfo;
  }

  @Override
  public final void run ()
  {
    CodecSession codecSession = this.session;

    if(codecSession.state != 2)
    {
      return;
    }

    OutputBuffer outputBuffer = new OutputBuffer(this.bufferIndex, this.bufferInfo);
    codecSession.callback.onOutputBuffer(codecSession, outputBuffer);
  }
}
