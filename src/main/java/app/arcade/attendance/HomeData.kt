package app.arcade.attendance

import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.user.User

/**
 * The drawer's signed-in user paired with this device's record (UserObserverContinuation, on the
 * profile button), as the drawer's view model holds it in homeData.
 */
data class HomeData(val user: User, val device: Device?)
