/*
 * Abstract builder layer that only forwards the channel and call options to ChannelBuilder.
 */
package app.grpc;

public abstract class AbstractChannelBuilder<S extends AbstractChannelBuilder<S>> extends ChannelBuilder<S> {
    public AbstractChannelBuilder(Nb.c_2 channel, Nb.b_2 callOptions) {
        super(channel, callOptions);
    }
}
