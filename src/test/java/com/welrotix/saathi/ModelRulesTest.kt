package com.welrotix.saathi

import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.others.NavMenuItem
import com.welrotix.saathi.data.models.response.profile.NavigationItemTabs
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {

    @Test
    fun onlyTwoHundredTwoHundredOneAndTwoHundredTwoAreSuccessAndOnly401FailsAuthentication() {
        for (status in listOf(200, 201, 202)) assertTrue(GeneralResponse<Any>(status).isSuccess())
        for (status in listOf(null, 204, 400, 401, 500)) assertFalse(GeneralResponse<Any>(status).isSuccess())
        assertTrue(GeneralResponse<Any>(401).isAuthenticationFailed())
        for (status in listOf(null, 200, 403)) assertFalse(GeneralResponse<Any>(status).isAuthenticationFailed())
    }

    @Test
    fun navigationTabsRoundTripBySerialNamesAndKeepDefaultsForMissingKeys() {
        val tabs = Json.decodeFromString(
            NavigationItemTabs.serializer(),
            """{"more_tabs_list":[{"name":"Payouts","id":"payout"},{"name":"Soon","id":null}]}"""
        )
        assertEquals(listOf(NavMenuItem("Payouts", NavItemName.PAYOUT), NavMenuItem("Soon", null)), tabs.moreNavTabs)
        assertEquals(NavItemName.JOBS, tabs.bottomNavTabs.first().id)

        val json = Json.encodeToString(NavigationItemTabs.serializer(), tabs)
        assertTrue(json, json.contains(""""more_tabs_list":[{"name":"Payouts","id":"payout"}"""))
        assertEquals(tabs, Json.decodeFromString(NavigationItemTabs.serializer(), json))
    }

    @Test(expected = SerializationException::class)
    fun anUnknownNavigationItemIsRejected() {
        Json.decodeFromString(NavMenuItem.serializer(), """{"name":"X","id":"no_such_tab"}""")
    }
}
