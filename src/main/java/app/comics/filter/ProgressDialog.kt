/*
 * A dialog with BaseLayoutBinding's layout that stays open when the user touches outside it.
 */
package app.comics.filter

import android.app.Activity
import app.binding.BaseLayoutBinding
import android.app.Dialog

class ProgressDialog(activity: Activity) : Dialog(activity) {
    init {
        val binding = BaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }
}
