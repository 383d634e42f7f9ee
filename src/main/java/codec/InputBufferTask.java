/*
 * Handles one input slot index reported by a MediaCodec. It fetches the ByteBuffer for that index,
 * wraps it in an IndexedBuffer and offers it to the session's callback. If the callback declines,
 * a BitmapDeliveryTask for the same session and buffer is posted on the session handler after 100
 * ms. If the fetch throws, a MediaSource error goes to the session instead.
 */
package codec;

import android.media.MediaCodec;

import app.imagecache.BitmapDeliveryTask;

import java.nio.ByteBuffer;

import media.MediaSource;
import media.MovieDataErrorCode;

public final class InputBufferTask implements Runnable
{
  public final CodecSession session;
  public final MediaCodec mediaCodec;
  public final int bufferIndex;

  public InputBufferTask(CodecSession session, MediaCodec mediaCodec, int bufferIndex)
  {
    this.session = session;
    this.mediaCodec = mediaCodec;
    this.bufferIndex = bufferIndex;
  }

  @Override
  public final void run()
  {
    int bufferIndexTmp = this.bufferIndex;
    CodecSession codecSession = this.session;

    // Work for a session in any state other than 2 is dropped before the codec is touched.
    if(codecSession.state != 2)
    {
      return;
    }

    ByteBuffer inputBuffer;
    try
    {
      inputBuffer = this.mediaCodec.getInputBuffer(bufferIndexTmp);
    }
    catch(Exception e)
    {
      // MediaCodec.getInputBuffer throws if the codec is not in a state to hand out buffers, so
      // the failure is reported and not propagated.
      codecSession.reportError(new MediaSource(MovieDataErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_GET_INPUT_BUFFER, null, e, null));

      return;
    }

    // A null buffer is ignored: nothing is offered, reported or retried.
    if(inputBuffer != null)
    {
      IndexedBuffer inputIndexedBuffer = new IndexedBuffer(bufferIndexTmp, inputBuffer);

      if(!codecSession.callback.offerInputBuffer(codecSession, inputIndexedBuffer))
      {
        codecSession.handler.postDelayed(new BitmapDeliveryTask(codecSession, inputIndexedBuffer), 100);
      }
    }
  }
}
