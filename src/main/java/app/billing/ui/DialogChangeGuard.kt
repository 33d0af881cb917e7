package app.billing.ui

import androidx.appcompat.app.AlertDialog
import kotlin.properties.ObservableProperty
import com.lorvarix.library.data.core.user.SNS
import kotlin.reflect.KProperty

// Type 0 shows a new dialog unless the previous one is still showing, in which case the new one is
// torn down. Other types accept only a different SNS value.
class DialogChangeGuard<T>(initial: T, private val type: Int): ObservableProperty<T>(initial) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        when (type) {
            0 -> {
                val dialog = newValue as AlertDialog?
                val previous = oldValue as AlertDialog?
                when (previous != dialog && (previous == null || !previous.isShowing)) {
                    true -> dialog?.show()
                    false -> dialog?.delegate?.onDestroy()
                }
                // Store it only if it is now showing; null or rejected values keep the old dialog.
                return dialog?.isShowing == true
            }
            else -> return oldValue as SNS? !== newValue as SNS?
        }
    }
}
