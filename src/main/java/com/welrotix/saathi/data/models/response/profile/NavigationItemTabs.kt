/*
 * Holds the bottom navigation tabs and the extra tabs under More, decoded from JSON. A response
 * without these keys still yields the four built-in bottom tabs and two More tabs.
 */
package com.welrotix.saathi.data.models.response.profile

import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.others.NavMenuItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults apply only when a key is absent. A key sent with an empty array gives an empty
 * list.
 */
@Serializable
data class NavigationItemTabs(
    @SerialName("bottom_nav_tabs_list")
    val bottomNavTabs: List<NavMenuItem> = listOf(
        NavMenuItem("Jobs", NavItemName.JOBS),
        NavMenuItem("Referrals", NavItemName.REFERRALS),
        NavMenuItem("Notifications", NavItemName.NOTIFICATIONS),
        NavMenuItem("More",NavItemName.MORE),
    ),
    @SerialName("more_tabs_list")
    val moreNavTabs: List<NavMenuItem> = listOf(
        NavMenuItem("Request to Callback", NavItemName.REQUEST_TO_CALLBACK),
        NavMenuItem("Logout", NavItemName.LOGOUT)
    )
) : java.io.Serializable
