/*
 * JSON model pairing a tips text with a list of item strings.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@NoArg
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecommandItems(val tips: String,
                          val items: List<String>)
