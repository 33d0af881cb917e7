package list.item

/**
 * The blank row (view type 7) that follows the episode contents; the adapter sizes it to the
 * toolbar, banner and margins. It holds no data, so one instance serves every list.
 */
object SpacerItem : ViewItem(7) {
    override fun toString(): String = "SpacerItem"
}
