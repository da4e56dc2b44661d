package app.location2

import com.welrotix.saathi.data.models.others.LocationSettings
import com.welrotix.saathi.data.models.response.profile.SaathiSettings

/* The settings' location values under their getter names, as the location code reads them. */

internal fun SaathiSettings.getLocationSettings(): LocationSettings = locationSettings

internal fun LocationSettings.getLocationCapturingFrequency(): Long = locationCapturingFrequency
