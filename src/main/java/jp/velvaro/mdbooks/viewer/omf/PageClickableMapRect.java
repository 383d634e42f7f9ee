/*
 * Plain serializable rectangle whose page is -1 when none was given.
 */
package jp.velvaro.mdbooks.viewer.omf;

import java.io.Serializable;

public class PageClickableMapRect implements Serializable {
	public String id;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int page = -1;
}
