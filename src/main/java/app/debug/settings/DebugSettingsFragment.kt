/*
 * Drives a debug settings screen, hidden at creation, that writes three view-model LiveData values
 * (server, device, image inspector) into one switch binding. It also turns throttled clicks on
 * three rows into a single-choice dialog, an in-app browser launch and an image-inspector toggle.
 * The binding lives only from onCreateView to onDestroyView, so every use goes through
 * binding?.let. Click flows are launched in the view's lifecycleScope, so they are cancelled with
 * the view. The injected ServerProvider name picks the entry checked when a dialog opens.
 */
package app.debug.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.throttledClicks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.ui.webview.WebBrowserActivity
import app.lorvarix.common.ServerProvider
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SwitchBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.settings.viewmodel.SettingsViewModel

@AndroidEntryPoint
class DebugSettingsFragment : HiltFragment() {
    /**
     * Obtained with viewModels() and no owner, so it is scoped to this fragment and outlives the
     * view that observes it.
     */
    val debugViewModel: SettingsViewModel by viewModels<SettingsViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: SwitchBinding? = null

    /**
     * Field-injected by Hilt. Here only its name is read, to choose the dialog's checked entry.
     */
    @Inject
    lateinit var server: ServerProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val mInflater = LayoutInflater.from(context)
        binding = SwitchBinding.inflate(mInflater, container, false)
        // Uses the view lifecycle, not the fragment's, so bound updates stop once the view is
        // destroyed.
        binding!!.setLifecycleOwner(this.viewLifecycleOwner)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy. Any later access finds null and does nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is hidden, but the observers and click flows below are still set up.
        view.visibility = View.GONE

        // Loading changes only the mode. Failure shows a fixed error text. Success shows the
        // item's value.
        debugViewModel.server.observe(viewLifecycleOwner) { data: SwitchItem ->
            binding?.let { binding ->
                when (data.status) {
                    is Status.Loading -> {
                        binding.setMode(Mode.LOADING)
                    }

                    is Status.Failure -> {
                        binding.setMode(Mode.ERROR)
                        binding.setValue(AnyCharSequence("(error)"))
                    }

                    is Status.Success -> {
                        binding.setMode(Mode.SUCCESS)
                        binding.setValue(AnyCharSequence(data.value))
                    }

                }
            }
        }
        // Rows use different throttle intervals: 300 ms here and 1000 ms for the others.
        binding?.let { binding ->
            binding.settingsDebugContainerDeviceAction.throttledClicks(300L)
                .onEach {
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.app_debug_device_change_title)
                            .setSingleChoiceItems(
                                R.array.app_debug_server_values,
                                debugViewModel.findReleaseIndex(
                                    server.name,
                                    resources.getStringArray(R.array.app_debug_server_values).toList()
                                )
                            ) { dialog, which ->
                                debugViewModel.changeServer(which)
                                // Closes right after changeServer receives the tapped row's index,
                                // so one tap both selects and dismisses.
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Needs a Context, so it is skipped when the fragment is detached. The observer attached
        // next still gets the latest value, because LiveData hands it to new observers.
        context?.apply { debugViewModel.loadDevice(this) }
        debugViewModel.device.observe(viewLifecycleOwner) { data: SwitchItem ->
            binding?.let { binding ->
                when (data.status) {
                    is Status.Loading -> {
                        binding.setMode(Mode.LOADING)
                    }

                    is Status.Failure -> {
                        binding.setMode(Mode.ERROR)
                        binding.setValue(AnyCharSequence("(error)"))
                    }

                    is Status.Success -> {
                        binding.setMode(Mode.SUCCESS)
                        binding.setValue(AnyCharSequence(data.value))
                    }

                }
            }
        }

        binding?.let { binding ->
            binding.settingsDebugContainerServerAction.throttledClicks(1000L)
                .onEach {
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.app_debug_server_change_title)
                            .setSingleChoiceItems(
                                R.array.app_debug_server_values,
                                debugViewModel.findReleaseIndex(
                                    server.name,
                                    resources.getStringArray(R.array.app_debug_server_values).toList()
                                )
                            ) { dialog, which ->
                                debugViewModel.changeServer(which)
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Runs after the server observer is attached, so its Loading and result states reach the
        // binding.
        debugViewModel.loadServer()

        binding?.let { binding ->
            binding.settingsDebugContainerDeeplinkAction.throttledClicks(1000L)
                .onEach {
                    context?.let { context ->
                        val uri = "https://q-www.comics.example/ko/page/qatest/deeplink".toUri()
                        // Opens a fixed page through WebBrowserActivity's intent builder, passing
                        // the deeplink label string and the current context.
                        startActivity(
                            WebBrowserActivity.createWebBrowserIntent(
                                uri,
                                context.getString(R.string.app_debug_deeplink),
                                context
                            )
                        )
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        debugViewModel.imageInspector.observe(viewLifecycleOwner) { data: SwitchItem ->
            binding?.let { binding ->
                when (data.status) {
                    is Status.Loading -> {
                        binding.setMode(Mode.LOADING)
                    }

                    is Status.Failure -> {
                        binding.setMode(Mode.ERROR)
                        binding.setValue(AnyCharSequence("(error)"))
                    }

                    is Status.Success -> {
                        binding.setMode(Mode.SUCCESS)
                        binding.setValue(AnyCharSequence(data.value))
                    }

                }
            }
        }

        binding?.let { binding ->
            binding.settingsDebugContainerImageInspectorAction.throttledClicks(1000L)
                .onEach {
                    // Each click that passes the throttle asks the view model to turn the image
                    // inspector on.
                    debugViewModel.alwaysOnImageInspector()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Requests the inspector state only after its observer is attached.
        debugViewModel.loadImageInspector()
    }
}
