/*
 * Holds a media item's type, bucket and url, printed with the label "Media".
 */
package app.media

data class MediaItem2(val type: String, val bucket: String, val url: String) {

    override fun toString() = "Media(type=$type, bucket=$bucket, url=$url)"

}
