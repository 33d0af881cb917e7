/*
 * Maps each like or dislike state to its own string and to the key sent to the API.
 */
package com.lorvarix.api.common.enums

enum class PreferredType(val value: String, val keyForApi: String) {
    LIKE("like","like"),
    DISLIKE("hate","dislike"),
    DISLIKE_NONE("unhide","none"),
    LIKE_NONE("unlike","none"),
    NONE("none","none");

    companion object {
        /**
         * Matches on value, not keyForApi, so "hate" gives DISLIKE; a null or unknown string gives
         * null. Three constants share the keyForApi "none".
         */
        fun find(value: String?): PreferredType? {
            values().forEach {
                if(it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}
