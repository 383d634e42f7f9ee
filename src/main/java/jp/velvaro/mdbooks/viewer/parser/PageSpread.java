/*
 * Lists the five placements a page spread can take: default, left, right, center and cover.
 */
package jp.velvaro.mdbooks.viewer.parser;

public enum PageSpread {
    DEFAULT,
    LEFT,
    RIGHT,
    CENTER,
    COVER
}
