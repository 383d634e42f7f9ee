/*
 * Both fields change meaning with the interface in use. As a Function it returns a copy of a
 * MovieDataState in which the rate limit's counter is raised by one and keeps its timestamp. As a
 * Firebase ComponentFactory it runs a component's factory inside a named Android trace section.
 */
package app.callback;

import android.os.Trace;

import components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import functions.Function;
import limits.RateLimit;

public final class TracedRequestHandler implements Function, ComponentFactory {

    public final Object traceName;

    public final Object policy;

    public TracedRequestHandler(Object traceName, Object policy) {
        this.traceName = traceName;
        this.policy = policy;
    }

    @Override
    public Object apply(Object o) {
        Counter counter = (Counter) o;
        Counter.Builder counterBuilder = Counter.newBuilderFrom(counter);
        counterBuilder.clearValue();
        // Example: a counter of 4 stamped at time T becomes 5, still stamped T, and replaces the
        // entry under the limit's key.
        counterBuilder.setValue(counter.getValue() + 1L);
        Counter incremented = counterBuilder.build();
        MovieDataState.Builder stateBuilder = MovieDataState.newBuilderFrom((MovieDataState) traceName);
        stateBuilder.putCounter(((RateLimit) policy).getKey(), incremented);
        return (MovieDataState) stateBuilder.build();
    }

    @Override
    public Object create(ComponentContainer container) {
        String name = (String) traceName;
        Component component = (Component) policy;
        try {
            Trace.beginSection(name);
            return component.factory.create(container);
        } finally {
            // The finally block closes the section even when the factory throws, keeping each
            // beginSection paired with an endSection on this thread.
            Trace.endSection();
        }
    }
}
