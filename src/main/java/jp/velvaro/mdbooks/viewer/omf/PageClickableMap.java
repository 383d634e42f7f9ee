/*
 * Collects a page's clickable rectangles from string attributes, keeping only those given a
 * non-empty id.
 */
package jp.velvaro.mdbooks.viewer.omf;

import java.io.Serializable;
import java.util.ArrayList;

public class PageClickableMap implements Serializable {
	
	public final ArrayList<PageClickableMapRect> rects = new ArrayList<PageClickableMapRect>();
    public int width;
    public int height;

    public interface Listener {
    }

    /**
     * id must not be null, and an empty id drops the rect. A negative page keeps the default -1,
     * and null or empty coordinates stay 0. Any other coordinate text must be a decimal integer,
     * or parseInt throws. page sits between right and bottom in the parameter order.
     */
    public void addRect(String id, String left, String top, String right,
                        int page, String bottom) {
        PageClickableMapRect rect = new PageClickableMapRect();

        if(!id.equals("")) {
            rect.id = id;
        }
        if (page >= 0) {
            rect.page = page;
        }

        if(left != null && !left.equals("")) {
            rect.left = Integer.parseInt(left);
        }
        if(top != null && !top.equals("") ) {
            rect.top = Integer.parseInt(top);
        }
        if(right != null && !right.equals("")) {
            rect.right = Integer.parseInt(right);
        }
        if(bottom != null && !bottom.equals("")) {
            rect.bottom = Integer.parseInt(bottom);
        }

        if(rect.id != null) {
            this.rects.add(rect);
        }
    }
}
