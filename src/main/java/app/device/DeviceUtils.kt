package app.device

/**
 * Device checks on raw system output.
 */
object DeviceUtils {
    // Paths that stay read-only on an unmodified device.
    private val systemPaths = setOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    /**
     * Returns the first line of `mount` output that mounts a system path read-write, or null.
     * Both output forms are read: "dev on /path type fs (opts)" and "dev /path fs opts ...".
     */
    @JvmStatic
    fun findMountEntry(lines: List<String>): String? = lines.firstOrNull { line ->
        val parts = line.trim().split(Regex("\\s+"))
        val (path, options) = if (parts.size >= 6 && parts[1] == "on" && parts[3] == "type") {
            parts[2] to parts[5].removePrefix("(").removeSuffix(")")
        } else if (parts.size >= 4) {
            parts[1] to parts[3]
        } else {
            return@firstOrNull false
        }
        path in systemPaths && options.split(',').contains("rw")
    }
}
