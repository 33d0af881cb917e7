/*
 * Holds one entry of a user's collection and turns it into a UserContent.Body row. The row's badge
 * text comes from badges, which adds the adult badge when needed. Its date text comes from
 * getCompleteOrYearDayMonth, which chooses between a "completed" label, a formatted last-episode
 * date or an empty string. Equality and hashing use only some of the fields, and state is var, so
 * changing it also changes both.
 */
package com.lorvarix.api.common.model

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.CollectionItemGsonTypeAdapter
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.PribeTo
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.api.common.model.user.UserContent
import com.lorvarix.comics.plus.R
import core.util.android.resource.ResourceProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CollectionItem(
        val alias: String,
        val artists: List<Identity>,
        val badge: String? = null,
        val contentsState: PribeTo,
        val genreIds: List<String>,
        val id: String,
        val isAdult: Boolean = false,
        val locale: String,
        var state: State,
        val title: String,
        val updatedAt: Long,
        val lastEpisodePublishedAt: Long,
        val contentType: String
) {

    enum class State(var value: String) {
        @SerializedName("collected")
        VISIBLE("collected"),
        @SerializedName("hidden")
        HIDDEN("hidden"),
        @SerializedName("deleted")
        DELETED("deleted")
    }

    companion object {

        /**
         * Because T is reified, the cast is checked at the call site, and asking for a type the
         * adapter is not throws ClassCastException.
         */
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson) = CollectionItemGsonTypeAdapter(gson) as T
    }

    /**
     * A null badge counts as empty. For example, if isAdult is true and badge is "X" without the
     * adult badge, the result is "X" followed by Badge.ADULT.value. If the adult badge is already
     * there, the text is returned unchanged.
     */
    val badges: String
        get()  {
            val badgeResult = badge ?: ""
            return if (isAdult && !badgeResult.containsBadge(Badge.ADULT))
                StringBuilder(badgeResult).append(Badge.ADULT.value).toString()
            else badgeResult
        }

    fun toUserContent(resourceProvider: ResourceProvider) : UserContent.Body = UserContent.Body(
        id,
        alias,
        locale,
        title,
        getCompleteOrYearDayMonth(resourceProvider),
        contentType,
        badges,
        updatedAt = updatedAt
    )
    private fun asUri(type: String): Uri {
        return Uri.Builder()
                .scheme("comicsapp")
                .authority(type)
                .appendPath(alias)
                .build()
    }

    /**
     * COMPLETED always wins over the date. Otherwise a lastEpisodePublishedAt of zero or less
     * gives an empty string.
     */
    private fun getCompleteOrYearDayMonth(resourceProvider: ResourceProvider) = when (contentsState == PribeTo.COMPLETED) {
        true -> resourceProvider.getString(R.string.completed)
        else -> when (lastEpisodePublishedAt > 0) {
            true -> getYearMonthDayByTimeStamp(lastEpisodePublishedAt, resourceProvider)
            else -> ""
        }
    }

    /**
     * Date(Long) reads l as epoch milliseconds. The date is formatted as yy.MM.dd in the device
     * locale and then put into the library_update_date01 resource pattern.
     */
    private fun getYearMonthDayByTimeStamp(l: Long, resourceProvider: ResourceProvider): String {
        val date = SimpleDateFormat(
                "yy.MM.dd",
                Locale.getDefault()).format(Date(l))

        return String.format(resourceProvider.getString(R.string.library_update_date01), date)
    }

    /**
     * id, updatedAt, lastEpisodePublishedAt, contentsState and contentType play no part, so two
     * items that differ only in these are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CollectionItem

        if (state != other.state) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (badge != other.badge) return false
        if (artists != other.artists) return false
        if (genreIds != other.genreIds) return false
        if (locale != other.locale) return false
        if (isAdult != other.isAdult) return false
        return true
    }

    /**
     * Uses the same fields as equals. Changing state on an item already in a hash-based set or map
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + artists.hashCode()
        result = 31 * result + genreIds.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + isAdult.hashCode()
        return result
    }


}
