package analytics

/** What a share event shares. */
object Share {
    enum class Category(val value: String) {
        Challenge("challenge")
    }
}
