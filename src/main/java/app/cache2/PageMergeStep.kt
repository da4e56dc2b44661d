package app.cache2

import T0.O_2
import T0.b0_2
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the hint with the newer generation; within the same generation the next hint wins
 * only when it takes priority over the previous one for [loadType].
 */
internal fun merge(loadType: b0_2): suspend (O_2, O_2) -> O_2 = { previous, next ->
    if (next.a > previous.a || next.a >= previous.a && e_2.x(next.b, previous.b, loadType)) next else previous
}

/**
 * Emits the result of [transform] for every collected value.
 */
internal fun <T, R> emitTransformed(
    transform: suspend (T) -> R
): suspend FlowCollector<R>.(T) -> Unit = { value ->
    emit(transform(value))
}
