package app.comics.filter

import android.app.Activity
import app.binding.BaseLayoutBinding
import android.app.Dialog as OutcomeDialog

class ProgressDialog(activity: Activity) : OutcomeDialog(activity) {
    init {
        val binding = BaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A touch outside does not dismiss the dialog.
        setCanceledOnTouchOutside(false)
    }
}
