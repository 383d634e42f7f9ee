/*
 * Streams an object graph as JSON through Android's JsonWriter and acts as the context that
 * encoders write into. writeObject picks the JSON form from the runtime type, in this order: null,
 * numbers, arrays (byte arrays as Base64 text), collections, maps with String keys, a registered
 * object encoder, a registered adapter, enums, and finally the fallback encoder. Encoders call
 * back into the add methods, which write a name and value pair or a bare value. writeField applies
 * the serializeNulls rule to named values. Nested values recurse through writeObject, so stack use
 * grows with the depth of the graph.
 */
package json.writer;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An {@link ObjectEncoderContext} implementation that converts Java objects in to
 * JSON output.
 */
public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    public final HashMap<Class<?>, ObjectEncoder> encoders;
    public final HashMap<Class<?>, ValueEncoder> adapters;
    public final FallbackEncoder fallbackEncoder;
    public final boolean serializeNulls;

    /** Indicates if this value writer is still valid and usable. */
    public final boolean open;

    public JsonValueWriter(
            @NonNull Writer writer,
            @NonNull HashMap<Class<?>, ObjectEncoder> encoders,
            @NonNull HashMap<Class<?>, ValueEncoder> adapters,
            FallbackEncoder fallbackEncoder,
            boolean serializeNulls) {
        this.open = true;
        // Nothing in this class flushes or closes the JsonWriter or the given Writer.
        this.writer = new JsonWriter(writer);
        this.encoders = encoders;
        this.adapters = adapters;
        this.fallbackEncoder = fallbackEncoder;
        this.serializeNulls = serializeNulls;
    }

    @NonNull
    @Override
    public final ObjectEncoderContext addBoolean(
            @NonNull FieldDescriptor fieldName,
            boolean value) throws IOException {
        // Named primitives are always written, even when serializeNulls is false, since they
        // cannot be null. The name goes first, then the value.
        String name = fieldName.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncoderContext addLong(
            @NonNull FieldDescriptor fieldName,
            long value) throws IOException {
        String name = fieldName.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        // The long is written as-is through JsonWriter.value(long).
        this.writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncoderContext addInt(
            @NonNull FieldDescriptor fieldName,
            int value) throws IOException {
        String name = fieldName.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        // JsonWriter has no int overload, so the int widens to long.
        this.writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncoderContext addDouble(
            @NonNull FieldDescriptor fieldName,
            double value) throws IOException {
        String name = fieldName.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        // JsonWriter rejects NaN and infinite doubles unless it is lenient, which it is not by
        // default, so such values throw IllegalArgumentException here.
        this.writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(@Nullable String value) throws IOException {
        // Writes a bare value with no name, for value adapters such as the String and Date
        // adapters; a null String is written as JSON null.
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        // Bare boolean, reached when BooleanAdapter encodes a Boolean.
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncoderContext addObject(
            @NonNull FieldDescriptor fieldName,
            @Nullable Object value
    ) throws IOException {
        // Unlike the primitive adders, this goes through writeField, so a null object is dropped
        // unless serializeNulls is set.
        writeField(
                value,
                fieldName.name);
        return this;
    }

    /**
     * Writes a single value, choosing the JSON form from its runtime type.
     */
    @NonNull
    public final JsonValueWriter writeObject(@Nullable Object value)
            throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (value == null) {
            // A bare null always becomes JSON null; serializeNulls only affects named values in
            // writeField.
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            // Numbers are tested before the encoder and adapter lookups, so any Number subclass is
            // written directly and an encoder registered for a Number type is not consulted.
            jsonWriter.value((Number) value);
        } else if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkOpen();
                // Flag 2 is Base64.NO_WRAP, so the bytes become one unbroken string: {1,2,3}
                // becomes "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
            } else {
                // All other arrays become JSON arrays. long, double and boolean elements are
                // written directly, while boxed and object elements recurse, so a null element
                // becomes JSON null and a nested array nests.
                jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int intValue : (int[]) value) {
                        // JsonWriter has no int overload, so each int widens to long.
                        jsonWriter.value((long) intValue);
                    }
                } else {
                    if (value instanceof long[]) {
                        for (long longValue : (long[]) value) {
                            checkOpen();
                            jsonWriter.value(longValue);
                        }
                    } else if (value instanceof double[]) {
                        for (double doubleValue : (double[]) value) {
                            jsonWriter.value(doubleValue);
                        }
                    } else if (value instanceof boolean[]) {
                        for (boolean boolValue : (boolean[]) value) {
                            jsonWriter.value(boolValue);
                        }
                    } else if (value instanceof Number[]) {
                        for (Number number : (Number[]) value) {
                            writeObject(
                                number);
                        }
                    } else {
                        for (Object obj : (Object[]) value) {
                            writeObject(
                                obj);
                        }
                    }
                }
                jsonWriter.endArray();
            }
        } else if (value instanceof Collection) {
            Collection collection = (Collection) value;
            // Elements are written in iterator order, each one recursing, so a Set comes out in
            // whatever order its iterator gives.
            jsonWriter.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                writeObject(
                    item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            Map map = (Map) value;
            jsonWriter.beginObject();
            Iterator entries = map.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry =
                        (Map.Entry) entries.next();
                Object key = entry.getKey();
                try {
                    // Each entry goes through writeField, so when serializeNulls is false an entry
                    // with a null value is left out entirely. A non-String key fails the cast and
                    // becomes an EncodingException naming the key and its class, after the earlier
                    // entries have already been written.
                    writeField(
                        entry.getValue(), (String) key);
                } catch (ClassCastException cause) {
                    throw new EncodingException(String.format(
                            "Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), cause);
                }
            }
            jsonWriter.endObject();
        } else {
            Class type = value.getClass();
            // The lookup is by exact runtime class, so an encoder registered for a superclass or
            // interface does not match subclasses.
            ObjectEncoder encoder = this.encoders.get(type);
            if (encoder != null) {
                // The braces are written here, so a registered encoder supplies only the fields,
                // through this context.
                jsonWriter.beginObject();
                encoder.encode(value, this);
                jsonWriter.endObject();
            } else {
                Class adapterType = value.getClass();
                ValueEncoder adapter = this.adapters.get(adapterType);
                if (adapter != null) {
                    // The adapter gets this context and writes a bare value with no braces around
                    // it.
                    adapter.encode(value, this);
                } else if (value instanceof Enum) {
                    // An enum with no matching encoder or adapter is written as its number if it
                    // implements NumberedEnum, or else as its constant name, so a constant RED
                    // becomes "RED".
                    if (value instanceof NumberedEnum) {
                        int number = ((NumberedEnum) value).getNumber();
                        checkOpen();
                        jsonWriter.value((long) number);
                    } else {
                        String name = ((Enum) value).name();
                        checkOpen();
                        jsonWriter.value(name);
                    }
                } else {
                    // Anything unmatched is written as an object whose fields come from the
                    // fallback encoder.
                    jsonWriter.beginObject();
                    this.fallbackEncoder.encode(value, this);
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    @NonNull
    public final JsonValueWriter writeField(@Nullable Object value, @NonNull String fieldName) throws IOException {
        boolean serializeNulls = this.serializeNulls;
        JsonWriter jsonWriter = this.writer;
        // When serializeNulls is false, a null value writes nothing, not even the name. Otherwise
        // the name always goes first and is followed by either null or the value.
        if (!serializeNulls) {
            if (value == null) {
                return this;
            }
            checkOpen();
            jsonWriter.name(fieldName);
            writeObject(value);
        } else {
            checkOpen();
            jsonWriter.name(fieldName);
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                writeObject(value);
            }
        }
        return this;
    }

    public final void checkOpen() throws IOException {
        // Throws IllegalStateException rather than IOException; open is final and is set to true
        // in the constructor.
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

}
