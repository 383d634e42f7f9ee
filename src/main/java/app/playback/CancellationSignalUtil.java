/*
 * Groups unrelated static helpers with callback interfaces whose behaviour depends on the type
 * value fixed at construction. The JSON reader method builds an f9.X_2 pair from a nested
 * rolloutVariant object and fills the rest of an f9.W_2.a_2 builder from flat fields, skipping
 * names it does not know. invoke dispatches on type, and the two extra constructors ignore their
 * arguments and only set type to 6 or 9.
 */
package app.playback;

import android.graphics.Color;
import android.os.CancellationSignal;
import android.util.JsonReader;

import app.player.listener.i0_2;

import com.google.android.gms.internal.ads.zzdn;

import java.io.IOException;
import java.util.HashMap;

import s2.j_2;

public final class CancellationSignalUtil implements P7.o_2.a_2, g9.a_2.a_3, j_2.a_2 {

    public final int type;

    public CancellationSignalUtil(int i) {
        this.type = i;
    }

    /**
     * Binds value at the given parameter index of the statement and then returns a fresh signal
     * that is not attached to the statement here.
     */
    public static CancellationSignal createCancellationSignal(androidx.room.w_2 statement, int index, long value) {
        statement.r0(index, value);
        return new CancellationSignal();
    }

    /**
     * A null message is appended as the text "null", as StringBuilder.append does for a null
     * String.
     */
    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static void verifyFiveValues(int first, int second, int third, int fourth, int fifth) {
        B0.N_2.a(first);
        B0.N_2.a(second);
        B0.N_2.a(third);
        B0.N_2.a(fourth);
        B0.N_2.a(fifth);
    }

    /**
     * Color.rgb yields an opaque colour, so alpha is always 255; the int is boxed into the raw map
     * and replaces any value already under key.
     */
    public static void putRgbColor(int r, int g, int b, HashMap map, String key) {
        map.put(key, Color.rgb(r, g, b));
    }

    public static void reportError(String message, String prefix, String target) {
        // String.valueOf turns a null message into "null" before it is joined after prefix.
        zzdn.zzf(target, prefix.concat(String.valueOf(message)));
    }

    /**
     * Appends in argument order with no separators, so length 4 with "i", "r" and "+8" gives
     * "4ir+8".
     */
    public static void appendFields(StringBuilder sb, int length, String intLength, String direction, String disp) {
        sb.append(length);
        sb.append(intLength);
        sb.append(direction);
        sb.append(disp);
    }

    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        f9.W_2.a_2 builder = new f9.W_2.a_2();
        // Expects the reader to be positioned at the start of an object; the matching endObject
        // below consumes its closing brace.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "parameterKey": {
                    String json = jsonReader.nextString();
                    if (json == null) throw new NullPointerException("Null parameterKey");
                    builder.b = json;
                    break;
                }
                case "templateVersion":
                    builder.d = jsonReader.nextLong();
                    // Bit 1 of e records that templateVersion was read, apart from its value,
                    // because a long field cannot be null to show absence.
                    builder.e |= 1;
                    break;
                case "rolloutVariant": {
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (jsonReader.hasNext()) {
                        String variantField = jsonReader.nextName();
                        variantField.getClass();
                        // Fields inside rolloutVariant may come in any order, and names other than
                        // variantId and rolloutId are skipped.
                        if (!variantField.equals("variantId")) {
                            if (!variantField.equals("rolloutId")) {
                                jsonReader.skipValue();
                            } else {
                                rolloutId = jsonReader.nextString();
                                if (rolloutId == null) throw new NullPointerException("Null rolloutId");
                            }
                        } else {
                            variantId = jsonReader.nextString();
                            if (variantId == null) throw new NullPointerException("Null variantId");
                        }
                    }
                    jsonReader.endObject();
                    // Both ids are required; for an object that holds only variantId the collected
                    // text is " rolloutId", which goes with the prefix into the exception message.
                    if (rolloutId == null || variantId == null) {
                        StringBuilder sb = new StringBuilder();
                        if (rolloutId == null) sb.append(" rolloutId");
                        if (variantId == null) sb.append(" variantId");
                        throw new IllegalStateException(androidx.room.util.CursorUtil.e(sb, "Missing required properties:"));
                    }
                    builder.a = new f9.X_2(rolloutId, variantId);
                    break;
                }
                case "parameterValue": {
                    String json2 = jsonReader.nextString();
                    if (json2 == null) throw new NullPointerException("Null parameterValue");
                    builder.c = json2;
                    break;
                }
                default:
                    // Unknown top-level fields are skipped so the reader stays aligned on the next
                    // name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A missing parameterKey or parameterValue is not checked in this method; whatever
        // builder.a() does with unset fields decides that case.
        return builder.a();
    }

    public void b(Object obj) {
        ((A7.P_2.b_2)obj).b.release();
    }

    @Override
    public void invoke(Object obj) {
        // Only type 2 does work; type 6 and every other value, including the 9 set by the second
        // extra constructor, only throw NullPointerException on a null argument.
        switch (this.type) {
            case 2:
                ((i0_2.c_2)obj).onRenderedFirstFrame();
                break;
            case 6:
                ((d7.b_2) obj).getClass();
                break;
            default:
                ((x2.b_2)obj).getClass();
                break;
        }
    }

    /**
     * Both arguments are ignored.
     */
    public CancellationSignalUtil(d7.b_2.a_2 event, C7.c_2 data) {
        this.type = 6;
    }

    public CancellationSignalUtil(x2.b_2.a_2 source) {
        this.type = 9;
    }

}
