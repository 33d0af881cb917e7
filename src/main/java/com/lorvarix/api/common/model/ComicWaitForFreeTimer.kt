/*
 * Parcelable wait-for-free timer state, with free and purchase-required episode id lists;
 * @Parcelize generates the parceling, and typeAdapter returns a Gson adapter cast to the caller's
 * type.
 */
package com.lorvarix.api.common.model

import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicWaitForFreeTimerGsonTypeAdapter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ComicWaitForFreeTimer(
        val openTimer: Long,
        val closeTimer: Long,
        val freeEpisodeIds: List<String>,
        val requirePurchaseEpisodeIds: List<String>,
        val isFirstFreeEpisodeActivatable: Boolean,
        val endedAt: Long
) : Parcelable {

    companion object {

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson) = ComicWaitForFreeTimerGsonTypeAdapter(gson) as T
    }

}
