package com.brirolix.hoksguide

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.Html
import com.google.android.play.core.review.ReviewManagerFactory

fun String.html(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
/**
 * "#r" becomes a line break; every other listed marker is removed. Matching is case-sensitive, so
 * "#r" and "#R" are handled differently.
 */
fun String.cleanText(): String =
    this.replace("#r", "\r\n")
        .replace("#n", "")
        .replace("#U", "")
        .replace("#O", "")
        .replace("#R", "")
        .replace("#Y", "")
        .replace("#G", "")
        .replace("#c39b54a", "")
        .replace("#cffba35", "")
        .replace("#c5B5B5B", "")
        .replace("#c9e45fa", "")
        .replace("#c0095cc", "")

/**
 * Stores the saved count plus one (a missing key reads as 0, so the first call stores 1). With
 * reset, it stores 0 instead.
 */
fun updateLaunchCount(reset: Boolean = false) {
    var numberOfTimes = AppApplication.context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("processCompletedCountKey", 0) +1
    if (reset)
        numberOfTimes = 0

    val sharedPref: SharedPreferences = AppApplication.context.getSharedPreferences("data", Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        putInt("processCompletedCountKey", numberOfTimes)
        apply()
    }
}

/**
 * Prompts only after 3 or more completions and while the stored version is not this version code.
 * The version reads as 1 when absent. Once it matches, each call resets the count instead.
 */
fun checkRateAndPrompt(activity: Activity) {
    try {
        val numberOfTimesProcessCompleted = AppApplication.context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("processCompletedCountKey", 0)
        val lastVersionPromptedForReview = AppApplication.context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("lastVersionPromptedForReviewKey", 1)

        if (numberOfTimesProcessCompleted >= 3 && (BuildConfig.VERSION_CODE != lastVersionPromptedForReview)) {
            val manager = ReviewManagerFactory.create(AppApplication.context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { requestResult ->
                if (requestResult.isSuccessful) {
                    // We got the ReviewInfo object

                    val reviewInfo = requestResult.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    // Runs when the flow ends, whether or not a review was left. It stores this
                    // version code so the prompt is not requested again in this version.
                    flow.addOnCompleteListener {
                        val sharedPref: SharedPreferences = AppApplication.context.getSharedPreferences("data", Context.MODE_PRIVATE)

                        with(sharedPref.edit()) {
                            putInt("lastVersionPromptedForReviewKey", BuildConfig.VERSION_CODE)
                            apply()
                        }

                        updateLaunchCount(true)
                    }
                }
            }
        } else if (BuildConfig.VERSION_CODE == lastVersionPromptedForReview) {
            //reset launch count
            updateLaunchCount(true)
        }
    } catch (ex: Exception) {

    }
}

// Always returns the same image, whatever the path.
fun getRealImg(path: String): String =
    ("https://g.fp.ps.netease.com/doraemon/file/5e96b0076f0494e87ced38c2NemfNNC002")
