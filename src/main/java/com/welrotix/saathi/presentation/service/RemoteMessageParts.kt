package com.welrotix.saathi.presentation.service

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import message.IntentChooserBinding
import java.util.Collections
import java.util.WeakHashMap

/*
 * The parts of a push message the push service reads under their short names: a is the raw data
 * bundle, c the notification part once it has been parsed from that bundle (null until then).
 */

private val parsedNotifications: MutableMap<RemoteMessage, IntentChooserBinding?> =
    Collections.synchronizedMap(WeakHashMap())

/** The message's data bundle (a copy of it). */
internal val RemoteMessage.a: Bundle
    get() = toIntent().extras ?: Bundle()

/** The notification part parsed from the bundle, kept with the message once set. */
internal var RemoteMessage.c: IntentChooserBinding?
    get() = parsedNotifications[this]
    set(value) {
        parsedNotifications[this] = value
    }
