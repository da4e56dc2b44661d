package com.welrotix.saathi.presentation.activities

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * Gson type of the Branch link parameters map.
 */
class SplashActivityBranchListenerTypeToken : TypeToken<HashMap<String, Any>>()
