package menu

import androidx.navigation.NavDestination
import androidx.navigation.NavInflater
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.others.NavMenuItem

/**
 * How a navigation tab from the settings (bottom tabs and More tabs) becomes part of the home
 * screen: the nested graph it opens, the id of that graph (also the id of its bottom-bar menu
 * item, so the bar and the graph select each other) and its icon.
 *
 * Tabs for sections this app does not have (feed, learn, deals, career, rank, rides, coming soon)
 * open a graph whose only screen says the section is not available. The More items that are
 * actions rather than screens (request a call back, logout) belong to the More graph, where the
 * More screen handles them.
 */
private class NavTab(val graph: Int, val menuId: Int, val icon: Int)

private fun NavItemName?.tab(): NavTab = when (this) {
    NavItemName.HOME -> NavTab(R.navigation.bottom_nav_graph, R.id.homeTabFragment, R.drawable.ic_nav_home)
    NavItemName.JOBS -> NavTab(R.navigation.jobs_graph, R.id.jobsListFragment, R.drawable.ic_nav_jobs)
    NavItemName.REFERRALS -> NavTab(R.navigation.referrals_graph, R.id.referralsTab, R.drawable.ic_nav_referrals)
    NavItemName.NOTIFICATIONS -> NavTab(R.navigation.notifications_graph, R.id.notificationsFragment, R.drawable.ic_nav_notifications)
    NavItemName.SCRATCH_CARDS -> NavTab(R.navigation.scratch_cards_graph, R.id.scratchCardsTab, R.drawable.ic_nav_rewards)
    NavItemName.KYC -> NavTab(R.navigation.kyc_graph, R.id.kycTab, R.drawable.ic_nav_generic)
    NavItemName.PAYOUT, NavItemName.WALLET -> NavTab(R.navigation.wallet_graph, R.id.earningsFragment, R.drawable.ic_nav_wallet)
    NavItemName.TIERS -> NavTab(R.navigation.tiers_graph, R.id.tiersTab, R.drawable.ic_nav_rewards)
    NavItemName.FEED -> NavTab(R.navigation.feed_graph, R.id.feedFragment, R.drawable.ic_nav_generic)
    NavItemName.LEARN -> NavTab(R.navigation.study_graph, R.id.studyFragment, R.drawable.ic_nav_generic)
    NavItemName.DEALS -> NavTab(R.navigation.deal_graph, R.id.dealFragment, R.drawable.ic_nav_generic)
    NavItemName.CAREER -> NavTab(R.navigation.engagement_graph, R.id.engagementHubFragment, R.drawable.ic_nav_generic)
    NavItemName.RANK -> NavTab(R.navigation.coming_soon_graph, R.id.initialProModeFragment, R.drawable.ic_nav_rewards)
    NavItemName.RIDE -> NavTab(R.navigation.coming_soon_graph, R.id.ridesFragment, R.drawable.ic_nav_generic)
    NavItemName.COMING_SOON -> NavTab(R.navigation.coming_soon_graph, R.id.comingSoonTab, R.drawable.ic_nav_generic)
    else -> NavTab(R.navigation.more_menu_graph, R.id.id_0424, R.drawable.ic_nav_more)
}

/**
 * The tab's nested graph, inflated with the given inflater and given the tab's id, ready to be
 * added to the home graph. Adding it replaces a graph already added under that id.
 */
fun NavMenuItem.createNavMenuItem(inflater: NavInflater): NavDestination {
    val tab = id.tab()
    val graph = inflater.inflate(tab.graph)
    graph.id = tab.menuId
    return graph
}

/** The id of the tab's bottom-bar menu item, which is also the id of its graph. */
fun NavMenuItem.getMenuId(): Int = id.tab().menuId

/** The drawable shown for the tab in the bottom bar. */
fun NavMenuItem.getIconRes(): Int = id.tab().icon
