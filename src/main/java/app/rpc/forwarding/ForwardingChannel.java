package app.rpc.forwarding;

import common.ToStringUtils;

import io.grpc.ExperimentalApi;

import rpc.Metadata;

/**
 * A {@link io.grpc.g_2} which forwards all its method calls to the instance returned by
 * {@link #delegate()}.
 */
@ExperimentalApi("https://github.com/grpc/grpc-java/issues/1771")
public abstract class ForwardingChannel extends io.grpc.g_2 {

    /** Returns the instance that calls are forwarded to. */
    public abstract io.grpc.g_2 delegate();

    /**
     * Every override calls delegate() anew and adds no behaviour, so the target can change between
     * calls.
     */
    @Override
    public boolean b() {
        return delegate().b();
    }

    @Override
    public void c(final Metadata eventHeaders) {
        delegate().c(eventHeaders);
    }

    @Override
    public void d(final io.grpc.g_2.g_3 listener) {
        delegate().d(listener);
    }

    @Override
    public void e() {
        delegate().e();
    }

    @Override
    public String toString() {
        // The delegate is included so logs show what this channel wraps.
        return ToStringUtils.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
