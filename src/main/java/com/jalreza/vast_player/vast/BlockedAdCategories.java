package com.jalreza.vast_player.vast;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <BlockedAdCategories> element of a Wrapper: a comma-separated list of category codes
 * that the InLine it leads to must not carry.
 */
public class BlockedAdCategories extends VastElement {
    public BlockedAdCategories(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public boolean isBlocked(Category category) {
        final String code = category.getContent();
        if (code.isEmpty()) {
            return false;
        }
        for (String blocked : getContent().split(",")) {
            if (blocked.trim().equals(code)) {
                return true;
            }
        }
        return false;
    }
}
