/*
 * Converts an input value according to the integer type code. Byte arrays become buffers, and
 * plain or file URIs with absolute paths become File objects. Resource ids become android.resource
 * URIs, named android.resource URIs are rewritten to their numeric id, and any other code parses a
 * string. Input that fails the checks gives null. The exceptions are an unresolvable resource
 * name, which throws, and a wrong input type, which fails its cast.
 */
package app.fetch

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.image.isAndroidAssetUri
import app.util.MapperOptions
import java.io.File
import java.nio.ByteBuffer
import okhttp3.v_2

/**
 * Maps an input value to another data type; [type] selects which conversion is applied.
 */
class ValueMapper<Data: Any>(val type: Int) {
    fun map(data: Data, req: MapperOptions): Any? = when (type) {
        0 -> ByteBuffer.wrap(data as ByteArray)
        // A URI is accepted only if it is not an asset URI, has no scheme or the file scheme, has
        // a path starting with a slash, and has at least one path segment.
        1 -> (data as Uri).takeIf {
            !it.isAndroidAssetUri() &&
                (it.scheme == null || it.scheme == ContentResolver.SCHEME_FILE) &&
                it.path.orEmpty().startsWith('/') &&
                it.pathSegments.firstOrNull() != null
        }?.let {
            if (it.scheme != ContentResolver.SCHEME_FILE) File(it.toString()) else it.path?.let(::File)
        }
        2 -> (data as v_2).toString()
        3 -> {
            val context = req.context
            val resId = data as Int

            // Only resource ids that resolve to an entry are turned into a URI.
            val exists = try {
                // getResourceEntryName throws NotFoundException for an unknown id, which is caught
                // here and leads to null.
                context.resources.getResourceEntryName(resId) != null
            } catch (e: Resources.NotFoundException) {
                false
            }

            if (exists) Uri.parse("android.resource://${context.packageName}/$resId") else null
        }
        4 -> (data as Uri).let {
            when (it.scheme) {
                ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                    val authority = it.authority

                    if (authority.isNullOrBlank() || it.pathSegments.size != 2) {
                        null
                    } else {
                        val pkgName = it.authority.orEmpty()

                        // Get the package's resources.
                        val resources = req.context.packageManager.getResourcesForApplication(pkgName)

                        val resType = it.pathSegments[0]
                        val resName = it.pathSegments[1]

                        // Get the resource ID.
                        @SuppressLint("DiscouragedApi")
                        val resId = resources.getIdentifier(resName, resType, pkgName).takeIf { i ->
                            i != 0
                        } ?: error("Invalid android.resource URI: $it")

                        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$pkgName/$resId")
                    }
                } else -> null
            }
        }
        else -> Uri.parse(data as String)
    }
}
