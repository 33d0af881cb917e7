package ad.cache

/**
 * The cache identity of an ad video: the file name without its "-WxH.mp4" suffix and the
 * resolution tier of that suffix (1 HD, 2 SD, 3 LD; 4 when the url has no such suffix), so the
 * portrait, square and landscape renditions of one tier share a cache entry.
 */
data class VideoKey(val name: String, val tier: Int) {
    val key: String
        get() = "$name-$tier"
}
