/*
 * Turns the result of a share chooser into a "share" analytics event. onReceive reads the referer,
 * the chosen component and the comic fields from the intent extras, and shortens the target
 * package to a service name. It then rebuilds a Comic and fills a ParamsBuilder through the
 * tracker logger before logging the event to Firebase Analytics. Nothing is logged unless every
 * field is present.
 */
package com.lorvarix.comics.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.EventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvarix.library.data.core.comic.Comic
import helper.AnalyticsHelper
import params.ParamsBuilder
import provider.AnalyticsProvider
import tracker.TrackerHolder

class ShareReceiver : BroadcastReceiver() {

    @JvmField
    val analyticsHelper = AnalyticsHelper(4)

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.extras?.let { bundle ->
            val referer = bundle.getString("referer")
            // Reduces the chosen share target's package to a known service name where possible
            val targetPackageName = (bundle.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName)?.packageName?.let { packageName ->
                when {
                    // Checks run top to bottom, so the first matching substring wins: a package
                    // containing both ".google" and ".line" maps to "google", and a package
                    // matching none is kept whole.
                    packageName.indexOf(".google") > -1 -> "google"
                    packageName.indexOf(".facebook") > -1 -> "facebook"
                    packageName.indexOf(".twitter") > -1 -> "twitter"
                    packageName.indexOf(".yahoo") > -1 -> "yahoo"
                    packageName.indexOf(".kakao") > -1 -> "kakao"
                    packageName.indexOf(".line") > -1 -> "line"
                    packageName.indexOf(".naver") > -1 -> "naver"
                    else -> packageName
                }
            }
            val id = bundle.getString("comic_id")
            val alias = bundle.getString("comic_alias")
            val title = bundle.getString("comic_title")
            val artist = bundle.getStringArray("comic_artists")?.toList()
            val genre = bundle.getString("comic_genre")
            val badges = bundle.getString("comic_badges")
            // -1 marks a missing timestamp, so a stored 0 still passes the later updatedAt > -1
            // check.
            val updatedAt = bundle.getLong("comic_updated_at", -1L)

            // Any absent extra drops the event rather than logging partial data.
            if (referer != null && targetPackageName != null && id != null && alias != null && title != null
                && artist != null && genre != null && badges != null && updatedAt > -1L) {
                val comic = Comic(
                    id = id,
                    alias = alias,
                    title = title,
                    artist = artist,
                    genre = genre,
                    badges = badges,
                    updatedAt = updatedAt
                )
                val logger = TrackerHolder.logger
                val analytics: FirebaseAnalytics = AnalyticsProvider.get()
                val params = ParamsBuilder(3)
                params.put("method", targetPackageName)
                val contentType = EventLogger.ContentType.Comic
                params.put("content_type", contentType.value)
                params.put("item_id", comic.id)
                // These logger calls write further entries into the same params before its bundle
                // is sent.
                logger.putReferer(params, referer = referer)
                logger.putComic(params, comic)
                logger.putContentType(params, contentType)
                logger.putItem(params, comic = comic)
                // params.bundle is cast to Bundle, and the cast throws if it holds anything else.
                analytics.logEvent("share", params.bundle as Bundle)
            }
        }
    }
}
