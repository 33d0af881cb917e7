/*
 * Pairs a rentals filter with a sort order, and each find maps a stored string to the entry whose
 * value equals it.
 */
package com.lorvarix.library.data.core.comic.rental

data class RentalsPreference(
        val filter: Filter,
        val order: Order
) {
    enum class Filter(val value: String) {
        All("all"),
        Hidden("hidden");

        companion object {
            /**
             * Null or unknown input gives All, so Hidden is returned only for an exact "hidden".
             */
            fun find(value: String?) = values().firstOrNull { it.value == value } ?: All
        }

    }

    enum class Order(val value: String) {
        RentalAt("rentalAt"),
        RentalExpiredAt("rentalExpiredAt"),
        Title("title");

        companion object {
            /**
             * Defaults to RentalAt when no value matches.
             */
            fun find(value: String?) = values().firstOrNull { it.value == value } ?: RentalAt
        }
    }
}
