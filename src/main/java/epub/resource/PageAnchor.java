package epub.resource;

/**
 * 书签定位
 */
public final class PageAnchor {

    /**
     * 该锚点所在页面
     */
    public int pageIndex;

    /**
     * 页面视线锚点
     */
    public AnchorInfo anchor;
}
