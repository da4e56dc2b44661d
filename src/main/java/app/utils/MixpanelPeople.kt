// The Mixpanel People handle as identifyMixpanelUser reads it (people, its client, the client's
// identity, token and message worker), over Mixpanel's public API.
package app.utils

import analytics.IdentifyMessage
import android.os.Message
import app.util3.SharedUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import com.welrotix.saathi.R
import e6.O_2
import org.json.JSONObject

/**
 * The People handle of the application's Mixpanel instance. Mixpanel keeps one instance per project
 * token, so getInstance with the application's token gives the instance behind this handle.
 */
val O_2.people: MixpanelPeople
    get() {
        val app = SharedUtils.getApplication()
        val token = app.getString(R.string.mixpanel_token)
        return MixpanelPeople(MixpanelAPI.getInstance(app, token, false), token)
    }

/** Mixpanel's People: sets profile properties; [client] is the Mixpanel instance it belongs to. */
class MixpanelPeople(private val api: MixpanelAPI, token: String) {
    @JvmField
    val client = MixpanelPeopleClient(api, token)

    /** Sets the profile properties (People.set). */
    fun set(properties: JSONObject) {
        api.people.set(properties)
    }
}

/** The Mixpanel instance as its People handle reaches it. */
class MixpanelPeopleClient(private val api: MixpanelAPI, @JvmField val token: String) {
    /** The distinct id of events and profile; [persistentIdentity] is also the lock for changing it. */
    @JvmField
    val persistentIdentity = MixpanelIdentity(api)

    /** The People profile's identity. */
    @JvmField
    val identityCache = persistentIdentity

    @JvmField
    val messages = MixpanelMessages(api)

    fun hasOptedOutTracking(): Boolean = api.hasOptedOutTracking()
}

class MixpanelIdentity(private val api: MixpanelAPI) {
    /** Makes [distinctId] the distinct id of events and of the People profile (identify). */
    fun setDistinctId(distinctId: String) {
        api.identify(distinctId, true)
    }

    /** Points the People profile at [distinctId] (People.identify). */
    @Suppress("DEPRECATION")
    fun update(distinctId: String) {
        api.people.identify(distinctId)
    }
}

/** Mixpanel's message queue; its [worker] handles the messages. */
class MixpanelMessages(private val api: MixpanelAPI) {
    val worker: MixpanelMessages
        get() = this

    /**
     * Handles one message: 4 (identify, with an [IdentifyMessage]) sends what was queued for the
     * newly identified profile (flush). Other messages are not sent this way and are dropped.
     */
    fun runMessage(message: Message) {
        val identify = message.obj as? IdentifyMessage
        if (message.what == 4 && identify != null) {
            api.flush()
        } else {
            MPLog.w("MixpanelAPI.Messages", "Unexpected message received by Mixpanel worker: $message")
        }
        message.recycle()
    }
}
