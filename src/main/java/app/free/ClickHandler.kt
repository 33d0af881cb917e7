package app.free

import android.app.Activity

/**
 * The free home's error view: [kind] 0 retries (the containers are shown again once the device
 * is online) and returns null; any other kind hands back the activity that opens the downloads.
 */
class ClickHandler(
    private val owner: HomeFragment,
    private val kind: Int
) : () -> Activity? {

    override fun invoke(): Activity? {
        if (kind == 0) {
            owner.updateContentVisibility()
            return null
        }
        return owner.activity
    }
}
