package app.sdk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.room.Room
import app.core.ErrorEvent
import app.monetize.BaseTemplateLoader
import app.navigation3.EntryView
import app.navigation3.StoryFailTracker
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.welrotix.saathi.R
import com.welrotix.saathi.WelrotixSaathiApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The stories SDK's one instance: where its server is (base URL, account key, ad publisher id:
 * settings, overridable with the system properties saathi.stories.url / .account / .pub), its
 * preferences and Room database, the slider's background color, the host's story listener (which
 * gets the SDK's story events and failures) and the scope its background work runs in.
 *
 * It is made on first use from the application. The code reaches it under several names: the
 * Kotlin ones are aliases of this class, the Java ones (core, sdk, config, app.config SdkConfig)
 * are thin subclasses whose static instance fields all hold this same object.
 */
open class SdkConfig protected constructor(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    private val storiesBaseUrl: String =
        (System.getProperty("saathi.stories.url") ?: appContext.getString(R.string.stories_base_url))
            .let { if (it.endsWith("/")) it else "$it/" }
    private val accountKey: String =
        System.getProperty("saathi.stories.account") ?: appContext.getString(R.string.stories_account_key)
    private val publisherId: String =
        System.getProperty("saathi.stories.pub") ?: appContext.getString(R.string.stories_pub_id)

    @JvmField
    val preferences: SharedPreferences = appContext.getSharedPreferences("storifyme", Context.MODE_PRIVATE)

    @JvmField
    val database: StorifymeDatabase = StorifymeDatabase.INSTANCE ?: Room
        .databaseBuilder(appContext, StorifymeDatabase::class.java, "storifyme.db")
        .fallbackToDestructiveMigration()
        .build()
        .also { StorifymeDatabase.INSTANCE = it }

    /** Behind the slider and the story pages while they load. */
    @JvmField
    var backgroundColor: Int = Color.BLACK

    /** The host's story listener: story views, actions and failures are reported to it. */
    @JvmField
    var navigationHelper: app.config.NavigationHelper? = null

    var analyticsListener: app.config.NavigationHelper?
        get() = navigationHelper
        set(value) {
            navigationHelper = value
        }

    var eventListener: app.config.NavigationHelper?
        get() = navigationHelper
        set(value) {
            navigationHelper = value
        }

    var failTracker: app.config.NavigationHelper?
        get() = navigationHelper
        set(value) {
            navigationHelper = value
        }

    var screenCallback: app.config.NavigationHelper?
        get() = navigationHelper
        set(value) {
            navigationHelper = value
        }

    /** The listener while a widget reports its scrolling; null when nobody listens. */
    var widgetConfig: app.config.NavigationHelper?
        get() = navigationHelper
        set(value) {
            navigationHelper = value
        }

    /**
     * The screen a widget's stories are opened from: the story events of that widget are then
     * reported under this screen name.
     */
    var entryView: EntryView? = null
        set(value) {
            field = value
            if (value != null) {
                navigationHelper = StoryFailTracker(value.screenName, value.fromFileUpload, value.kind)
            }
        }

    /** Background work of the SDK (template downloads); failures of one job do not stop others. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var templateLoader = BaseTemplateLoader(database)

    fun getBaseUrl(): String = storiesBaseUrl

    fun getAccountKey(): String = accountKey

    /** The account the widgets, stories and ads belong to on the server (the account key). */
    fun getAccountId(): String = accountKey

    fun id(): String = accountKey

    /** The publisher id the ad items are requested for. */
    fun pubId(): String = publisherId

    /** Downloads the story page template once (a failed download is tried again next time). */
    suspend fun fetchBaseTemplate() {
        templateLoader.loadBaseTemplate()
    }

    /** Downloads the story page template again: the server reported a new version. */
    suspend fun refreshBaseTemplate() {
        val loader = BaseTemplateLoader(database)
        templateLoader = loader
        loader.loadBaseTemplate()
    }

    /** Where failures go: the host's listener, when it takes them. */
    val errorReporter: ErrorReporter?
        get() = (navigationHelper as? app.nav.NavigationHelper)?.let { ErrorReporter(it) }

    val log: ((ErrorEvent) -> Unit)?
        get() = errorReporter?.let { reporter -> { event: ErrorEvent -> reporter.report(event) } }

    companion object {
        private val lock = Any()
        private var created: SdkConfig? = null
        private var creating = false

        @JvmStatic
        val instance: SdkConfig
            get() {
                ensureCreated()
                return created ?: throw IllegalStateException("The stories SDK is still being set up")
            }

        /**
         * Makes the one instance (a no-op once made, or while it is being made on this thread,
         * which happens when making it loads the alias classes) and publishes it under every name.
         */
        @JvmStatic
        fun ensureCreated() {
            synchronized(lock) {
                if (created != null || creating) {
                    return
                }
                val application = WelrotixSaathiApplication.instance
                    ?: throw IllegalStateException("The stories SDK is used before the application started")
                creating = true
                try {
                    val made = app.config.SdkConfig(application)
                    created = made
                    core.SdkConfig.instance = made
                    sdk.SdkConfig.instance = made
                    config.SdkConfig.instance = made
                    app.config.SdkConfig.instance = made
                } finally {
                    creating = false
                }
            }
        }
    }
}
