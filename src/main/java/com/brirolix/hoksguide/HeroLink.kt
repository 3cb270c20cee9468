/*
 * Pairs an image and a link; Jackson skips unknown JSON fields.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArg
data class HeroLink(
    val img : String,
    val link : String
)
