/*
 * Lets layouts set android:imageUrl on an ImageView; Glide loads that URL into it.
 */
package com.brirolix.hoksguide

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("android:imageUrl")
fun loadImage(view:ImageView,url:String) {
    Glide.with(view)
        .load(url).into(view)
}
