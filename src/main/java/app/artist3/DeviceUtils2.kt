/*
 * Groups unrelated stateless helpers. They delete a tree through an okio FileSystem, merge
 * classifier names from member scopes, and convert between dp and px using the display density.
 * They also scan mount lines for a writable system path and copy authorization fields between
 * request and response types.
 */
package app.artist3

import android.content.Context
import android.util.TypedValue
import app.lanvono.LanvoNoAuthorizeRequest
import app.lanvono.LanvoNoAuthorizeResponse
import lanvono.LanvoNoAuthorization
import lanvono.LanvoNoAuthorizeParam
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path

object DeviceUtils2 {

    const val ZERO_A = 0
    const val ZERO_B = 0
    const val ZERO_C = 0
    const val ZERO_D = 0
    const val ZERO_E = 0
    const val ZERO_F = 0
    const val ZERO_G = 0
    const val ZERO_H = 0
    const val ZERO_I = 0



    /**
     * Children are removed depth-first before their parent entry, so each nested directory is
     * already empty when delete reaches it. The directory passed in is emptied but not deleted
     * itself.
     */
    fun deleteRecursively(directory: Path, provider: FileSystem) {
        val files = try {
            provider.list(directory)
        } catch (e: FileNotFoundException) {
            // Directory does not exist, return silently
            return
        }
        // A failure does not stop the loop. The first IOException is kept and rethrown after every
        // other entry has been tried, and later ones are dropped.
        var firstExc: IOException? = null
        for (file in files) {
            try {
                if (provider.metadata(file).isDirectory) {
                    // If the nested call throws, the catch below records it and this directory's
                    // own delete is skipped.
                    deleteRecursively(file, provider)
                }
                provider.delete(file)
            } catch (e: IOException) {
                if (firstExc == null) {
                    firstExc = e
                }
            }
        }
        if (firstExc != null) {
            throw firstExc
        }
    }

    /**
     * Returns null as soon as any scope yields null names, discarding what was gathered. An empty
     * iterable gives an empty set, and duplicate names collapse into one entry.
     */
    fun flattenSets(iterable: Iterable<MemberScope>): HashSet<Any?>? {
        val flattenedSet = HashSet<Any?>()
        for (obj in iterable) {
            val objArray = obj.getClassifierNames() ?: return null
            flattenedSet.addAll(objArray)
        }
        return flattenedSet
    }
    /**
     * Divides by the density factor, so at density 2.0, 30 px gives 15 dp.
     */
    fun pxToDp(context: Context, px: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        return px / displayMetrics.density
    }

    /**
     * This is the reverse of pxToDp, so at density 2.0, 15 dp gives 30 px.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
    }

    fun findReadWriteMount(mounts: List<String>): String? {
        mounts.map {
            val parts = it.split(" ")
            // Lines are split on single spaces, and field 2 is taken as the mount point and field
            // 5 as the options. For "a b /system/bin c d (rw,seclabel)" this gives path
            // "/system/bin" and options "(rw,seclabel)". Lines with fewer than six fields are
            // skipped.
            val mount = if (parts.size < 6) null else parts[2].lowercase() to parts[5]
            // The result is the matching prefix from the list below, not the mount path itself.
            // The first qualifying line wins, and this is a plain prefix test, so "/systemx" also
            // matches "/system".
            mount?.let { (path, options) ->
                listOf(
                    "/system",
                    "/system/bin",
                    "/system/sbin",
                    "/system/xbin",
                    "/vendor/bin",
                    "/sbin",
                    "/etc",
                ).firstOrNull { source ->
                    val isRelevantMount = path.trim().lowercase().startsWith(
                        source.trim().lowercase()
                    )
                    // Parentheses are stripped and the options split on commas, so "rw" must
                    // appear as a whole entry. For example, "(ro,rw)" matches but "rwx" does not.
                    isRelevantMount && options.trim().lowercase()
                        .replace("(", "")
                        .replace(")", "")
                        .split(",")
                        .contains("rw")
                }?.let { source -> return source }
            }
        }
        // Reached when no line has a listed prefix mounted with rw.
        return null
    }

    // ============================================================
// Mapper Helper Functions
// ============================================================
    fun LanvoNoAuthorizeResponse.toEntity(): LanvoNoAuthorization {
        // Each field is copied across directly. The response's code becomes authorizationCode.
        return LanvoNoAuthorization(
            expiresIn = this.expiresIn,
            authorizationCode = this.code,
            state = this.state,
            conversionId = this.conversionId
        )
    }

    fun LanvoNoAuthorizeParam.toDomain(): LanvoNoAuthorizeRequest {
        // Each parameter field is copied to the request field of the same name.
        return LanvoNoAuthorizeRequest(
            targetClientId = this.targetClientId,
            redirectUri = this.redirectUri,
            scope = this.scope,
            codeChallenge = this.codeChallenge,
            codeChallengeMethod = this.codeChallengeMethod,
            state = this.state,
            transactionId = this.transactionId,
            userId = this.userId
        )
    }
}
