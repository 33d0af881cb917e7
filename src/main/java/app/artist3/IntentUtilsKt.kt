/*
 * Reads and writes Intent arguments keyed by ValueProvider.value, sizes and places DialogFragment
 * windows, ties back-press handlers to a fragment's view lifecycle, and closes Closeables without
 * losing a primary exception. It also copies collections into read-only forms and maps an
 * agreement param to a request model. String arguments are read from extras first, then from the
 * data URI. putQueryString writes into the URI when one is set, otherwise into extras. Both dialog
 * helpers do nothing until the dialog's window exists.
 */
@file:JvmName("IntentUtilsKt")

package app.artist3

import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable
import android.view.Gravity
import android.view.WindowManager
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.fragment.app.DialogFragment
import app.lanvono.LanvoNoAgreementRequest
import app.coroutine.NoArgFunction
import lanvono.LanvoNoAgreementParam
import com.lorvarix.comics.R
import androidx.fragment.app.Fragment
import java.io.Closeable
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

fun Intent.getStringArg(key: ValueProvider): String? {
    // An extra takes priority over a query parameter of the same name; without a data URI only
    // extras are consulted.
    return getStringExtra(key.value) ?: data?.getQueryParameter(key.value)
}

fun Intent.getBooleanArg(key: ValueProvider): Boolean {
    return getBooleanExtra(key.value, false)
}

fun Intent.putBooleanArg(key: ValueProvider, boolean: Boolean) {
    putExtra(key.value, boolean)
}

/**
 * With a URI, the query is rebuilt with the key first, replacing its old values. For key a and
 * value 9, "x?b=2&a=1" becomes "x?a=9&b=2". A repeated name keeps only its first value.
 */
fun Intent.putQueryString(key: ValueProvider, value: String) {
    data.let { uri ->
        if (uri == null) {
            putExtra(key.value, value)
        } else {
            uri.buildUpon().clearQuery().apply {
                appendQueryParameter(key.value, value)
                uri.queryParameterNames.filter { it != key.value }
                    .forEach { appendQueryParameter(it, uri.getQueryParameter(it)) }
            }.let { data = it.build() }
        }
    }
}

fun Intent.getParcelableArg(key: ValueProvider): Parcelable? {
    return getParcelableExtra(key.value)
}

fun Intent.putParcelableArg(key: ValueProvider, value: Parcelable) {
    putExtra(key.value, value)
}


/**
 * Returns true only when the window layout actually changed. For width, landscape takes the
 * smaller of the dimension and the display width. Portrait keeps the dimension only when 92% of
 * the display exceeds it: on 1000px, 900 stays, but 950 becomes WRAP_CONTENT.
 */
fun DialogFragment.adjustDialogSize(scrollView: ScrollView?): Boolean {
    val window = dialog?.window ?: return false
    val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    val targetWidth = resources.getDimensionPixelSize(R.dimen.toktoki_dialog_width).let { dialogMaxWidth ->
        val displayWidth = resources.displayMetrics.widthPixels
        when {
            isLandscape -> if (dialogMaxWidth > displayWidth) displayWidth else dialogMaxWidth
            (displayWidth * 0.92f) > dialogMaxWidth -> dialogMaxWidth
            else -> WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    // Content height is the view height plus the scroll view's hidden overflow, which counts as 0
    // when negative. For view 800, child 1200 and scroll 900, that gives 1100, which beats a
    // 1080px screen. A null view gives 0 and never exceeds it.
    val targetHeight = if ((view?.height != 0 && isLandscape) && (view?.height?.let { height -> height + (scrollView?.let { scroll -> scroll.getChildAt(0)?.let { child -> child.height - scroll.height } }?.takeIf { it >= 0 } ?: 0) } ?: 0) > resources.displayMetrics.heightPixels) {
        // content is taller than the screen: use the fixed dialog height
        resources.getDimensionPixelSize(R.dimen.toktoki_dialog_height)
    } else {
        WindowManager.LayoutParams.WRAP_CONTENT
    }

    // skip when the layout would not change
    if (window.attributes.width == targetWidth && window.attributes.height == targetHeight) return false

    window.setLayout(targetWidth, targetHeight)
    return true
}

fun DialogFragment.setBottomOffset(@DimenRes offsetDimen: Int) {
    dialog?.window?.run {
        setGravity(Gravity.BOTTOM)
        val layoutParams = attributes

        // With BOTTOM gravity, y is the distance up from the bottom edge; reassigning attributes
        // applies the change.
        layoutParams.y = resources.getDimension(offsetDimen).toInt()
        attributes = layoutParams
    }
}

fun Fragment.addBackCallback(handler: NoArgFunction) {
    // Must be called once the view exists, because viewLifecycleOwner throws earlier. The callback
    // is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(handler))
}

/**
 * Enabled from construction, so it takes every back press while registered.
 */
private class BackPressCallback(private val handler: NoArgFunction) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        handler()
    }
}

fun Closeable?.closeWithCause(cause: Throwable?) {
    if (this == null) return
    if (cause == null) {
        this.close()
    } else {
        try {
            this.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * Larger lists are copied before wrapping, so later changes to the source are not seen.
 */
fun ArrayList<*>.toImmutableList(): List<*> {
    return when (size) {
        0 -> emptyList<Any>()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}

fun<K, V: Any> Map<K, V>.toImmutableMap(): Map<out Any?, Any> {
    return when (size) {
        0 -> emptyMap()
        // LinkedHashMap keeps the source's iteration order in the copy.
        1 -> this.entries.first().let { Collections.singletonMap<Any?, Any>(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }
}

fun LanvoNoAgreementParam.toDisplayModel(): LanvoNoAgreementRequest {
    return LanvoNoAgreementRequest(
        targetClientId = targetClientId.uppercase(Locale.US),
        agreementType = agreementType.value
    )
}
