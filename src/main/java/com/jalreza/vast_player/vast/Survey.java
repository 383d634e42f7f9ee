/*
 * Wraps a survey element, keeping its type attribute as read (empty when absent) and handing
 * itself to visitors; it is marked deprecated, and its attribute annotation lists versions up to
 * 4.0 only.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//4.2は対応なし
@Deprecated
public class Survey extends VastElement{

    // テンプレートに属性を追加
    @VastXmlAttribute(name = "type", optional ={"2.0", "3.0","4.0"})
    @Keep
    private final String type;

    public Survey(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        Element element= (Element) node;

        // attributes parse
        this.type = element.getAttribute("type");

        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

}
