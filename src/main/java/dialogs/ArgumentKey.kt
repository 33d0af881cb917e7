package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.lorvarix.comics.R
import episode.state.AbstractButtonClickBinding
import episode.state.ComicRefererMappings
import episode.state.FreeCoinZoneViewModel

/**
 * The notice a client (not signed-in) user sees before an offerwall opens; FreeCoinEffectHandler
 * shows it for ShowClientOfferwallNotice. Confirming lets the offerwall the view model holds open
 * (AbstractButtonClickBinding); cancelling, or dismissing the dialog, drops it (ComicRefererMappings).
 */
class ArgumentKey : DialogFragment() {

    // The free coin zone's own view model: the dialog is added to its activity's fragment manager.
    private val viewModel: FreeCoinZoneViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.free_coin_zone_client_offerwall_notice)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.handleEvent(AbstractButtonClickBinding.instance) }
            .setNegativeButton(R.string.cancel) { _, _ -> viewModel.handleEvent(ComicRefererMappings.instance) }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.handleEvent(ComicRefererMappings.instance)
    }
}
