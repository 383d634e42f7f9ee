/*
 * Checked exception that carries a Detail reason for content the viewer cannot handle.
 * getLocalizedMessage returns the reason's enum name, or the text "null" when it was built without
 * a detail.
 */
package jp.velvaro.mdbooks.viewer.exception;

import androidx.annotation.Keep;

@Keep
public class NotSupportedContentException extends Exception {
    private Detail detail;

    public enum Detail {
        UNKNOWN_MIMETYPE,
        UNSUPPORTED_REFLOW,
        UNSUPPORTED_CONTENT
    }

    public NotSupportedContentException(Detail detail) {
        this.detail = detail;
    }

    public Detail getDetail() {
        return this.detail;
    }

    public String getLocalizedMessage() {
        Detail detail = this.detail;
        return detail != null ? detail.toString() : "null";
    }
}
