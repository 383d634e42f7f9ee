/*
 * Serializes one configuration object into a JSONObject with short keys. Scalar fields are copied
 * directly, and four enum fields are turned into fixed strings by ordinal. An unexpected ordinal
 * or any JSONException surfaces as AssertionError, so the method either returns a complete object
 * or throws.
 */
package ad.render;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfigBuilder {

    @NonNull
    public static JSONObject toJson(@NonNull jp.welvimex.android.mars.core.v_2 config) {
        JSONObject jsonObject = new JSONObject();
        JSONArray pn = new JSONArray();
        try {
            jsonObject.put("rfi", config.a);

            String nlm;
            // Each enum is mapped by ordinal position, not by constant name, so reordering the
            // enum's constants changes the output, and an added constant reaches the
            // AssertionError. Example: ordinal 1 writes "s".
            switch (config.b.ordinal()) {
                case 0:
                    nlm = "h";
                    break;
                case 1:
                    nlm = "s";
                    break;
                default: {
                    throw new AssertionError();
                }
            }
            jsonObject.put("nlm", nlm);
            jsonObject.put("width", config.c);
            jsonObject.put("height", config.d);
            jsonObject.put("is", config.e);

            String doStr;
            switch (config.f.ordinal()) {
                case 0:
                    doStr = "portrait";
                    break;
                case 1:
                    doStr = "landscape";
                    break;
                default: {
                    throw new AssertionError();
                }
            }
            jsonObject.put("do", doStr);
            jsonObject.put("tps", config.g);

            String st;
            switch (config.h.ordinal()) {
                case 0:
                    st = "fill_each_half";
                    break;
                case 1:
                    st = "equal_scale";
                    break;
                case 2:
                    st = "join_center";
                    break;
                default:
                    throw new AssertionError();
            }
            jsonObject.put("st", st);
            jsonObject.put("fs", config.i);

            String ff;
            switch (config.j.ordinal()) {
                case 0:
                    ff = "author";
                    break;
                case 1:
                    ff = "serif";
                    break;
                case 2:
                    ff = "sans";
                    break;
                default:
                    throw new AssertionError();
            }
            jsonObject.put("ff", ff);

            jsonObject.put("lh", config.k);
            jsonObject.put("ts", config.l);
            jsonObject.put("ruby", config.m);
            jsonObject.put("mt", config.n);
            jsonObject.put("mb", config.o);
            jsonObject.put("ml", config.p);
            jsonObject.put("mr", config.q);
            // Removes every occurrence of this exact stylesheet text from the user stylesheet
            // before storing it; any variation in spacing or order leaves the text as it is.
            // Example: that text followed by "p{color:red}" is stored as just "p{color:red}".
            jsonObject.put(
                    "uss",
                    config.s.replace("body { margin: 0; }"
                            + "html { word-wrap: break-word; line-break: strict; line-height: 1.6; orphans: 1; widows: 1; }"
                            + "* { border-width: initial; outline-width: initial; }", ""));
            // Copies the array entries by index into pn; an empty array yields an empty JSON
            // array.
            for (int i = 0; i < config.t.length; i++) {
                pn.put(i, config.t[i]);
            }
            jsonObject.put("pn", pn);
            return jsonObject;
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown as an unchecked error and the method
            // needs no throws clause.
            throw new AssertionError(e);
        }
    }
}
