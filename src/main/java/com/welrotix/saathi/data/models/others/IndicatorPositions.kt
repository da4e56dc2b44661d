/*
 * Holds paired dot and text coordinates as four float values.
 */
package com.welrotix.saathi.data.models.others

data class IndicatorPositions(val dotX: Float, val dotY: Float, val textX: Float, val textY: Float)
