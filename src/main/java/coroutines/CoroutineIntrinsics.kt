/*
 * Starts a suspend function with a receiver without dispatching it, yielding a Continuation<Unit>
 * that runs the body when resumed. Suspend lambdas that are BaseContinuationImpl build their own
 * continuation through create; other function objects are wrapped in a small state machine.
 * intercepted routes a ContinuationImpl through its context's interceptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
internal fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Everything below completes into the probed continuation.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        createCoroutineFromSuspendFunction(probeCompletion) {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, it)
        }
    }
}

private inline fun <T> createCoroutineFromSuspendFunction(
    completion: Continuation<T>,
    crossinline block: (Continuation<T>) -> Any?
): Continuation<Unit> {
    val context = completion.context
    // label == 0 for created coroutine
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    // First resume: a failure passed in is rethrown before the body runs;
                    // otherwise the body runs with this as its continuation, and its return value,
                    // or COROUTINE_SUSPENDED, goes back to the resumer.
                    0 -> {
                        label = 1
                        result.getOrThrow() // response to exception
                        block(this) // step 0
                    }

                    // This is reached only after the body suspended and was resumed, and the
                    // resumed value or its exception becomes the final result.
                    1 -> {
                        label = 2
                        result.getOrThrow() // bail out on exception
                    }

                    else -> {
                        throw IllegalStateException("This coroutine had already completed")
                    }
                }
        }
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow() // response to exception
                        block(this) // step 0
                    }

                    1 -> {
                        label = 2
                        result.getOrThrow() // bail out on exception
                    }

                    else -> {
                        throw IllegalStateException("This coroutine had already completed")
                    }
                }
        }
    }
}

public fun <T> Continuation<T>.intercepted(): Continuation<T> =
        (this as? ContinuationImpl)?.intercepted() ?: this
