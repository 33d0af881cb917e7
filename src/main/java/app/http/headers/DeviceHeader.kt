/*
 * Device model header, built once with the sanitized model name.
 */
package app.http.headers

class DeviceHeader(name: String, value: String) : Header(name, value) {
    companion object {
        val instance = DeviceHeader("X-LZ-Device", HeaderUtils.sanitizeDeviceModel())
    }
}
