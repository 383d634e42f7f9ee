/*
 * Parses a custom player-parameters element into five display flags and up to four optional child
 * parts: a call-to-action button, an icon image, a title and a description. The constructor reads
 * the flags from attributes first, then walks the direct children and builds each recognised part
 * with this object as its parent. It throws on a duplicate or unknown child. After construction
 * everything is read through getters, and any child part that was absent stays null.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *
 * 他では実装しないパーツなのでadstir独自ルールにします.
 * version関係なく、属性があれば取得しようと思います
 *
 */

public class PlayerAdParameters extends VastElement{

	// テンプレートに属性を追加
	@VastXmlAttribute(name = "enableViewClick", optional = {"2.0","3.0","4.0","4.1","4.2"})
	@Keep
	private final boolean enableViewClick;

	@VastXmlAttribute(name = "showCtaButton", optional = {"2.0","3.0","4.0","4.1","4.2"})
	@Keep
	private final boolean showCtaButton;

	@VastXmlAttribute(name = "showIconImage", optional = {"2.0","3.0","4.0","4.1","4.2"})
	@Keep
	private final boolean showIconImage;

	@VastXmlAttribute(name = "showAdTitle", optional = {"2.0","3.0","4.0","4.1","4.2"})
	@Keep
	private final boolean showAdTitle;


	@VastXmlAttribute(name = "showDescription", optional = {"2.0","3.0","4.0","4.1","4.2"})
	@Keep
	private final boolean showDescription;

	// エレメントを追加
	@VastXmlElement(name="CtaButton", bounded = Bounded.ZERO_OR_ONE,optional = {"2.0","3.0","4.0","4.1","4.2"})
	@Keep
	@Nullable
	private CtaButton ctaButton;

	@Keep
	@Nullable
	@VastXmlElement(name="IconImage", bounded = Bounded.ZERO_OR_ONE,optional = {"2.0","3.0","4.0","4.1","4.2"})
	private IconImage iconImage;

	@Keep
	@Nullable
	@VastXmlElement(name="AdTitle",bounded = Bounded.ZERO_OR_ONE,optional = {"2.0","3.0","4.0","4.1","4.2"})
	private AdTitle adTitle;

	@Keep
	@Nullable
	@VastXmlElement(name="Description",bounded = Bounded.ZERO_OR_ONE,optional = {"2.0","3.0","4.0","4.1","4.2"})
	private Description description;

	public PlayerAdParameters(VastElement parent, Node node) throws AdstirVastElementException {
		super(parent, node);

		// Cast without a type check, so the node must be an element. Each flag below is read with
		// false passed to parseAttributeToBoolean as the fallback, and getAttribute returns an
		// empty string for an absent attribute.
		Element element= (Element) node;

		// attributes parse
		this.enableViewClick = parseAttributeToBoolean(element.getAttribute("enableViewClick"),false);
		this.showCtaButton = parseAttributeToBoolean(element.getAttribute("showCtaButton"),false);
		this.showIconImage = parseAttributeToBoolean(element.getAttribute("showIconImage"),false);
		this.showAdTitle = parseAttributeToBoolean(element.getAttribute("showAdTitle"),false);
		this.showDescription = parseAttributeToBoolean(element.getAttribute("showDescription"),false);

		// element parse.
		for (int i = 0; i < element.getChildNodes().getLength(); i++) {
			// Only direct children are visited. DOM text and comment nodes have names such as
			// #text and fall to the default branch, so the node must hold element children only.
			Node childNode = element.getChildNodes().item(i);
			switch (childNode.getNodeName()){
				case "Description":
					// A null field means this child has not been seen yet; a second Description,
					// for example, reaches the else branch and aborts the whole parse.
					if(description==null){
						description = new Description(this, childNode);
					}else{
						throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple "
								+ childNode.getNodeName() + " element.");
					}
					break;

				case "AdTitle":
					if(adTitle==null){
						adTitle = new AdTitle(this, childNode);
					}else{
						throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple "
								+ childNode.getNodeName() + " element.");
					}
					break;

				case "IconImage":
					if(iconImage==null){
						iconImage = new IconImage(this, childNode);
					}else{
						throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple "
								+ childNode.getNodeName() + " element.");
					}
					break;

				case "CtaButton":
					if(this.ctaButton==null){
						ctaButton = new CtaButton(this, childNode);
					}else{
						throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple "
								+ childNode.getNodeName() + " element.");
					}
					break;

				// Any name outside the four accepted parts aborts construction, so a new child
				// type needs its own case here.
				default:
					throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : "
							+ childNode.getNodeName());


			}
		}

		// Runs only after every flag and child field is set, so the shared check receives the
		// fully parsed object.
		check(this, element);
	}



	public boolean isEnableViewClick() {
		return enableViewClick;
	}

	public boolean isShowCtaButton() {
		return showCtaButton;
	}

	public boolean isShowIconImage() {
		return showIconImage;
	}

	public boolean isShowAdTitle() {
		return showAdTitle;
	}

	public boolean isShowDescription() {
		return showDescription;
	}

	/**
	 * Returns null when the element had no CtaButton child; the other three child getters follow
	 * the same rule.
	 */
	@Nullable
	public CtaButton getCtaButton() {
		return ctaButton;
	}

	@Nullable
	public IconImage getIconImage() {
		return iconImage;
	}

	@Nullable
	public AdTitle getAdTitle() {
		return adTitle;
	}

	@Nullable
	public Description getDescription() {
		return description;
	}

	@Override
	public void accept(VastVisitor visitor) {

	}
}
