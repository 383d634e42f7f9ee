/*
 * Four public String fields, each null by default, with no behaviour attached.
 */
package com.lorvibex.models;

public class ReadHistoryBookItem {
    public String key;
    public String image_url;
    public String opens_at;
    public String closes_at;
}
