/*
 * Holds a subscription list filter and sort order, each an enum whose constants carry a string
 * value, with find mapping a string back to a constant or a default.
 */
package com.lorvarix.library.data.core.comic.subscriptions

data class SubscriptionsPreference(val filter: Filter, val order: Order) {
    
    enum class Filter(val value: String) {
        All("all"),
        Free("dailyfree");
        
        companion object {
            fun find(value: String?): Filter {
                // A null or unknown string, such as "daily", yields All.
                return Filter.entries.find { it.value == value } ?: All
            }
        }
    }
    
    enum class Order(val value: String) {
        Subscribed("createdAt"),
        Updates("updatedAt"),
        Title("title");
        
        companion object {
            fun find(value: String?): Order {
                // A null or unmatched value yields Updates, not the first entry, Subscribed.
                return Order.entries.find { it.value == value } ?: Updates
            }
        }
    }
}
