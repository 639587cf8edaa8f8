/*
 * Wraps another subchannel object and passes each overridden call, with its argument and result
 * unchanged, to delegate(), so a subclass can change a few calls and inherit the rest.
 */
package app.rpc.forwarding;

import common.ToStringUtils;

import io.grpc.EquivalentAddressGroup;
import io.grpc.ExperimentalApi;

import java.util.List;

/**
 * {@link io.grpc.g_2.h_2} that forwards all methods to another {@link io.grpc.g_2.h_2}.
 */
@ExperimentalApi("https://github.com/grpc/grpc-java/issues/1771")
public abstract class ForwardingSubchannel extends io.grpc.g_2.h_2 {

    /**
     * Looked up afresh on every forwarded call, so the target may change; returning this would
     * recurse without end.
     */
    public abstract io.grpc.g_2.h_2 delegate();

    @Override
    public List<EquivalentAddressGroup> b() {
        return delegate().b();
    }

    @Override
    public Object d() {
        return delegate().d();
    }

    @Override
    public void e() {
        delegate().e();
    }

    @Override
    public void f() {
        delegate().f();
    }

    @Override
    public void g(final io.grpc.g_2.j_2 state) {
        delegate().g(state);
    }

    /**
     * Shows the wrapper's own class with the delegate's string form nested inside.
     */
    @Override
    public String toString() {
        return ToStringUtils.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
