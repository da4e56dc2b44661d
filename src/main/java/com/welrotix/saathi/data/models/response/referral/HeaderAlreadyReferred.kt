/*
 * Models a referral header for kotlinx.serialization; every field defaults to null, so missing
 * JSON keys decode without error.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java serialization of this class works only if the nested info types are also
 * java.io.Serializable.
 */
@Serializable
data class HeaderAlreadyReferred(
    val title: DisplayInfo? = null,
    @SerialName("money_earned")
    val moneyEarnedInfo: MoneyEarnedInfo? = null,
    @SerialName("withdraw_money")
    val withdrawMoneyInfo: WithdrawMoneyInfo? = null,
    @SerialName("settlement_text")
    val settlementText: String? = null
): java.io.Serializable
