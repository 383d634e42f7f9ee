/*
 * Pairs a DataOutputStream with the ByteArrayOutputStream it writes into, which starts with room
 * for 512 bytes, so typed writes collect in memory.
 */
package app.media.emsg;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class EventMessageEncoder {

  public final ByteArrayOutputStream byteBuffer;
  public final DataOutputStream dataStream;

  public EventMessageEncoder() {
    byteBuffer = new ByteArrayOutputStream(512);
    dataStream = new DataOutputStream(byteBuffer);
  }
}
