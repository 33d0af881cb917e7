/*
 * Holds one entry from a user's personal content list as parsed by Gson, and turns it into a
 * UserContent.Body for display. toUserContent copies the fields, gets the badge string from
 * getBadges, and picks its description from one of the private formatters. No field changes after
 * construction, but the relative-time text reads the current clock, so repeated calls can give
 * different text.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.api.common.model.user.UserContent
import com.lorvarix.comics.plus.R
import core.util.android.resource.ResourceProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class PersonalContent(
    val type: ContentType,

    @SerializedName("idLorvarixObject")
    val id: Long,

    val alias: String,

    val title: String = "",

    @SerializedName("badges")
    val _badges: String? = null,

    @SerializedName("identities")
    private val _authors : List<Identity>? = null,

    val locale: String = "kr",

    @SerializedName("viewedAt")
    val timestamp: Long = 0L,
    val updatedAt: Long = 0L,

    val isAdult: Boolean = false,

    val notification : Boolean = false,

    @SerializedName("contentsState")
    private val contentsState: String?,

    @SerializedName("lastEpisodePublishedAt")
    val lastEpisodePublishedAt: Long = 0L
) {

    /**
     * Picks a phrase from the age of timestamp against the current clock. Under a minute it gives
     * now, then whole minutes, then whole hours, then yesterday for 24 to 48 hours, then whole
     * days below four days, and a yy.MM.dd date after that. For example, a 50-hour gap is past
     * day*2, so it gives the days plural with count 2. A future timestamp gives a negative diff,
     * which lands in the now case.
     */
    private fun getTimeString(resourceProvider: ResourceProvider, timestamp: Long): String {

        val now = System.currentTimeMillis()

        val min = 1000L * 60
        val hour = 1000L * 60 * 60
        val day = 1000L * 60 * 60 * 24

        val diff = now - timestamp

        return when {
                diff < min -> resourceProvider.getString(R.string.lzc_date_now)
                diff < hour ->
                    resourceProvider.getQuantityString(
                        R.plurals.recently_min,
                        (diff / min).toInt() )
                diff < day ->
                    resourceProvider.getQuantityString(
                        R.plurals.recently_hour,
                        (diff / hour).toInt())
                diff < (day * 2) -> resourceProvider.getString(R.string.lzc_date_yesterday )
                diff < (day * 4) ->
                        resourceProvider.getQuantityString(
                            R.plurals.recently_day,
                            (diff / day).toInt() )
                else -> getYearMonthDayByTimeStamp(timestamp)
            }
    }

    private fun getYearMonthDayByTimeStamp(timeStamp: Long): String =
        SimpleDateFormat("yy.MM.dd", Locale.getDefault())
            .format(Date(timeStamp))

    private fun getYearMonthDayByTimeStamp(timeStamp: Long, resourceProvider: ResourceProvider): String{
        val date  = SimpleDateFormat("yy.MM.dd", Locale.getDefault())
            .format(Date(timeStamp)).toString()

        return String.format( resourceProvider.getString(R.string.library_fragment_last_updated_date), date)
    }

    /**
     * The state must match KEYWORD_COMPLETED exactly, case included. A null state goes to the date
     * branch, and an unset lastEpisodePublishedAt of 0 gives an empty string.
     */
    private fun getCompleteOrYearDayMonth(resourceProvider: ResourceProvider): String{
        return if(contentsState == KEYWORD_COMPLETED ){
            resourceProvider.getString(R.string.completed)
        } else {
            if(lastEpisodePublishedAt > 0L ) getYearMonthDayByTimeStamp(lastEpisodePublishedAt, resourceProvider) else ""
        }
    }

    fun authors(): String {
        // Joins author names with the default comma-and-space separator, and a missing list gives
        // an empty string.
        return _authors?.joinToString { it.name } ?: ""
    }


    fun getBadges(): String {
        var badges = _badges ?: ""
        // Adds the adult badge only when isAdult is set and the parsed badge string lacks it, so
        // the badge never appears twice.
        if (isAdult && !badges.containsBadge(Badge.ADULT)) {
            badges += Badge.ADULT.value
        }
        return badges
    }

    open fun isValid(): Boolean {
        if (alias.isEmpty()) {
            return false
        }
        if (title.isEmpty()) {
            return false
        }
        // A null author list fails validation in the same way as an empty one.
        val authors = _authors ?: return false
        return authors.isNotEmpty()
    }

    fun toUserContent(resourceProvider: ResourceProvider, isSubscribe : Boolean): UserContent.Body {
        return UserContent.Body(
            contentId = this.id.toString(),
            alias = this.alias,
            locale = this.locale,
            title = this.title,
            description = if( isSubscribe ) {
                // The description field carries status text. Subscribed items show completion or the
                // last episode date, and others show the time since viewedAt.
                getCompleteOrYearDayMonth(resourceProvider)
            } else { getTimeString(resourceProvider, this.timestamp) },
            contentType = this.type.value,
            badge = getBadges(),
            notification = this.notification,
            updatedAt = this.updatedAt
        )
    }

    companion object {
        private const val KEYWORD_COMPLETED = "completed"
    }
}
