/*
 * Collects the Tracking children of a tracking-events element into one list in document order, and
 * lets a wrapper's trackings be appended to it. Any child other than Tracking, DOM text nodes
 * included, makes the constructor throw.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TrackingEvents extends VastElement {

	// エレメントを追加
	@VastXmlElement(name = "Tracking",bounded = Bounded.ZERO_OR_MORE,optional = {"2.0", "3.0","4.0","4.1","4.2"})
	@Keep
	@NonNull
	private final List<Tracking> trackings = new ArrayList<Tracking>();

	// Constructor
	public TrackingEvents(VastElement parent, Node node) throws AdstirVastElementException {
		super(parent, node);

		// parse elements
		for (int i = 0; i < node.getChildNodes().getLength(); i++) {
			Node childNode = node.getChildNodes().item(i);
			switch (childNode.getNodeName()) {
				case "Tracking":
					trackings.add(new Tracking(this, childNode));
					break;
				default:
					throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : "
							+ childNode.getNodeName());
			}
		}

		Element element = (Element) node;
		check(this, element);
	}

	@Override
	public void accept(VastVisitor visitor) {
		visitor.visit(this);
	}

	@NonNull
	public List<Tracking> getTrackings() {
		return trackings;
	}

	/**
	 * Appends the wrapper's Tracking objects after this list's own entries and re-parents each one
	 * to this object; the same objects stay in the wrapper's list, so both lists share them.
	 */
	public void mergeWrapperTrackingEvents(TrackingEvents wrapperTrackingEvents){

		Iterator iterator = wrapperTrackingEvents.getTrackings().iterator();

		while(iterator.hasNext()){
			Tracking tracking = (Tracking) iterator.next();
			tracking.setParent(this);
			trackings.add(tracking);
		}
	}
}
