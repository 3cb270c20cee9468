/*
 * Marker annotation kept at runtime, applied to the JSON model classes below.
 */
package com.brirolix.hoksguide

@Retention(AnnotationRetention.RUNTIME)
annotation class NoArg
