/*
 * The object is cast to Boolean and unboxed into add(boolean). A non-Boolean throws
 * ClassCastException, and null throws NullPointerException.
 */
package json.writer;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** Adapter from Boolean object to boolean JSON value. */
public final class BooleanAdapter implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object context) throws IOException {
        Boolean bool = (Boolean) obj;
        ((ValueEncoderContext) context).add(bool);
    }
}
