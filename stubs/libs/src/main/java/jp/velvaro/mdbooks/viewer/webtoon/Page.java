// Stand-in for the absent MDBooks viewer engine's webtoon page (jp.velvaro.mdbooks.viewer.webtoon.Page), written
// from its caller parser.WebtoonParser: a page's spine href, resolved image path and decoded size.
package jp.velvaro.mdbooks.viewer.webtoon;

import android.util.Size;

public class Page {
    public String href;
    public String imagePath;
    public Size size;
}
