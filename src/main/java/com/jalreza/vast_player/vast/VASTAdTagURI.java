package com.jalreza.vast_player.vast;

import androidx.annotation.Nullable;

import com.jalreza.vast_player.VASTErrorCode;
import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <VASTAdTagURI> element of a Wrapper: its text is the URL of the next VAST document.
 * AdstirVastResolver fetches it and stores the result (or why it failed) here with setVast.
 */
public class VASTAdTagURI extends VastElement {
    @Nullable
    private VAST vast;
    /** Null until the resolver has tried the URL. */
    @Nullable
    private VASTErrorCode code;

    public VASTAdTagURI(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public void setVast(@Nullable VAST vast, VASTErrorCode code) {
        this.vast = vast;
        this.code = code;
    }

    @Nullable
    public VAST getVast() {
        return vast;
    }

    @Nullable
    public VASTErrorCode getCode() {
        return code;
    }
}
