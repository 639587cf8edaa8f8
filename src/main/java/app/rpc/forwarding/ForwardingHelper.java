/*
 * Wraps another helper of the same abstract type and passes every overridden call, with its
 * argument and result unchanged, to the object returned by delegate(). Subclasses supply
 * delegate() and override only the calls whose behaviour they want to change.
 */
package app.rpc.forwarding;

import common.ToStringUtils;

import io.grpc.ExperimentalApi;

import java.util.concurrent.ScheduledExecutorService;

import rpc.ChannelLogger;
import rpc.SynchronizationContext;

/**
 * A {@link io.grpc.g_2.d_2} which forwards calls to delegate.
 */
@ExperimentalApi("https://github.com/grpc/grpc-java/issues/1771")
public abstract class ForwardingHelper extends io.grpc.g_2.d_2 {

    /**
     * delegate() is called again on every forwarded call, so the target may change over time; it
     * must not return this, or each call would recurse without end.
     */
    public abstract io.grpc.g_2.d_2 delegate();

    @Override
    public io.grpc.g_2.h_2 a(final io.grpc.g_2.b_2 args) {
        return delegate().a(args);
    }

    @Override
    public ChannelLogger b() {
        return delegate().b();
    }

    @Override
    public ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public SynchronizationContext d() {
        return delegate().d();
    }

    @Override
    public void e() {
        delegate().e();
    }

    @Override
    public String toString() {
        return ToStringUtils.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
