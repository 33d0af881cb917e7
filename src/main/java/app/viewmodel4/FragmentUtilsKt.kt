/*
 * Holds Fragment helpers for view-model lookup, ancestor search, action-bar title handling and
 * launching activities. The title helper goes through getActionBar, so it does nothing when the
 * host is not an AppCompatActivity or has no support action bar.
 */
package app.viewmodel4

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.reflect.KClass

/**
 * Only the store comes from the caller. The factory and the extras are the fragment's own
 * defaults.
 */
internal fun <VM : ViewModel> Fragment.viewModels(
    viewModelClass: KClass<out VM>,
    storeProducer: () -> ViewModelStore) = LazyViewModel<VM>(viewModelClass, storeProducer, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

/**
 * Walks up the parent chain. If no ancestor matches, requireParentFragment throws
 * IllegalStateException at the top.
 */
internal fun Fragment.findParentOfClass(clazz: KClass<*>): Fragment {
    val parent = requireParentFragment()
    return if (clazz.isInstance(parent)) parent else {
        parent.findParentOfClass(clazz)
    }
}

fun Fragment.getActionBar() = with(activity as? AppCompatActivity) { this?.supportActionBar }

internal fun Fragment.setToolbar(toolbar: Toolbar) = with(activity as? AppCompatActivity) { this?.setSupportActionBar(toolbar) }

internal fun Fragment.setTitleOrResource(title: String? = null, titleRes: Int? = null) {
    // Treated as "" when there is no action bar or it has no title.
    val currentTitle = getActionBar()?.title ?: ""

        val newTitle = title?.trim()

    // Trimming runs first, so " Books " matches a current "Books" and nothing is set.
    if (currentTitle != newTitle) {
        when {
            // An empty or null title falls back to titleRes, or clears the title when titleRes is
            // null.
            newTitle.isNullOrEmpty() -> if (titleRes == null) getActionBar()?.title = "" else getActionBar()?.setTitle(titleRes)
            newTitle.isNotEmpty() -> getActionBar()?.title = newTitle
            else -> throw IllegalStateException()
        }
    }
}

internal fun Fragment.startActivitySafely(intent: Intent) {
    try {
        // Any Exception from the launch is swallowed, and the caller gets no signal of the
        // failure.
        startActivity(intent)
    } catch (e: Exception) {
        // Reporting the failure must never crash the caller
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ignored: Throwable) {
        }
    }
}
