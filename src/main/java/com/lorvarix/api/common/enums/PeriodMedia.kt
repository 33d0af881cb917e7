package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

/**
 * A day on which a scheduled content is updated, by the key the server uses in a schedule's
 * periods: a weekday, or every ten days.
 */
enum class PeriodMedia {
    @SerializedName("mon") MONDAY,
    @SerializedName("tue") TUESDAY,
    @SerializedName("wed") WEDNESDAY,
    @SerializedName("thu") THURSDAY,
    @SerializedName("fri") FRIDAY,
    @SerializedName("sat") SATURDAY,
    @SerializedName("sun") SUNDAY,
    @SerializedName("day_10") TEN_DAYS
}
