package transactions.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of this package's hand-written coroutine bodies (Kotlin's own SuspendLambda cannot be
 * extended from source): a body gives create and invokeSuspend, a state machine that returns
 * COROUTINE_SUSPENDED while a call it made is pending. When that call resumes this continuation,
 * invokeSuspend runs again with the call's result; a failed call ends the body with its exception.
 * The body's final value (or failure) goes to the completion it was created with.
 */
abstract class SuspendLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    abstract fun invokeSuspend(results: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}
