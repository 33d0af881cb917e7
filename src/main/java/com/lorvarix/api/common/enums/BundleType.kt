/*
 * Names kinds of data bundles, each with a lowercase string key, and groups them into fixed lists
 * for comic collections and episode lists.
 */
package com.lorvarix.api.common.enums

enum class BundleType(val key: String) {
    COMIC_ALL("comic_all"),
    NOVEL_ALL("novel_all"),
    BUNDLE_REWARD("bundle_reward"),
    USER("user"),
    BALANCE("balance"),
    INVITATION("invitation"),
    PERSONAL_CONTENT_INFO("personal_content_info"),
    CONTENT_TIMER("content_timer"),
    USER_TIMER("user_timer");

    companion object {
        fun getCachedKeysForComicCollection(): List<BundleType> {
            return listOf(COMIC_ALL, BUNDLE_REWARD)
        }

        /**
         * The comic collection list plus CONTENT_TIMER; PERSONAL_CONTENT_INFO and USER_TIMER are
         * kept apart in the uncached list.
         */
        fun getCachedKeysForEpisodeList(): List<BundleType> {
            return listOf(COMIC_ALL, BUNDLE_REWARD, CONTENT_TIMER)
        }

        fun getUnCachedKeysForEpisodeList(): List<BundleType> {
            return listOf(PERSONAL_CONTENT_INFO, USER_TIMER)
        }
    }
}
