package lifecycle

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Ties dialogs to the lifecycle of the screen that shows them. */
object DialogExtensions {

    /**
     * Dismisses [dialog] when [owner] is destroyed, so a dialog still showing does not outlive
     * its activity. The observer removes itself at that point.
     */
    @JvmStatic
    fun bindToLifecycle(dialog: Dialog, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    dialog.dismiss()
                }
            }
        })
    }
}
