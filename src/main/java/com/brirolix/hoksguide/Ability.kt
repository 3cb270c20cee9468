/*
 * Holds one ability's image, name, cooldown, cost, description and tips as strings, skipping
 * undeclared JSON fields.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArg
data class Ability(
        val img: String,
        val name: String,
        val cooldown: String,
        val cost: String,
        val desc: String,
        val tips: String
)
