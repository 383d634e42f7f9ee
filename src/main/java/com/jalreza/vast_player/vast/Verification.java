/*
 * Builds a Verification node from its DOM element. The vendor attribute is read first, then each
 * child is dispatched by tag name into one of two repeatable resource lists or one of two
 * single-valued slots, and any other tag name aborts parsing with an exception. Children are built
 * with this object as their parent, so they inherit the version set by the super call. check runs
 * only after every child is in place, but no field here has a required list, so it raises nothing
 * for this class.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Verification extends VastElement {

    /**
     * Stored exactly as getAttribute returns it; no default is applied when the attribute is
     * absent.
     */
    @VastXmlAttribute(name = "vendor",
            optional = {"4.0","4.1","4.2"})
    private final String vendor;

    @Keep
    @VastXmlElement(name = "JavaScriptResource",
            bounded = Bounded.ZERO_OR_MORE,
            optional = {"4.0", "4.1", "4.2"})
    private final List<JavaScriptResource> javaScriptResource = new ArrayList<>();

    @Keep
    @VastXmlElement(name = "ExecutableResource",
            bounded = Bounded.ZERO_OR_MORE,
            optional = {"4.1", "4.2"})
    private final List<ExecutableResource> executableResources = new ArrayList<>();

    @Keep
    @VastXmlElement(name = "VerificationParameters",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"4.0", "4.1", "4.2"})
    private VerificationParameters verificationParameters;

    @Keep
    @VastXmlElement(name = "TrackingEvents",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"4.0", "4.1", "4.2"})
    private TrackingEvents trackingEvents;

    public Verification(@NonNull final VastElement parent,
                        @NonNull final Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;
        vendor = element.getAttribute("vendor");
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            final Node n = element.getChildNodes().item(i);

            VastElement elem;
            switch (n.getNodeName()) {
                case "TrackingEvents":
                    // TrackingEvents and VerificationParameters may appear once each; a second
                    // occurrence throws instead of replacing the first.
                    if (trackingEvents != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    trackingEvents = new TrackingEvents(this, n);
                    continue;
                // JavaScriptResource and ExecutableResource may repeat; each one is appended in
                // document order.
                case "JavaScriptResource":
                    elem = new JavaScriptResource(this, n);
                    javaScriptResource.add((JavaScriptResource)elem);
                    continue;
                case "ExecutableResource":
                    elem = new ExecutableResource(this, n);
                    executableResources.add((ExecutableResource)elem);
                    continue;
                case "VerificationParameters":
                    if (verificationParameters != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    verificationParameters = new VerificationParameters(this, n);
                    continue;

            }
            // Reached only when no case matched, because every case ends with continue; any child
            // with another node name rejects the whole Verification.
            throw new AdstirVastElementException(this.getClass().getSimpleName() + " is not allow Node : " + n.getNodeName());
        }

        // Runs last because it reads the fields filled by the loop above.
        VastElement.check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public List<ExecutableResource> getExecutableResources() {
        return executableResources;
    }

    public List<JavaScriptResource> getJavaScriptResource() {
        return javaScriptResource;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public String getVendor() {
        return vendor;
    }

    public VerificationParameters getVerificationParameters() {
        return verificationParameters;
    }
}
