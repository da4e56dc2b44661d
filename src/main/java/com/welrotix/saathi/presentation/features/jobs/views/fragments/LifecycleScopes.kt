package com.welrotix.saathi.presentation.features.jobs.views.fragments

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/**
 * LifecycleCoroutineScope.launchWhenCreated under the short name the jobs screen calls, for a
 * block given as a compiled suspend lambda (a two-argument function of the scope and the
 * continuation, such as TrackPropertiesCoroutine): it runs once the lifecycle is at least created.
 */
@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.a(block: Function2<Any?, Any?, Any?>): Job = launchWhenCreated {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
}
