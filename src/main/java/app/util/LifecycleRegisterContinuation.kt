// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A two-argument suspend block that, run with a CoroutineScope, registers the owner as an observer
 * of its own lifecycle while that lifecycle is not yet DESTROYED (any state at or above
 * INITIALIZED) and otherwise cancels the scope's coroutine context. invoke builds a fresh instance
 * through create, which stores the scope argument, and then runs invokeSuspend once, which
 * finishes with Unit without suspending.
 */
internal class LifecycleRegisterContinuation(
    val owner: LifecycleCoroutineScopeImpl,
    completion: Continuation<kotlin.Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val continuation = LifecycleRegisterContinuation(owner,
                completion as Continuation<kotlin.Unit>)
        // The scope must be assigned here before invokeSuspend reads it, or the lateinit access
        // throws.
        continuation.scope = `value` as CoroutineScope

        return continuation  as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs on its own new instance, so the scope is never shared between runs.
        val continuation = create(p1, p2 as Continuation<*>) as LifecycleRegisterContinuation
        return continuation.invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }


    public override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        // Observe the lifecycle while it is still alive, otherwise cancel the scope.
        if (owner.lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            owner.lifecycle.addObserver(owner)
        } else {
            scope.coroutineContext.cancel()
        }

        return kotlin.Unit
    }

    lateinit var scope: CoroutineScope
}
