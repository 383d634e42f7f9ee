/*
 * Client interceptor that adds one fixed header set to each call. a() asks the channel for a new
 * call with the given method and call options, then wraps it in HeaderForwardingClientCall. On e,
 * that wrapper merges extraHeaders into the call's headers through d, then hands the listener and
 * the merged headers to the wrapped call held in a. Each call made through this interceptor
 * therefore gets the same extra headers.
 */
package app.grpc;

import C8.j_2;

import Nb.N_2;
import Nb.O_2;
import Nb.e_2;
import Nb.f_2;
import Nb.t_2;

public final class HeaderClientInterceptor implements f_2 {
    public final N_2 extraHeaders;

    public final class HeaderForwardingClientCall<ReqT, RespT> extends t_2.a_2<ReqT, RespT> {
        public HeaderForwardingClientCall(e_2<ReqT, RespT> delegate) {
            super(delegate);
        }

        @Override
        public final void e(e_2.a_2<RespT> listener, N_2 headers) {
            // Merge the extra headers before handing the call on
            headers.d(HeaderClientInterceptor.this.extraHeaders);
            a.e(listener, headers);
        }
    }

    public HeaderClientInterceptor(N_2 extraHeaders) {
        j_2.l(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }

    @Override
    public final <ReqT, RespT> HeaderForwardingClientCall<ReqT, RespT> a(O_2<ReqT, RespT> method, Nb.b_2 callOptions, Nb.c_2 channel) {
        return new HeaderForwardingClientCall<>(channel.f(method, callOptions));
    }
}
