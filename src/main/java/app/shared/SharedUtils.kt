/*
 * Static helpers for several unrelated jobs: building Kotlin ClassIds and rendering names and
 * flexible types, reading protobuf extensions, parsing a JSON response into a JsonStreamWriter,
 * building a payment fragment's argument bundle, adjusting a dialog window, collapsing slashes in
 * paths, inverting a map and creating lazies. Every helper sits in the companion object with
 * @JvmStatic, so Java can call them without an instance, and they share no state except the public
 * cachedFlag. The abstract class itself only decides how toString renders, based on its variant
 * number.
 */
package app.shared

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.billing.PaymentBannerKey
import app.billing.PaymentFragment
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import app.util5.CommonDialog
import episodelist.components.DownloadStartConfirmDialogContent
import app.json.JsonStreamWriter
import java.util.regex.Pattern
import app.logging.Sentinel
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt

/**
 * Subclasses pass a variant number and supply describe; the variant is fixed at construction.
 */
abstract class SharedUtils(@JvmField val variant: Int) {

    abstract fun describe(): String

    // Only variant 12 renders through describe().
    override fun toString(): String {
        // Any variant other than 12 falls back to Any's default of class name and hash code.
        return when (variant) {
            12 -> describe()
            else -> super.toString()
        }
    }

    companion object {
        /** The repeated extension's element at [index], or null past its end. */
        @JvmStatic
        fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getRepeatedExtensionOrNull(
            extendable: GeneratedMessageLite.ExtendableMessage<M>,
            extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
            index: Int
        ): T? = ProtoBufUtilKt.getExtensionOrNull(extendable, extension, index)

        /** The extension's value, or null when the message does not carry it. */
        @JvmStatic
        fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getExtensionOrNull(
            extendable: GeneratedMessageLite.ExtendableMessage<M>,
            extension: GeneratedMessageLite.GeneratedExtension<M, T>
        ): T? = ProtoBufUtilKt.getExtensionOrNull(extendable, extension)

        /**
         * Shared mutable static with three states; null means no value has been set.
         */
        @JvmField
        var cachedFlag: Boolean? = null

        @Composable
        @JvmStatic
        fun showStartConfirmDialog(onDismiss: () -> Unit, onConfirm: (Boolean) -> Unit) {
            // remember keeps one MutableState across recompositions, and the same state is handed
            // to the content as visibleState, so when the content toggles it, this function
            // recomposes and switches the icon.
            val hideDialog = remember { mutableStateOf(false) }
            val icon = if (hideDialog.value) {
                2131231374
            } else {
                2131231378
            }
            // The content lambda builds DownloadStartConfirmDialogContent and invokes it with the
            // dialog's receiver scope; dismiss and confirm callbacks pass through unchanged.
            CommonDialog(
                onDismissRequest = onDismiss,
                content = {
                    DownloadStartConfirmDialogContent(
                        visibleState = hideDialog,
                        iconRes = icon,
                        onDismiss = onDismiss,
                        onConfirm = onConfirm
                    )(this)
                }
            )
        }

        /**
         * Example: {"data":{"igniteVersion":"3","features":[{"type":"get_property"}]}} gives
         * JsonStreamWriter(true, "3"); with no data key it gives (false, "").
         */
        @JvmStatic
        fun parseIgniteVersion(response: JSONObject): JsonStreamWriter {
            // These defaults are what is returned for any key that is missing or when parsing
            // fails partway.
            var version = ""
            var hasGetProperty = false
            try {
                if (response.has("data")) {
                    val data = response.optJSONObject("data")
                    if (data != null) {
                        version = data.optString("igniteVersion", "")
                        if (data.has("features")) {
                            val features = data.optJSONArray("features")
                            if (features != null) {
                                // The loop walks the features from last to first and stops at the
                                // first match; only a boolean comes out, so the direction does not
                                // change the result.
                                for (index in (features.length() - 1) downTo 0) {
                                    val feature = features.optJSONObject(index)
                                    if (feature.has("type")) {
                                        val type = feature.optString("type", "")
                                        // The comparison ignores case, so "get_property" counts as
                                        // well.
                                        if ("GET_PROPERTY".equals(type, ignoreCase = true)) {
                                            hasGetProperty = true
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is logged and swallowed, and values read before the failure are
                // kept, so a version read before a bad feature still comes back.
                Sentinel.debug(
                    "IgniteVersionParser: exception on parse: %s",
                    e.message
                )
            }
            return JsonStreamWriter(hasGetProperty, version)
        }

        /**
         * Builds a top-level ClassId in the base kotlin package, e.g. "Int" gives kotlin/Int.
         */
        @JvmStatic
        fun createRootClassId(typeName: String): ClassId {
            return ClassId(
                StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE(),
                Name.identifier(typeName)
            )
        }

        /**
         * Same as createRootClassId, but in the base collections package.
         */
        @JvmStatic
        fun createOtherRootClassId(typeName: String): ClassId {
            return ClassId(
                StandardClassIds.INSTANCE.getBASE_COLLECTIONS_PACKAGE(),
                Name.identifier(typeName)
            )
        }

        /**
         * Keys and values swap places. When values repeat, the last key wins but keeps the first
         * entry's position, since put on an existing LinkedHashMap key keeps its insertion order:
         * {a=1, b=1} gives {1=b}.
         */
        @JvmStatic
        fun invertMap(map: LinkedHashMap<Any?, Any?>): LinkedHashMap<Any?, Any?> {
            val entries = map.entries
            // The stdlib's hash map capacity for this many entries (as associate and toMap size it).
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val capacity = mapCapacity(entries.size)
            // The capacity never goes below 16, even for an empty or small map.
            val newCapacity = if (capacity < 16) 16 else capacity
            val result = LinkedHashMap<Any?, Any?>(newCapacity)
            for (entry in entries) {
                result.put(entry.value, entry.key)
            }
            return result
        }

        /**
         * The result takes the package of the standard Array ClassId, and its short name is the
         * given identifier followed by Array's short name, so "Int" gives IntArray in that
         * package.
         */
        @JvmStatic
        fun createNestedClassId(relativeName: Name): ClassId {
            val nestedIdBase = StandardClassIds.INSTANCE.getArray()
            val packageFqName = nestedIdBase.packageFqName
            val sb = StringBuilder()
            sb.append(relativeName.identifier)
            sb.append(nestedIdBase.shortClassName.identifier)
            val packageName = Name.identifier(sb.toString())
            return ClassId(packageFqName, packageName)
        }

        /**
         * Same as createRootClassId, but in the base reflect package.
         */
        @JvmStatic
        fun createLocalClassId(typeName: String): ClassId {
            return ClassId(
                StandardClassIds.INSTANCE.getBASE_REFLECT_PACKAGE(),
                Name.identifier(typeName)
            )
        }

        /**
         * Puts "U" before the short name and keeps the base kotlin package, e.g. kotlin/Int gives
         * kotlin/UInt; the input's own package is ignored.
         */
        @JvmStatic
        fun createUnderscoreClassId(classId: ClassId): ClassId {
            return ClassId(
                StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE(),
                Name.identifier("U" + classId.shortClassName.identifier)
            )
        }

        /**
         * Only the upper bound is checked; end equal to size passes.
         */
        @JvmStatic
        fun checkRangeEnd(end: Int, size: Int) {
            if (end > size) {
                throw IndexOutOfBoundsException("toIndex ($end) is greater than size ($size).")
            }
        }

        /** The served lazy for [mode]: synchronized, safe publication or unsynchronized. */
        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            lazy(mode, initializer)

        /**
         * Each value goes under its PaymentBannerKey string so the fragment can read them back
         * from its arguments; a null paymentBanner is stored as null.
         */
        @JvmStatic
        fun createPurchaseFragment(
            coinProduct: CoinProduct,
            isMembership: Boolean,
            paymentMethods: List<Parcelable>,
            paymentBanner: PaymentBanner?,
            bannerPosition: String
        ): PaymentFragment {
            val fragment = PaymentFragment()
            val args = Bundle()
            args.putParcelable(PaymentBannerKey.CoinProduct.getValue(), coinProduct)
            args.putBoolean(PaymentBannerKey.IsMembershipProduct.getValue(), isMembership)
            // The list is copied into an ArrayList because putParcelableArrayList takes only that
            // type.
            args.putParcelableArrayList(
                PaymentBannerKey.PaymentMethods.getValue(),
                ArrayList(paymentMethods)
            )
            args.putParcelable(PaymentBannerKey.PaymentBanner.getValue(), paymentBanner)
            args.putString(PaymentBannerKey.BannerPosition.getValue(), bannerPosition)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Uses lazy's default synchronized mode, so the initializer runs at most once across
         * threads.
         */
        @JvmStatic
        fun <T> newSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        /**
         * Nothing happens when the dialog has no window yet.
         */
        @JvmStatic
        fun fixDialogWindow(dialog: AlertDialog, activity: Activity) {
            val window = dialog.window
            if (window != null) {
                // post defers the change until the decor view's message queue runs it. It then
                // copies the activity's system UI visibility flags onto the dialog and clears
                // FLAG_NOT_FOCUSABLE so the dialog can take focus.
                window.decorView.post {
                    window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        }

        // Collapses repeated slashes, except those right after a scheme's colon.
        @JvmStatic
        fun normalizePath(pathValue: Any?): String {
            // A null input gives an empty string, not "null".
            if (pathValue == null) {
                return ""
            }
            val trimmed = pathValue.toString().trim()
            val matcher = Pattern.compile("([^:]/)/+").matcher(trimmed)
            val result = matcher.replaceAll("\$1")
            return result
        }

        // Wraps the name in backticks when it is a keyword or not a plain identifier.
        @JvmStatic
        fun renderName(name: Name): String = RenderingUtilsKt.render(name)

        /**
         * Segments are rendered one by one and joined with dots; an empty list gives "".
         */
        @JvmStatic
        fun renderFqName(pathSegments: List<Name>): String {
            val sb = StringBuilder()
            for (segment in pathSegments) {
                if (sb.length > 0) {
                    sb.append(".")
                }
                sb.append(renderName(segment))
            }
            return sb.toString()
        }

        /**
         * Example: lower "MutableList<String>" with prefix "MutableList", upper "List<String?>"
         * with prefix "List", folded prefix "(Mutable)List". The suffixes "<String>" and
         * "<String?>" differ only in "?", so the result is "(Mutable)List<String>!". Equal
         * suffixes return the folded string without "!", and a prefix mismatch returns null.
         */
        @JvmStatic
        fun renderFlexibleTypeIfMatched(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerSuffix = lowerRendered.substring(lowerPrefix.length)
                val upperSuffix = upperRendered.substring(upperPrefix.length)
                val result = foldedPrefix + lowerSuffix
                if (lowerSuffix == upperSuffix) {
                    return result
                }
                if (isFlexibleNullabilityVariant(lowerSuffix, upperSuffix)) {
                    return "$result!"
                }
            }
            return null
        }

        // True when lower and upper differ only in nullability markers.
        @JvmStatic
        fun isFlexibleNullabilityVariant(lower: String, upper: String): Boolean {
            // Example: "String" and "String?" match on the second test, and "(A) -> B" and "((A)
            // -> B)?" match on the third.
            return lower == upper.replace("?", "") ||
                (upper.contains("?") && (lower + "?") == upper) ||
                ("($lower)?") == upper
        }
    }
}
