package text

/**
 * Analytics labels built from a screen key: `indexed(3, "viewer.dynamic")` gives
 * "viewer.dynamic.3", the dotted form the other tracking labels use ("home.main", "viewer.pick").
 */
object Labels {
    fun indexed(index: Int, key: String): String = "$key.$index"
}
