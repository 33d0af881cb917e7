package app.fragment3

import androidx.fragment.app.FragmentActivity
import app.util4.hideKeyboard
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

// The kinds 1, 8 and 9 of RecentsObserver (another version): no caller constructs them, and they call
// setLoading / setEmptyVisible, which no recents view model declares. Moved here unchanged; left out
// of the build.
class RecentsObserverOtherVersion(
    private val fragment: RecentsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param1: Any?) {
        when (kind) {
            1 -> {
                // Only a non-null preference acts. Without search text the position is set from
                // the application context's hash code; with search text, loading just ends.
                if ((param1 as RecentsPreference?) != null) {
                    if (fragment.viewModel.searchQueryText.value == null) {
                        fragment.context?.applicationContext?.let { context ->
                            fragment.viewModel.setPosition(context.hashCode())
                        }
                    } else
                        fragment.viewModel.setLoading(false)
                }
            }
            8 -> {
                (param1 as Boolean?).let { bool ->
                    fragment.binding?.listView?.adapter = null
                    // The adapter is detached for any value, including null and false. The empty
                    // state is shown only for true.
                    if (bool == true) {
                        fragment.viewModel.setEmptyVisible(true)
                    }
                }
            }
            9 -> {
                (param1 as String?)?.let { text ->
                    (fragment.context as? FragmentActivity)?.window?.decorView?.hideKeyboard()
                    fragment.binding?.inputField?.setText(text)
                    fragment.binding?.inputField?.clearFocus()
                    fragment.viewModel.setLoading(false)
                }
            }
        }
    }
}
