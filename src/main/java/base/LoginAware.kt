package base

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvarix.ui.main.MainActivity

/**
 * What a screen opened on its own (a link, a notification) does on the way back and with its
 * messages and restored dialogs.
 */
interface LoginAware {
    /** Back from a screen that is its task's root opens the main screen first; then [onFinish] runs. */
    fun handleBackPressed(activity: Activity, onFinish: () -> Unit) {
        if (activity.isTaskRoot) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
        onFinish()
    }

    fun showMessage(resId: Int) {
        val context = this as? Activity ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Closes the dialogs that a recreated screen got back from its saved state: their callbacks
     * belonged to the screen that was destroyed.
     */
    fun hideDialog() {
        val manager = (this as? FragmentActivity)?.supportFragmentManager ?: return
        manager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}
