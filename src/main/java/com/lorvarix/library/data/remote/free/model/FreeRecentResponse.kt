/*
 * Models a remote response holding a nested comic record, a type string and a remainingExpire
 * number, all nullable and null by default.
 */
package com.lorvarix.library.data.remote.free.model

data class FreeRecentResponse (
    val comic: FreeRecentComic? = null,
    val type:String? = null,
    val remainingExpire:Long? = null

)  {
    data class FreeRecentComic (
        val contentId:String? = null,
        val title:String? = null,
        val alias:String? = null,
        val updatedAt:Long? = null,
        val openTimer:Long? = null
    )
}
