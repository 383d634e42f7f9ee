/*
 * Parses an error marker value of at least three comma-separated parts and keeps the leading
 * integer as the error code.
 */
package epub.resource;

import androidx.annotation.NonNull;

/**
 * 错误消息部分
 */
public final class ErrorInfo {

    public final int code;

    public ErrorInfo(final @NonNull String content) {
        final String[] parts = content.split(",", 3);
        code = Integer.parseInt(parts[0]);
        final String target = parts[2];
        final String parameter = parts[1];
    }
}
