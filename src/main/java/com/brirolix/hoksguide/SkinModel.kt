/*
 * Holds one skin's name and main image, read from JSON ignoring extra fields.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArg
data class SkinModel (
    val name:String,
    val mainImg:String
)
