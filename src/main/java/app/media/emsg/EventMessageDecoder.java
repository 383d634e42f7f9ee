/*
 * Builds media3 Metadata holding a single EventMessage from the buffer's backing array, up to its
 * limit. It reads two values with o() as the scheme id and value, then two with n() as timescale
 * and presentation time delta. The bytes of emsgData.a between b and c become the message data.
 */
package app.media.emsg;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import s2.q_2;

public final class EventMessageDecoder extends T2.b_2 {
  @Override
  public final Metadata b(T2.a_2 inputBuffer, ByteBuffer buffer) {
    final q_2 emsgData = new q_2(buffer.array(), buffer.limit());
    String schemeIdUri = emsgData.o();
    // A missing string fails here with NullPointerException instead of reaching the EventMessage
    // constructor.
    Objects.requireNonNull(schemeIdUri);
    String value = emsgData.o();
    Objects.requireNonNull(value);
    long timescale = emsgData.n();
    long presentationTimeDelta = emsgData.n();
    byte[] messageData = Arrays.copyOfRange(emsgData.a, emsgData.b, emsgData.c);
    return new Metadata(new EventMessage(schemeIdUri, value, timescale, presentationTimeDelta, messageData));
  }
}
