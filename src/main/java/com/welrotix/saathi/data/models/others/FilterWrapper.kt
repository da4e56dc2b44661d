/*
 * Holds a TransactionFilters list as one java.io.Serializable object.
 */
package com.welrotix.saathi.data.models.others

import com.welrotix.saathi.data.models.response.referral.TransactionFilters

data class FilterWrapper(val filterList: List<TransactionFilters>):
    java.io.Serializable
