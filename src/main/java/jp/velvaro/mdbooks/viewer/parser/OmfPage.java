/*
 * Describes one page by its path, grid indices, offsets, spread and linked manifest items.
 * resolvePath joins the directory of pagePath with the manifest item's href and caches the result.
 */
package jp.velvaro.mdbooks.viewer.parser;

import java.io.Serializable;

import jp.velvaro.mdbooks.viewer.omf.PageClickableMap;

import org.apache.commons.io.FilenameUtils;

public class OmfPage implements Serializable {

    public final String pagePath;

    public int indexX, indexY, offsetX, offsetY;
    public PageSpread spread;

    public EpubPackage.Manifest.Item manifestItem, spineItem;
    public String label, title;
    public PageClickableMap clickableMap;

    public String resolvedPath;

    public OmfPage(String pagePath) {
        this.pagePath = pagePath;
    }


    /**
     * Requires manifestItem to be set. For example, pagePath item/standard.opf with href
     * xhtml/p-001.xhtml gives item/xhtml/p-001.xhtml. FilenameUtils.concat returns null for a path
     * it cannot normalize, and a null result is recomputed on the next call.
     */
    public final String resolvePath() {
        if (this.resolvedPath != null) {
            return resolvedPath;
        } else {
            final String resolved = FilenameUtils
                    .concat(FilenameUtils.getFullPath(pagePath), manifestItem.href);
            this.resolvedPath = resolved;
            return resolved;
        }
    }
}
