/*
 * Collects the per-class encoders used for JSON output. Object encoders write a value as a JSON
 * object, and value adapters write it as a single bare value. String, Boolean and Date start with
 * built-in adapters. Each registration removes the other kind for the same class, so through these
 * methods a class has an adapter or an encoder, not both.
 */
package json.writer;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A JSON object encoder configuration for object graph traversal.
 *
 */
public final class JsonConfig implements EncoderConfig<JsonConfig> {
    public static final FallbackEncoder DEFAULT_FALLBACK_ENCODER = new FallbackEncoder();

    public static final StringAdapter STRING_ADAPTER = new StringAdapter();
    public static final BooleanAdapter BOOLEAN_ADAPTER = new BooleanAdapter();
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();

    public final HashMap<Class<?>, ObjectEncoder> encoders = new HashMap<>();
    public final HashMap<Class<?>, ValueEncoder> adapters = new HashMap<>();
    public final FallbackEncoder fallbackEncoder= DEFAULT_FALLBACK_ENCODER;
    public boolean serializeNulls = false;

    public JsonConfig() {
        this.adapters.put(String.class, STRING_ADAPTER);
        // Removing any object encoder keeps the rule that a class maps to an adapter or an
        // encoder, not both.
        this.encoders.remove(String.class);
        this.adapters.put(Boolean.class, BOOLEAN_ADAPTER);
        this.encoders.remove(Boolean.class);
        this.adapters.put(Date.class, DATE_ADAPTER);
        this.encoders.remove(Date.class);
    }

    @NonNull
    public final EncoderConfig registerEncoder(
            @NonNull Class cls,
            @NonNull ObjectEncoder encoder
    ) {
        this.encoders.put(cls, encoder);
        // The adapter is dropped so the new encoder takes over. JsonValueWriter also checks
        // encoders before adapters.
        this.adapters.remove(cls);
        return this;
    }

    public static final class DateAdapter implements ValueEncoder {

        public static final SimpleDateFormat FORMAT;


        static {
            // The pattern ends in a literal Z and is used with the UTC zone set below, so a Date's
            // printed time is the UTC time that the Z denotes.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(
            @NonNull Object obj,
            @NonNull Object context
        ) throws IOException {
            // The date becomes a bare JSON string through add(String), not an object.
            Date date = (Date) obj;
            ((ValueEncoderContext) context).add(
                FORMAT.format(date));
        }
    }

}
