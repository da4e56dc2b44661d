package fcm

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A task's success listener that hands the result to a function (kind 0: the new push token of
 * the Firebase messaging token task, saved by TokenCallback).
 */
class SuccessListenerAdapter(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onResult: Function1<Any?, Any?>,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        onResult(result)
    }
}
