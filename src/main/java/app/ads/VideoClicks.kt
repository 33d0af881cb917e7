/*
 * Holds the click URLs of a VAST ad, filled by VastModelResponse.getVideoClicks, with value-based
 * equality over all four properties.
 */
package app.ads

class VideoClicks {
    var clickThrough: String? = null
    var clickThroughType: String? = null
    /**
     * ClickTracking URLs in document order, duplicates kept.
     */
    val clickTracking: MutableList<String> = ArrayList<String>()
    val customClick: MutableList<String> = ArrayList<String>()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is VideoClicks) {
            return false
        } else if (clickThrough != other.clickThrough) {
            return false
        } else if (clickThroughType != other.clickThroughType) {
            return false
        } else if (clickTracking != other.clickTracking) {
            return false
        } else if (customClick != other.customClick) {
            return false
        } else {
            return true
        }
    }

    /**
     * Combines the same four properties as equals, a null string counting as 0, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        return (((clickThrough?.hashCode() ?: 0) * 31 + (clickThroughType?.hashCode() ?: 0)) * 31 + clickTracking.hashCode()) * 31 + customClick.hashCode()
    }

    override fun toString(): String {
        return "VideoClicks(clickThrough=" + clickThrough + ", clickThroughType=" + clickThroughType + ", clickTracking=" + clickTracking + ", customClick=" + customClick + ")"
    }
}
