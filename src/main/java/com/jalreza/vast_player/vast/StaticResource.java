/*
 * Keeps a static resource element's creativeType attribute and hands the object to visitors; the
 * attribute is stored unchanged, as an empty string when absent.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StaticResource extends VastElement{


    @VastXmlAttribute(name = "creativeType", required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String creativeType;

    public StaticResource(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        Element element= (Element) node;

        // attributes parse
        this.creativeType = element.getAttribute("creativeType");
        // Called after creativeType is assigned, so the check sees the parsed value.
        check(this, element);

    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getCreativeType() {
        return creativeType;
    }
}
