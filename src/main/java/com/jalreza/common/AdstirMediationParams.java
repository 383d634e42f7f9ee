/*
 * Parses the mediation server parameter into a media ID, a spot number, a list of spot numbers and
 * an optional width and height. The constructor first reads the parameter as JSON. If that fails
 * for any reason other than a rule violation, it re-reads the raw text as "mediaId,spotNo". The
 * getters then return whatever either path stored.
 */
package com.jalreza.common;

import android.text.TextUtils;

import java.security.InvalidParameterException;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdstirMediationParams {

    private String mediaId;
    private int spotNo;
    private int[] spotNos;
    private int width;
    private int height;

    public AdstirMediationParams(String parameter) {
        Log.d(parameter);

        if (parameter == null) {
            throw new NullPointerException("Invalid Mediation Parameter. Parameter is null.");
        }

        try {
            JSONObject param = new JSONObject(parameter);
            mediaId = param.getString("mediaId");
            if(TextUtils.isEmpty(mediaId)){
                throw new InvalidParameterException("Invalid AdMob Mediation Parameter. mediaId does not arrow empty.");
            }
            spotNo = param.getInt("spotNo");
            // spotNos is optional. When present it must contain spotNo somewhere: spotNo 4 with
            // [3,5] throws, while [3,4] passes. When absent it defaults to a one-element array
            // holding spotNo.
            JSONArray spotNosNode = param.optJSONArray("spotNos");
            boolean isContains = false;
            if (spotNosNode != null) {
                spotNos = new int[spotNosNode.length()];
                for (int i = 0; i < spotNosNode.length(); i++) {
                    spotNos[i] = spotNosNode.getInt(i);
                    if(isContains == false) {
                        isContains = (spotNos[i] == spotNo);
                    }
                }
            } else {
                spotNos = new int[]{spotNo};
                isContains = true;
            }
            if (!isContains) {
                throw new InvalidParameterException("Invalid AdMob Mediation Parameter. spotNos does not contain spotNo.");
            }
            // optInt yields 0 for a missing key, so leaving out both dimensions is allowed, but
            // width 320 with no height is rejected.
            width = param.optInt("width");
            height = param.optInt("height");
            //0じゃない片方だけがNGパターン
            boolean isNG = (width == 0 && height != 0) || (width != 0 && height == 0);
            if (isNG) {
                throw new InvalidParameterException("Invalid AdMob Mediation Parameter. Parameter is wrong.");
            }
        } catch (InvalidParameterException e) {
            throw e;
        } catch (Exception e) {  //パラメータがjsonとして読めなかった場合 "mediaId,spotNo" 形式として扱う
            // This path is also reached for valid JSON that lacks mediaId or spotNo, since those
            // lookups raise JSONException. For example, "abc,12" gives mediaId "abc", spotNo 12,
            // spotNos [12], and width and height 0, while "abc,12,x" has three parts and is
            // rejected.
            String[] params = parameter.split(",");
            if (params.length != 2) {
                throw new InvalidParameterException("Invalid AdMob Mediation Parameter. Parameter is wrong.");
            }
            try {
                spotNo = Integer.parseInt(params[1]);
                spotNos = new int[]{spotNo};
                mediaId = params[0];
                if(TextUtils.isEmpty(mediaId)){
                    throw new InvalidParameterException("Invalid AdMob Mediation Parameter. mediaId does not arrow empty.");
                }
            } catch (NumberFormatException nfe) {
                // Only the number parse is rewrapped here, with the bad text in the message. An
                // empty mediaId such as ",12" still escapes as InvalidParameterException.
                throw new NumberFormatException(params[1] + " is not Number.");
            }
        }
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getSpotNo() {
        return spotNo;
    }

    public int[] getSpotNos() {
        return spotNos;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
