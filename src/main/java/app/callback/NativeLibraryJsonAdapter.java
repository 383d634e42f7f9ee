/*
 * Holds unrelated callbacks, picked by interface. Its JSON reader turns an object holding arch,
 * libraryName and buildId strings into a NativeBuildId, and rejects input that lacks any of the
 * three. apply wraps a List as an IterableSource when kind is 0 and hands the value to a static
 * helper for any other kind. Listener events are ignored.
 */
package app.callback;

import android.util.JsonReader;

import com.applovin.impl.a3_2;
import com.applovin.impl.v4_2;

import composables.ComposableBlock;
import androidx.compose.runtime.Composer;
import composition.Scope;
import crashjson.JsonDecoder;
import crashmodel.NativeBuildId;
import eventlisteners.ListenerList;
import functions.Function;
import functionsupport.Checks;
import mapping.Mapper;
import playerevents.PlayerListener;
import sequences.IterableSource;
import strings.IntToStringFinisher;

import java.io.IOException;
import java.util.List;

public final class NativeLibraryJsonAdapter implements Function, Mapper, JsonDecoder.ObjectReader, ListenerList.Event {

    public final int kind;

    public NativeLibraryJsonAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The block is invoked with the boxed value before the composer is completed with flags.
     */
    public static void invokeAndComplete(int value, ComposableBlock block, Scope scope, Composer composer, int flags) {
        block.invoke(scope, composer, Integer.valueOf(value));
        composer.complete(flags);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        String arch = null;
        String libraryName = null;
        String buildId = null;

        reader.beginObject();
        // Unknown keys are skipped with skipValue, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) throw new NullPointerException("Null arch");
                    break;
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) throw new NullPointerException("Null libraryName");
                    break;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) throw new NullPointerException("Null buildId");
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // The builder collects a space-led name for each absent field; for example, an object with
        // only arch yields " libraryName buildId", which concat joins with the "Missing required
        // properties:" prefix.
        if (arch == null || libraryName == null || buildId == null) {
            StringBuilder builder = new StringBuilder();
            if (arch == null) builder.append(" arch");
            if (libraryName == null) builder.append(" libraryName");
            if (buildId == null) builder.append(" buildId");
            throw new IllegalStateException(IntToStringFinisher.concat(builder, "Missing required properties:"));
        }
        return new NativeBuildId(arch, libraryName, buildId);
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0: {
                List list = (List) o;
                // A null list is checked here with the message "source is null" before it reaches
                // IterableSource.
                Checks.requireNonNull(list, "source is null");
                return new IterableSource<>((List) list);
            }
            default:
                return a3_2.h((v4_2) o);
        }
    }

    @Override
    public void invoke(Object o) {
        // No listener callback is made for this event.
    }

    /**
     * Keeps neither argument; only kind 5 is recorded.
     */
    public NativeLibraryJsonAdapter(PlayerListener.EventInfo eventInfo, int flags) {
        kind = 5;
    }
}
