// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleRegisterContinuation(
    val owner: LifecycleCoroutineScopeImpl,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = LifecycleRegisterContinuation(owner,
                completion as Continuation<Unit>)
        continuation.scope = `value` as CoroutineScope

        return continuation  as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1, p2 as Continuation<*>) as LifecycleRegisterContinuation
        return continuation.invokeSuspend(Unit)
    }


    public override fun invokeSuspend(`$result`: Any?): Any? {
        // Observe the lifecycle while it is still alive, otherwise cancel the scope.
        if (owner.lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            owner.lifecycle.addObserver(owner)
        } else {
            scope.coroutineContext.cancel()
        }

        return Unit
    }

    lateinit var scope: CoroutineScope
}
