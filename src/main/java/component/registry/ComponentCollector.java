/*
 * Copies a registrar's components into a new list and keeps their order. Each named component is
 * replaced by one whose factory is a TracedRequestHandler built from the name and the original
 * component. Unnamed components pass through unchanged.
 */
package component.registry;

import app.callback.TracedRequestHandler;
import app.components.Component;
import app.components.Dependency;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ComponentCollector {

    public final List<Component<?>> collectComponents(ComponentRegistrar registrar) {
        ArrayList<Component<?>> components = new ArrayList<>();
        Iterator<Component<?>> iterator = registrar.getComponents().iterator();
        while (iterator.hasNext()) {
            Component<?> component = iterator.next();
            Component<?> decorated = component;
            String name = component.name;
            if (name != null) {
                // Named components get a factory wrapper bound to their name
                TracedRequestHandler factory = new TracedRequestHandler(name, component);
                Set events = component.events;
                Set interfaces = component.interfaces;
                Set<Dependency> dependencies = component.dependencies;
                int instantiation = component.instantiation;
                int type = component.type;
                // Interfaces, dependencies, instantiation, type and events all carry over, so only
                // the factory differs from the original.
                decorated = new Component<>(name, interfaces, dependencies, instantiation, type, factory, events);
            }

            components.add(decorated);
        }

        return components;
    }
}
