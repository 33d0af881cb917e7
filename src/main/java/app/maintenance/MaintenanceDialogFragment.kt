/*
 * Shows the service-error dialog and keeps it in step with the activity-scoped UpdateViewModel.
 * The view is inflated with data binding. Once the view exists, a coroutine collects service
 * status states and renders each one into the bound views. The back button is routed through an
 * ActionDispatcher, and a screen view is tracked on every resume.
 */
package app.maintenance

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.artist3.addBackCallback
import app.binding.ButtonRowBinding2
import app.comics.deserialization.ComicsHolder
import app.braze.tasks.ActionDispatcher
import app.request.key.SecondaryScreen
import app.ui.outcome.BaseDialogFragment
import app.update.UpdateViewModel
import app.util2.MathUtils
import com.lorvarix.comics.R
import kotlinx.coroutines.launch

class MaintenanceDialogFragment : BaseDialogFragment() {
    /**
     * Set in onCreateView and never cleared here, so code that runs before inflation sees null.
     */
    var binding: ButtonRowBinding2? = null

    val tracker = ComicsHolder(
        screen = SecondaryScreen.SERVICE_ERROR,
        name = MathUtils.nameOf(MaintenanceDialogFragment::class)
    )

    // Shared with the hosting activity
    @Suppress("UNCHECKED_CAST")
    val viewModel: UpdateViewModel by createViewModelLazy(
        UpdateViewModel::class,
        ActivityStoreProvider(this, 0) as () -> ViewModelStore,
        ActivityStoreProvider(this, 1) as () -> CreationExtras,
        ActivityFactoryProvider(this)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(1)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<ButtonRowBinding2>(
            inflater,
            R.layout.dialog_service_error,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        binding = dataBinding
        // Giving the binding the view's lifecycle lets LiveData-backed expressions update, and
        // makes them stop observing when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onResume() {
        tracker.track()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        try {
            // Any exception from changing the window animations is swallowed so the dialog still
            // starts.
            dialog?.window?.setWindowAnimations(0)
        } catch (e: Exception) {
            // Ignored
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.addBackCallback(ActionDispatcher(this, 7))

        // The collection runs in the fragment's lifecycleScope, not the view's, so it can outlive
        // a destroyed view. The renderer reaches views only through the nullable binding.
        lifecycleScope.launch {
            StatusCollector.collect(this@MaintenanceDialogFragment)
        }
    }
}
