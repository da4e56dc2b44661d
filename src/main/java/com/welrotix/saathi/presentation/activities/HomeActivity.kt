/*
 * Builds the main navigation graph at startup from a fixed set of sub-graphs plus the tabs listed
 * in the stored "saathi_settings" preference, picks the start screen and fills the bottom
 * navigation menu from the same lists. It also routes incoming intents (notification payloads,
 * Branch and Firebase links, plain URIs, the language prompt) to destinations or stories. onCreate
 * does all setup before calling handleIntent, and onNewIntent sends later intents through
 * handleIntent too. Every navigation goes through navigateToDeeplink, which waits until the nav
 * host is started and then pops repeated back-stack entries. Settings are re-read from preferences
 * wherever needed rather than kept in a field.
 */
package com.welrotix.saathi.presentation.activities

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.navigation3.HomeActivityConsumer
import app.navigation3.DeepLinkHost as NavigationCallbacks
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel
import com.calbedex.android_sdk.PreviewStoryByHandleLauncher
import app.navigation3.HiltActivityBase
import app.navigation3.NavMenuClickListener
import common.ScreenCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.MainLayoutBinding
import intents.hasIntentExtras
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import links.extractAppLinkUri
import links.extractBranchUri
import links.extractJsonField
import links.parseQueryParams
import app.location.SpotLocationReporter
import menu.createNavMenuItem
import menu.getIconRes
import menu.getMenuId
import org.json.JSONObject
import app.tls.PrefsHolder
import receivers.SpotUpdateReceiver
import stories.SdkConfig
import app.location2.LocationUpdates
import app.home.refreshSettings

/**
 * Implements the deep-link host callbacks, including popDuplicateEntries, so shared navigation
 * code can call back into this activity.
 */
@AndroidEntryPoint
class HomeActivity : HiltActivityBase(0), NavigationCallbacks {
    lateinit var binding: MainLayoutBinding
    /**
     * Written only by popDuplicateEntries, with the current intent's "link_data" extra, when a
     * duplicate entry is popped for a link.
     */
    private var pendingLinkData: String? = null
    val viewModel: GenericViewModel by viewModels()
    /**
     * Only API 33 and up has a runtime notification permission; below that the array is empty and
     * the request block in onCreate is skipped.
     */
    private val notificationPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        emptyArray()
    }
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; the grant result is ignored.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The outer loop stops at the first permission not yet granted, then requests every
        // permission for which no rationale should be shown. When a rationale is due, nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationPermissions.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in notificationPermissions) {
                if (permission.isNotEmpty() && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    for (p in notificationPermissions) if (p != null && !shouldShowRequestPermissionRationale(p)) permissionLauncher.launch(p)
                    break
                }
            }
        }

        // Its navigationItems lists decide which extra destinations join the graph and which
        // bottom menu items exist, so both must come from the same stored settings.
        val settings =
            androidx.lifecycle.t0_2.j(SaathiSettings::class.java, PrefsHolder.prefs.getString("saathi_settings", null))

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // All sub-graphs and tab destinations are added before setGraph, so the start destination
        // and link matching can reach them.
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.main_nav_graph)
        val inflater = navHostFragment.navController.navInflater

        val base = listOf(
            R.navigation.bottom_nav_graph,
            R.navigation.feed_graph,
            R.navigation.jobs_graph,
            R.navigation.study_graph,
            R.navigation.deal_graph,
            R.navigation.engagement_graph,
            R.navigation.wallet_graph,
            R.navigation.more_menu_graph,
            R.navigation.settings_graph,
        )
        base.forEach { graph.addDestination(inflater.inflate(it)) }

        // Tabs without an id are skipped here, in start-tab selection and in the menu, so all
        // three steps see the same list.
        settings.navigationItems.bottomNavTabs.filter { item -> item.id != null }.forEachIndexed { index, item ->
            graph.addDestination(item.createNavMenuItem(navHostFragment.navController.navInflater))
        }

        settings.navigationItems.moreNavTabs.filter { item -> item.id != null }.forEachIndexed { index, item ->
            graph.addDestination(item.createNavMenuItem(navHostFragment.navController.navInflater))
        }

        //NavItems
        val bottomTabs = settings.navigationItems.bottomNavTabs
        // With no bottom tabs the start screen is homeFragment, which differs from the
        // homeTabFragment fallback used when tabs exist but none maps below.
        if (bottomTabs != null && bottomTabs.isNotEmpty()) {
            // Re-reads the same preference and shadows the outer settings inside this branch.
            val settings =
                androidx.lifecycle.t0_2.j(SaathiSettings::class.java, PrefsHolder.prefs.getString("saathi_settings", null))

            // The start tab is the first bottom tab with an id. Ids not listed here, or no tab with
            // an id, start on homeTabFragment.
            val tab = settings.navigationItems.bottomNavTabs.firstOrNull { item -> item.id != null }

            // For example, tabs [null id, JOBS, FEED] give the first tab with an id, JOBS, so the
            // graph starts on jobsListFragment.
            val startId = when (tab?.id) {
                NavItemName.FEED -> R.id.feedFragment
                NavItemName.JOBS -> R.id.jobsListFragment
                NavItemName.LEARN -> R.id.studyFragment
                NavItemName.NOTIFICATIONS -> R.id.notificationsFragment
                NavItemName.DEALS -> R.id.dealFragment
                NavItemName.CAREER -> R.id.engagementHubFragment
                NavItemName.WALLET -> R.id.earningsFragment
                NavItemName.RANK -> R.id.initialProModeFragment
                NavItemName.RIDE -> R.id.ridesFragment
                else -> R.id.homeTabFragment
            }

            graph.setStartDestination(startId)
        } else {
            graph.setStartDestination(R.id.homeFragment)
        }

        // Set only after all destinations and the start id are in place; the graph cannot be
        // changed by later addDestination calls in this method.
        navHostFragment.navController.setGraph(graph, null)
        // Every screen shown is reported as a screen view; the answer may auto-open its story.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ -> logScreenEvent(destination.id) }

        // The menu is still empty when the controller is attached; items are added below with ids
        // from getMenuId, and their clicks go to NavMenuClickListener.
        binding.bottomNav.setupWithNavController(navHostFragment.navController)

        // The index after filtering is the menu order, so the second tab with an id gets order 1
        // even if a skipped tab came before it.
        settings.navigationItems.bottomNavTabs.filter { item -> item.id != null }.forEachIndexed { index, item ->
            binding.bottomNav.menu.add(0, item.getMenuId(), index, item.displayName)
            val menuItem = binding.bottomNav.menu.findItem(item.getMenuId())
            menuItem.icon = ContextCompat.getDrawable(this, item.getIconRes())
            menuItem.setOnMenuItemClickListener(NavMenuClickListener(item))

            // Trigger unread notifications
            val count = PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", 0)
            // Only the NOTIFICATIONS tab shows a count. Every other tab, and that tab when the
            // stored count is 0, gets a hidden badge set to 0.
            if (item.id == NavItemName.NOTIFICATIONS && count > 0)
                setUnreadBadge(count, menuItem.itemId)
            else {
                val badge = binding.bottomNav.getOrCreateBadge(menuItem.itemId)
                badge.isVisible = false
                badge.number = 0
            }

        }

        // An empty reselection listener makes tapping the current tab do nothing instead of
        // navigating to it again.
        binding.bottomNav.setOnItemReselectedListener {
        }

        // Each of the three streams is passed to HomeActivityConsumer with its own number (1, 0,
        // 2); each value is cast to ResultWrapper before being handed over.
        viewModel.dataLoadingState.observe(this) { HomeActivityConsumer(this, 1).accept(it as app.result.ResultWrapper<*>) }
        viewModel.errorMessage.observe(this) { HomeActivityConsumer(this, 0).accept(it as app.result.ResultWrapper<*>) }
        viewModel.dataState.observe(this) { HomeActivityConsumer(this, 2).accept(it as app.result.ResultWrapper<*>) }

        // Runs after setGraph because every branch of handleIntent navigates.
        handleIntent(intent)

        LocationUpdates.request(this) {}

        val application = WelrotixSaathiApplication.instance
        // The receiver is held by the application and registered on the application context; it is
        // unregistered when this activity is destroyed.
        val receiver = SpotUpdateReceiver(this)
        // The application keeps the receiver so both registration calls below use that field; the
        // observer unregisters it on ON_DESTROY.
        application.spotUpdateReceiver = receiver
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) application.unregisterReceiver(receiver)
        })
        val filter = IntentFilter("SPOT_LOCATION_UPDATE")
        // API 34 and up uses a separate registration call; older versions call registerReceiver
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            com.google.android.gms.common.wrappers.a_2.y(application, application.spotUpdateReceiver, filter)
        } else {
            application.registerReceiver(application.spotUpdateReceiver, filter)
        }

        // The location report tagged "app_installed" is sent only while the
        // "app_open_not_first_time" flag is unset.
        if (!PrefsHolder.prefs.getBoolean("app_open_not_first_time", false))
            SpotLocationReporter(
                applicationContext,
                LocationServices.getFusedLocationProviderClient(applicationContext)
            ).requestLocation("app_installed")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        val cacheDir = com.bumptech.glide.f_2.C(this)
        if (cacheDir.isDirectory) {
            // On every resume, each entry of the returned directory is deleted if it exists;
            // exceptions are sent to Crashlytics instead of stopping the loop.
            cacheDir.listFiles()?.forEach { glideFolder ->
                glideFolder?.let { file ->
                    if (file.exists()) {
                        try {
                            file.delete()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()

        val settings =
            androidx.lifecycle.t0_2.j(SaathiSettings::class.java, PrefsHolder.prefs.getString("saathi_settings", null))
        val currentTime = System.currentTimeMillis()
        val lastShownTime = PrefsHolder.prefs.getLong("nudge_bottom_sheet_last_shown_time", -1L)

        // With no timeout in settings the limit is 24 × 60 × 60 × 1000 = 86,400,000 ms. A missing
        // timestamp reads as -1, so the difference exceeds any limit and the nudges are shown.
        if (currentTime - lastShownTime > (settings.nudgePopupTimeout ?: (24L * 60L * 60L * 1000L)))
            MainScope().launch { HomeActivityConsumer.showHomeNudges(this@HomeActivity) }
    }

    /**
     * Returns true when the notification was acted on or parsing failed, and false when the
     * payload has no "story_group_id", or a null one, so handleIntent can try its other link
     * checks.
     */
    fun handleNotificationIntent(intent: Intent, navHostFragment: NavHostFragment): Boolean {
        return try {
            // The "data" extra must hold a JSON object string; a missing extras bundle or invalid
            // JSON throws and ends in the catch below.
            val jsonObject = JSONObject(intent.extras!!["data"].toString())
            // Quotes are removed, so a value sent as "\"in_page\"" still matches in_page.
            val actionType = intent.extras?.getString("action_type")?.replace("\"", "")

            if (jsonObject.has("story_group_id")) {
                if (actionType == "in_page") {
                    if (intent.extras!!.containsKey("deeplink_url")) {
                        val deeplinkUrl = Uri.parse(intent.getStringExtra("deeplink_url"))
                        navigateToDeeplink(navHostFragment, deeplinkUrl, intent)
                    } else {
                        NavHostFragment.findNavController(navHostFragment)
                            .navigate(R.id.notificationsFragment)
                    }
                    true // Yes, it was a notification intent
                } else {
                    (jsonObject.get("story_group_id") as String?)?.let {
                        openStory(
                            StoryInfo(
                                "notification_click_story",
                                "system",
                                null,
                                it,
                            )
                        )
                        true
                    } ?: false
                }
            } else {
                false // No deep link or story found in notification, so not fully handled
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            true // Assume it was meant to be a notification, even if errored
        }
    }

    /**
     * Checks run in a fixed order: dynamic link lookup (asynchronous), notification payload,
     * Branch extra, Firebase app_link extra, deeplink_url extra, intent data, then the language
     * prompt. Only the first matching synchronous branch runs.
     */
    @Synchronized
    fun handleIntent(intent: Intent?) {
        if (intent == null) return

        val settings =
            JsonParser().parse(SaathiSettings::class.java, PrefsHolder.prefs.getString("saathi_settings", null))
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val dynamicLink =
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

        // The listener fires later and passes the activity's current intent, not the parameter, so
        // a link can be handled alongside whichever branch below also matched.
        dynamicLink
            .addOnSuccessListener { pendingDynamicLinkData ->
                val deepLink = pendingDynamicLinkData?.link
                if (deepLink != null) navigateToDeeplink(
                    navHostFragment,
                    deepLink,
                    this@HomeActivity.intent
                )
            }
            .addOnFailureListener { e -> FirebaseCrashlytics.getInstance().recordException(e) }

        if (intent.extras != null && !intent.extras!!.isEmpty && intent.extras!!.containsKey("data")) {
            if (handleNotificationIntent(intent, navHostFragment)) {
                return // Handled as notification, so exit
            }
            // If handleNotificationIntent returned false, it means the notification
            // did not contain a deeplink_url or story_group_id that it could act on,
            // so we continue to the next checks.
        }

        when {
            // Branch deep links
            intent.hasIntentExtras() && intent.extras?.containsKey("branch") == true -> {
                // Unlike handleNotificationIntent, this compares action_type without stripping
                // quotes.
                if (intent.extras?.get("action_type") == "in_page") {
                    handleInPageDeeplink(intent, navHostFragment)
                } else {
                    // In the non-in_page case, the story, if any, is opened and the link is still
                    // navigated.
                    handleStoryLink(intent, true)
                    navigateToDeeplink(
                        navHostFragment,
                        extractBranchUri(intent),
                        intent
                    )
                }
            }

            // Firebase deep links
            intent.hasIntentExtras() && intent.extras?.containsKey("app_link") == true -> {
                if (intent.extras?.get("action_type") == "in_page") {
                    handleInPageDeeplink(intent, navHostFragment)
                } else {
                    handleStoryLink(intent, false)
                    navigateToDeeplink(
                        navHostFragment,
                        extractAppLinkUri(intent),
                        intent
                    )
                }
            }

            intent.hasIntentExtras() && intent.extras?.containsKey("deeplink_url") == true -> {
                val deeplinkUrl = Uri.parse(intent.getStringExtra("deeplink_url"))
                navigateToDeeplink(navHostFragment, deeplinkUrl, intent)
            }

            intent.data != null -> {
                intent.data?.let { uri ->
                    navigateToDeeplink(navHostFragment, uri, intent)
                }
            }

            // Reached only when no link or URI was found, so a link is not interrupted by the
            // language prompt.
            settings.showLanguagePrompt == true -> {
                val navController = navHostFragment.navController
                val lastBackStackEntry = navController.currentBackStackEntry
                val savedStateHandle = lastBackStackEntry?.savedStateHandle
                // Listens on the current entry's saved state. Once a selected id arrives while the
                // language screen is on top, the id is copied to the entry beneath it, the
                // language screen is popped and settings are reloaded.
                savedStateHandle?.getLiveData<String>("selected_language_id")
                    ?.observe(this) { newKey ->
                        if (navController.currentDestination?.id == R.id.languageSelectionFragment) {
                            navController.previousBackStackEntry?.savedStateHandle?.set("selected_language_id", newKey)
                            navController.popBackStack()
                            // The settings carry the language's texts and tab names: reload them and the screen.
                            viewModel.refreshSettings(navController.currentDestination?.id)
                        }
                    }
                navHostFragment.navController.navigate(
                    R.id.languageSelectionFragment, com.bumptech.glide.d_2.o("source_screen" to "system")
                )
            }
        }
    }

    @Synchronized
    private fun navigateToDeeplink(navHostFragment: NavHostFragment, deepLink: Uri, intent: Intent?) {
        // launchWhenStarted suspends until the nav host fragment is started, so calls made from
        // onCreate wait for the graph and views to be ready.
        navHostFragment.lifecycleScope.launchWhenStarted {
            val navController = navHostFragment.navController
            // Links the graph cannot match go to the deep-link router (referral rate card, support
            // link); the duplicate check still runs.
            if (navController.graph.hasDeepLink(deepLink)) navController.navigate(deepLink)
            else openDeepLink(navHostFragment, deepLink, intent)
            // Runs after either route, so repeated entries left by a link are trimmed.
            popDuplicateEntries(navController, deepLink)
        }
    }

    @Synchronized
    private fun handleInPageDeeplink(intent: Intent?, navHostFragment: NavHostFragment) {
        if (intent?.extras?.containsKey("deeplink_url") == true) {
            val deeplinkUrl = Uri.parse(intent.getStringExtra("deeplink_url"))
            navigateToDeeplink(navHostFragment, deeplinkUrl, intent)
        } else {
            NavHostFragment.findNavController(navHostFragment).navigate(R.id.notificationsFragment)
        }
    }

    /**
     * The screen callback is set before the story launches, so it applies to that story. With a
     * null storyGroupId only the callback is set.
     */
    fun openStory(storyInfo: StoryInfo) {
        SdkConfig.instance.screenCallback =
            ScreenCallback(storyInfo.screenName, false)

        val storyGroupId = storyInfo.storyGroupId
        if (storyGroupId != null) PreviewStoryByHandleLauncher.INSTANCE.launch(this, storyGroupId)
    }

    @Synchronized
    private fun handleStoryLink(intent: Intent?, isBranchIo: Boolean) {
        var storyHandle: String? = null
        if (isBranchIo) {
            (extractJsonField(
                this,
                intent!!.getStringExtra("link_data") ?: "{}",
                "story_handle"
            ) as String?)?.let {
                storyHandle = it
            }
        } else intent?.getStringExtra("app_link")?.let {
            try {
                storyHandle = parseQueryParams(
                    it.substring(
                        it.indexOf(
                            "{"
                        )
                    )
                )["story_handle"] as String?
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        storyHandle?.let {
            openStory(
                StoryInfo(
                    "notification_click_story",
                    "system",
                    null,
                    it,
                )
            )
        }
    }

    /**
     * Shows the count in a blue badge at fixed offsets; handleIntent does not call it, and in
     * onCreate it is used only for the notifications tab.
     */
    fun setUnreadBadge(count: Int, menuId: Int) {
        val badge = binding.bottomNav.getOrCreateBadge(menuId)
        badge.isVisible = true
        val blue = ContextCompat.getColor(this, R.color.blue)
        badge.horizontalOffset = 17
        badge.verticalOffset = 12
        badge.number = count
        badge.backgroundColor = blue
    }

    /**
     * The list is read once, so it stays unchanged while entries are popped, and offset walks down
     * that copy. Example: [home, jobs, jobs] compares jobs with jobs, pops once, then compares
     * jobs with home and stops.
     */
    override fun popDuplicateEntries(navController: NavController, parsedDeeplinkUrl: Uri?) {
        var offset = 1
        val backstack = navController.currentBackStack.value
        while (backstack.size >= 2 && backstack[backstack.size - offset].destination == backstack[backstack.size - offset - 1].destination) {
            if (parsedDeeplinkUrl != null && intent.getStringExtra("link_data") != null) pendingLinkData =
                intent.getStringExtra("link_data")!!

            navController.popBackStack()
            offset += 1
        }
    }

    /**
     * Runs on the IO dispatcher under the view model's exception handler. The destination id is
     * sent as text, with null as the first argument.
     */
    fun logScreenEvent(screenId: Int?) {
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
            model.screenViewed(null, screenId?.toString())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
