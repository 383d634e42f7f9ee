/*
 * Stores a channel and call options for subclass builders. Only the channel is passed to j_2.l
 * with the label "channel"; callOptions is stored without that call.
 */
package app.grpc;

import C8.j_2;

public abstract class ChannelBuilder<S extends ChannelBuilder<S>> {
    public final Nb.b_2 callOptions;
    public final Nb.c_2 channel;

    public ChannelBuilder(Nb.c_2 channel, Nb.b_2 callOptions) {
        j_2.l(channel, "channel");
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
