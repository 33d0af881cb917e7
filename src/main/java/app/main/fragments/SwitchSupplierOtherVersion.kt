package app.main.fragments

import app.animation.OnAnimationEndAction
import app.list.ListItemInfo
import app.list.ListLayoutInfo

// Kinds 6 and 24 of SwitchSupplier, which no caller builds and which name classes declared nowhere
// (app.list.ListLayoutInfo/ListItemInfo, app.animation.OnAnimationEndAction): another version's code,
// moved here unchanged; left out of the build.
class SwitchSupplierOtherVersion(
    private val target : Any,
    private val kind : Int,
) : () -> Any?
{
    override fun invoke() : Any? = when (kind) {
        // Returns null when nothing is visible or no visible item has reached its offset.
        6 -> {
            val layoutInfo = target as ListLayoutInfo
            // The last visible item whose offset has reached its target offset
            layoutInfo.listState.layoutInfo.visibleItemsInfo.asSequence()
                .map(::ListItemInfo)
                .lastOrNull { item -> item.itemInfo.offset <= layoutInfo.offsetForItem(layoutInfo, item) }
        }
        // Only reads the listener and always returns Unit, not the listener.
        24 -> {
            (target as OnAnimationEndAction).animation.listener
            Unit
        }
        else -> Unit
    }
}
