/*
 * Base node of a box tree; its child list is created once and never replaced.
 */
package app.cache.data;

import java.util.ArrayList;

public class ContainerBox {

	public final ArrayList<ContainerBox> children;

	public ContainerBox() {
		children = new ArrayList<>();
	}
}
