/*
 * Reads a universal ad id element's registry and value attributes and its text, and replaces each
 * one that is empty or absent with "unknown", so readers of these values get "unknown" instead of
 * an empty string.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class UniversalAdId extends VastElement {

	@VastXmlAttribute(name = "idRegistry", required = {"4.0","4.1","4.2"})
	@Keep
	private String idRegistry;

	@VastXmlAttribute(name = "idValue",required = "4.0")
	@Keep
	private String idValue;

	public UniversalAdId(VastElement parent, Node node) throws AdstirVastElementException {

		super(parent, node);

		Element element= (Element) node;

		// attributes parse
		this.idRegistry = element.getAttribute("idRegistry");
		this.idValue = element.getAttribute("idValue");

		// 空の場合は”unknown”にする。
		if(TextUtils.isEmpty(idRegistry)){
			idRegistry = "unknown";
		}

		if(TextUtils.isEmpty(idValue)){
			idValue = "unknown";
		}

		check(this, element);

	}

	@Override
	public void accept(VastVisitor visitor){
		visitor.visit(this);
	}


	/**
	 * Applies the same fallback on each read, so text that is null or empty comes back as
	 * "unknown".
	 */
	@Override
	public String getContent(){
		String content = super.getContent();
		return TextUtils.isEmpty(content)?"unknown":content;
	}


}
