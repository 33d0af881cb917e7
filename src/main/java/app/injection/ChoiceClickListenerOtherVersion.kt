package app.injection

import android.content.DialogInterface
import androidx.media3.ui.TrackSelectionDialogBuilder
import androidx.media3.ui.TrackSelectionView
import com.eltetec.offerwall.ui.base.EltetecBaseListView
import app.login.OAuthDialogFragment
import app.login.TwitterAuthState

// The kinds of ChoiceClickListener that no caller constructs (3, 4 and 5): another version's code,
// moved here unchanged; left out of the build.
class ChoiceClickListenerOtherVersion(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            3 -> {
                TrackSelectionDialogBuilder.b(target as TrackSelectionDialogBuilder, argument as TrackSelectionView, dialog, which)
            }
            4 -> {
                EltetecBaseListView.c(target as EltetecBaseListView, argument as com.eltetec.offerwall.a.h, dialog, which)
            }
            5 -> {
                // The result is assigned before dismiss(), so it is already set when the fragment
                // goes through dismissal.
                val handler = target as OAuthDialogFragment
                handler.result = argument as TwitterAuthState
                handler.dismiss()
            }
        }
    }
}
