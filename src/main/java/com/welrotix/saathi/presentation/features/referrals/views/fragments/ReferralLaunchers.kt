package com.welrotix.saathi.presentation.features.referrals.views.fragments

/*
 * Starting the referral screens' compiled coroutine bodies (Java classes that are a function of the
 * scope and the continuation) from this package.
 */

import androidx.lifecycle.LifecycleCoroutineScope
import app.referrals.ReferralContactsLoader
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock

/** Launches the phone-contacts loader in this scope with the given context. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext, block: ReferralContactsLoader): Job =
    launchBlock(context, block = block as suspend CoroutineScope.() -> Unit)

/** Runs a compiled coroutine body (such as TrackPropertiesCoroutine) once the lifecycle is at least created. */
@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.a(block: Function2<Any?, Any?, Any?>): Job = launchWhenCreated {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
}

/** Asks for the worker's location and hands it, or why there is none, to the new-referral callback. */
fun app.location2.LocationUpdates.requestLocation(context: android.content.Context, callback: referral.ui.NewReferralLocationLambda) =
    requestLocation(context) { location, status -> callback.invoke(location, status) }
