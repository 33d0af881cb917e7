/*
 * Content kinds paired with the wire strings Gson uses. Each annotated constant's value equals its
 * SerializedName.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class ContentType(val value: String) {
    @SerializedName("comic")
    COMIC("comic"),

    @SerializedName("comic_episode")
    COMIC_EPISODE("comic_episode"),

    @SerializedName("video")
    VIDEO("video"),

    @SerializedName("video_episode")
    VIDEO_EPISODE("video_episode"),

    @SerializedName("novel")
    NOVEL("novel"),

    @SerializedName("novel_episode")
    NOVEL_EPISODE("novel_episode"),

    @SerializedName("product")
    PRODUCT("product"),

    @SerializedName("coin_product")
    COIN_PRODUCT("coin_product"),

    @SerializedName("mylist")
    MY_LIST("mylist"),

    @SerializedName("inventory_item")
    INVENTORY_ITEM("inventory_item"),

    /**
     * Without SerializedName, Gson reads and writes this constant by its name, not by value.
     */
    NONE("none")
}
