/*
 * Holds a pricing element's model and currency attributes as read, then passes the object to the
 * shared check once both are assigned; an absent attribute is kept as the empty string that
 * getAttribute returns.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Pricing extends VastElement{

    // テンプレートに属性を追加
    @VastXmlAttribute(name = "model", required = {"2.0", "3.0","4.0","4.1","4.2"})
    @Keep
    private final String model;

    @VastXmlAttribute(name = "currency", required = {"2.0", "3.0","4.0","4.1","4.2"})
    @Keep
    private final String currency;

    public Pricing(VastElement parent, Node node) throws AdstirVastElementException {

        super(parent, node);
        // Cast without a type check, so the node must be an element.
        Element element= (Element) node;

        // attributes parse
        this.model = element.getAttribute("model");
        this.currency = element.getAttribute("currency");

        check(this, element);

    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getCurrency() {
        return currency;
    }

    public String getModel() {
        return model;
    }
}
