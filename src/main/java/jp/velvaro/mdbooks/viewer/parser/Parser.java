/*
 * Declares the callback through which parsers report failures.
 */
package jp.velvaro.mdbooks.viewer.parser;

public interface Parser {
    interface Listener {
        void onError(Exception e);
    }
}
