/*
 * Helpers shared across the app: confirm-dialog builders that all funnel into buildDialog, a
 * Comment-to-preview mapper, a banner dialog factory, Crashlytics logging of restored saved state,
 * and small byte and hex utilities. Alongside them sit thin wrappers over kotlin-reflect's
 * internal type utilities and two recursive walks over a KotlinType's arguments, which check or
 * collect type parameters while skipping star projections and parameters already in a visited set.
 * Nothing here holds shared state except the global appContext.
 */
@file:JvmName("CommonKt")
package app.util5

import androidx.compose.foundation.layout.ColumnScope
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry
import app.banner.BannerDialogFragment
import app.banner.PayloadKey
import app.comment2.Comment
import app.comment2.UserType
import app.dialog3.ConfirmDialog
import list.item.CommentPreviewItem
import app.main.MainActivityAction
import app.ui.dialog.CommonDialogContent
import app.util7.formatWithSeparators
import app.util7.toClassId
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.banner.Banner
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/**
 * Starts null, and no helper in this file reads or assigns it, so any reader must handle null.
 */
var appContext: Context? = null

fun showDialog(
    context: Context,
    title: String,
    message: String,
    negativeButton: String,
    positiveButton: String,
    onConfirm: ((Boolean) -> Unit)?,
    onPositive: (() -> Unit)? = null
): ConfirmDialog {
    // Plain variant: no checkbox, no check text and no negative-button callback.
    return buildDialog(context, title, message, negativeButton, positiveButton, false, null, onConfirm, onPositive, null)
}

fun Fragment.showFragmentDialog(
    title: String,
    message: String,
    negativeButton: String,
    positiveButton: String,
    showCheckbox: Boolean = false,
    checkText: String? = null,
    onConfirm: ((Boolean) -> Unit)?,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null
): ConfirmDialog {
    // requireContext throws IllegalStateException if the fragment is not attached, so call this
    // only while it is.
    return buildDialog(requireContext(), title, message, negativeButton, positiveButton, showCheckbox, checkText, onConfirm, onPositive, onNegative)
}

/**
 * index is shown as a separator-formatted count; only UserType.AUTHOR marks the user as verified,
 * and isMyComment is true only when the comment's userId equals the given one.
 */
fun Comment.toCommentUiModel(userId: String, index: Int): CommentPreviewItem {
    return CommentPreviewItem(
        username = this.nickName,
        displayText = this.plainDisplayText,
        totalCount = formatWithSeparators(index),
        isVerifiedUser = this.userType == UserType.AUTHOR,
        displayType = this.displayType,
        isMyComment = this.userId == userId
    )
}

/**
 * Builds a JVM-style signature: the method name, each parameter's descriptor joined with no
 * separator inside parentheses, then the return type's descriptor.
 */
internal fun Method.methodSignature(): String =
    "${name}" +
    "${parameterTypes.joinToString("", "(", ")") { ReflectClassUtilKt.getDesc(it) }}" +
    "${ReflectClassUtilKt.getDesc(returnType)}"

/**
 * No bounds checks: the caller must keep thisOffset + length and otherOffset + length within their
 * arrays, or indexing throws; a length of 0 or less returns true.
 */
fun ByteArray.regionMatches(
    thisOffset: Int,
    otherOffset: Int,
    other: ByteArray,
    length: Int
): Boolean {
    for (i in 0 until length) {
        if (this[i + thisOffset] != other[i + otherOffset]) {
            return false
        }
    }
    return true
}

internal fun KotlinType.toStep(): TypeProjection = TypeUtilsKt.asTypeProjection(this)

internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // Infix or binds tighter than <, so (offset or byteCount) is negative exactly when either
    // value is; size - offset is compared instead of offset + byteCount so the sum cannot
    // overflow. Example: size 10, offset 4, byteCount 7 gives 6 < 7 and throws.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            "size=$size offset=$offset byteCount=$byteCount"
        )
    }
}

/**
 * Recursively checks whether constructor appears anywhere in this type's arguments. An argument is
 * skipped if it is a star projection or its matching declared parameter is in
 * visitedTypeParameters; index i pairs each argument with that parameter.
 */
internal fun KotlinType.containsTypeConstructor(constructor: TypeConstructor, visitedTypeParameters: Set<Any?>?): Boolean {
    if (this.constructor == constructor) return true
    val needParameterMapSearch = this.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
    val typeParameters = needParameterMapSearch?.declaredTypeParameters
    return arguments.withIndex().any { (i, typeProjection) ->
        val typeParameter = typeParameters?.getOrNull(i)
        !((typeParameter != null && visitedTypeParameters != null && typeParameter in visitedTypeParameters) || typeProjection.isStarProjection) &&
        typeProjection.type.containsTypeConstructor(constructor, visitedTypeParameters)
    }
}

fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>
): T {
    // kotlin-reflect's own proxy; its equals, hashCode and toString follow
    // java.lang.annotation.Annotation.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    return kotlin.reflect.jvm.internal.calls.createAnnotationInstance(annotationClass, values, methods)
}

fun createProjection(
    type: KotlinType,
    projectionKind: Variance,
    typeParameterDescriptor: TypeParameterDescriptor?
): TypeProjection = TypeUtilsKt.createProjection(type, projectionKind, typeParameterDescriptor)

/**
 * Adds to reachableTypeParameters, in discovery order, each type parameter reachable from type
 * other than baseType itself. Reaching baseType's own parameter descends into its upper bounds
 * instead, and arguments equal to baseType are never entered, which stops a bound like T :
 * Comparable<T> from looping back into T.
 */
fun collectReachableTypeParameters(
    type: KotlinType,
    baseType: KotlinType,
    reachableTypeParameters: LinkedHashSet<Any?>,
    visitedTypes: Set<Any?>?
) {
    val descriptor = type.constructor.declarationDescriptor
    if (descriptor is TypeParameterDescriptor) {
        if (type.constructor != baseType.constructor) {
            reachableTypeParameters.add(descriptor)
        } else {
            for (upperBound in descriptor.upperBounds) {
                collectReachableTypeParameters(upperBound, baseType, reachableTypeParameters, visitedTypes)
            }
        }
    } else {
        val needParameterMapSearch = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
        val typeParameters = needParameterMapSearch?.declaredTypeParameters
        type.arguments.forEachIndexed { i, typeProjection ->
            val typeParameter = typeParameters?.getOrNull(i)

            // Recurse only into arguments that are not star projections, not visited, not already
            // collected and not baseType itself.
            if (!((typeParameter != null && visitedTypes != null && typeParameter in visitedTypes) || typeProjection.isStarProjection) &&
                !(typeProjection.type.constructor.declarationDescriptor in reachableTypeParameters) &&
                typeProjection.type.constructor != baseType.constructor
            ) {
                collectReachableTypeParameters(
                    typeProjection.type,
                    baseType,
                    reachableTypeParameters,
                    visitedTypes
                )
            }
        }
    }
}

fun KotlinType.getBuiltIns2(): KotlinBuiltIns = TypeUtilsKt.getBuiltIns(this)

fun NameResolver.getClassId(index: Int): ClassId = NameResolverUtilKt.getClassId(this, index)

internal fun NameResolver.getName2(index: Int): Name = NameResolverUtilKt.getName(this, index)

/**
 * Returns the first upper bound whose classifier is a class that is neither an interface nor an annotation class,
 * or the first upper bound if there is no such bound.
 */
internal fun TypeParameterDescriptor.getRepresentativeUpperBound(): KotlinType {
    fun ClassDescriptor.isInterfaceOrAnnotationClass(): Boolean {
        return kind == ClassKind.INTERFACE || kind == ClassKind.ANNOTATION_CLASS
    }

    // assert only fires with JVM assertions enabled; without them an empty list makes first()
    // throw NoSuchElementException.
    assert(upperBounds.isNotEmpty()) { "Upper bounds should be not empty for " + this }

    // Example: for T : Runnable, Number the result is Number; for T : Runnable, Comparable<T> no
    // bound qualifies, so Runnable, the first, is returned.
    return upperBounds.firstOrNull {
        val d = it.constructor.declarationDescriptor
        d is ClassDescriptor && !d.isInterfaceOrAnnotationClass()
    } ?: upperBounds.first()
}

/**
 * Lets a NotNullLazyValue back a property declared with by; each read calls invoke().
 */
operator fun <T : Any> NotNullLazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

/**
 * True when some upper bound mentions the parameter's own constructor, i.e. a recursive bound such
 * as T : Comparable<T>, and, if meta is given, that bound's constructor equals meta. With meta
 * null, T : Comparable<T> gives true.
 */
fun hasUpperBoundOf(
    typeParameter: TypeParameterDescriptor,
    meta: TypeConstructor? = null,
    visitedTypeParameters: Set<Any?>? = null
): Boolean {
    typeParameter.upperBounds.forEach { upperBound ->
        if (upperBound.containsTypeConstructor(typeParameter.defaultType.constructor, visitedTypeParameters) && (meta == null || upperBound.constructor == meta))
            return true
    }

    return false
}

/**
 * Only UI_MODE_NIGHT_NO counts as light; UI_MODE_NIGHT_UNDEFINED returns false.
 */
fun Context.isLightTheme(): Boolean =
    (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO

internal fun KotlinType.makeNullable2(): KotlinType {
    return TypeUtilsKt.makeNullable(this)
}

fun createBannerDialog(
    banner: Banner,
    mainAction: MainActivityAction?
): BannerDialogFragment {
    return BannerDialogFragment().apply {
        // 2132083363: the banner dialog's style resource
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            2132083363
        )
        // A null targetUrl is stored as an empty string.
        arguments = bundleOf(
            PayloadKey.Id.value to banner.id,
            PayloadKey.ImageUrl.value to banner.imageUrl,
            PayloadKey.TargetUrl.value to banner.targetUrl.orEmpty()
        )
        // Null when mainAction is null; otherwise dismissal invokes the action.
        dismissListener = mainAction?.let { action -> { action(); Unit } }
    }
}

internal fun KotlinType.replaceAnnotations(newAnnotations: Annotations): KotlinType =
    TypeUtilsKt.replaceAnnotations(this, newAnnotations)

/** The type with every argument, of both flexible bounds, replaced by a star projection. */
internal fun KotlinType.toFlexibleBounds(): KotlinType = TypeUtilsKt.replaceArgumentsWithStarProjections(this)

fun Int.reverseBytes0(): Int {
    // Infix calls bind left to right, so each term is (mask and this) shifted, moving every byte
    // to the mirrored position: 0x12345678 becomes 0x78563412.
    return (0xffffff.inv() and this ushr 24) or
            (0xff0000 and this ushr 8) or
            (0xff00 and this shl 8) or
            (0xff and this shl 24)
}

internal fun SavedStateRegistry.logRestoredState(bundleKey: String?) {
    // runCatching discards any failure, so logging can never break the restore path.
    runCatching {
        // Consuming removes the saved entry from the registry, so any later consumer of this key
        // gets null; a missing entry becomes an empty Bundle and logs count 0.
        val bundle =
            consumeRestoredStateForKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ?: Bundle()
        val keys = bundle.keySet()
        val crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.log("androidx.lifecycle.BundlableSavedStateRegistry.key: $bundleKey count: ${keys.size}")
        // Logs each key with its value, indexed by bundleKey.
        keys.forEach { key ->
            crashlytics
                .log("androidx.lifecycle.BundlableSavedStateRegistry.key: $bundleKey[" + key + "]: " + bundle[key])

        }
    }
}



fun Int.toHex(): String {
    if (this == 0) return "0"
    val v = this
    // Fills eight hex digits, most significant nibble first; masking with 0xF keeps the arithmetic
    // shr correct for negatives, so -1 gives "ffffffff".
    val buf = CharArray(8) { Character.forDigit((v shr (28 - it * 4)) and 0xF, 16) }
    // Drops leading zeros: 255 gives "000000ff", the first non-zero is at 6, and "ff" is returned.
    val start = buf.indexOfFirst { it != '0' }.takeIf { it != -1 } ?: 7
    return String(buf, start, buf.size - start)
}

fun buildDialog(
    context: Context,
    title: String,
    message: String,
    negativeButton: String,
    positiveButton: String,
    showCheckbox: Boolean,
    checkText: String?,
    onConfirm: ((Boolean) -> Unit)?,
    onPositive: (() -> Unit)?,
    onNegative: (() -> Unit)?
): ConfirmDialog {
    // The dialog is filled in and already shown before it is returned.
    return ConfirmDialog(context).apply dialog@{
        binding.apply {
            tvTitle.text = title
            tvMessage.text = message

            // A blank label hides its button; updateButtonArea runs after each visibility change
            // so the button area matches.
            btNegative.isVisible = !negativeButton.isBlank()
            if (!negativeButton.isBlank()) {
                btNegative.setTextLabel(negativeButton)
            }
            this@dialog.updateButtonArea()

            btPositive.isVisible = !positiveButton.isBlank()
            if (!positiveButton.isBlank()) {
                btPositive.setTextLabel(positiveButton)
            }
            this@dialog.updateButtonArea()

            // The checkbox always starts unchecked; a null or blank checkText leaves its existing
            // text.
            layoutDoNotAskAgain.isVisible = showCheckbox
            if (showCheckbox) {
                if (!checkText.isNullOrBlank()) {
                    cbDoNotAskAgain.text = checkText
                }
                cbDoNotAskAgain.setCheckedState(false)
            }

            // The callbacks are only stored here; the dialog invokes them.
            this@dialog.onConfirm = onConfirm as ((Any?) -> Unit)?
            this@dialog.onPositive = onPositive
            this@dialog.onNegative = onNegative
        }
        show()
    }
}
