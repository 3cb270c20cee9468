/*
 * Marks an empty Glide module so Glide's annotation processor discovers it.
 */
package com.brirolix.hoksguide

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
}
