package mapper

import com.lorvarix.library.data.core.device.Device

/**
 * Turns one element of the device repository's flow into the Device that GetDevice emits.
 */
object DeviceMapper : (Any?) -> Device {
    override fun invoke(value: Any?): Device = value as Device
}
