/*
 * Turns an element's text into one of three orientation values, read later through the getter or a
 * visitor.
 */
package com.jalreza.vast_player.vast;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ScreenOrientation extends VastElement {

	MediaFile.ORIENTATION orientation;

	public ScreenOrientation(VastElement parent, Node node) throws AdstirVastElementException{
		super(parent, node);

		String content = getContent();
		// Matching is exact and case-sensitive, so "Landscape", " portrait" with a space, or empty
		// text all land in DEFAULT.
		switch (content){
			// 仮にこれ以外の値がきていたとしても、デフォルトにします。
			case "landscape":
				orientation = MediaFile.ORIENTATION.LANDSCAPE;
				break;
			case "portrait":
				orientation = MediaFile.ORIENTATION.PORTRAIT;
				break;
			default:
				orientation = MediaFile.ORIENTATION.DEFAULT;
				break;
		}

		Element element= (Element) node;
		check(this, element);

	}

	@Override
	public void accept(VastVisitor visitor){
		visitor.visit(this);
	}

	public MediaFile.ORIENTATION getOrientation() {
		return orientation;
	}


}
