package app.settings3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SwitchSettingBaseBinding
import app.download5.CalculateSizeJob
import app.download5.DeleteDownloadsJob
import app.download5.DownloadSettingsViewModel
import com.lorvarix.comics.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The settings screen's download card (HomeFragment's service frame): the mobile-data download switch,
 * the size of the downloaded files and the row that deletes them, enabled only while there are any.
 */
class SettingsFragment : InjectableFragment() {

    val viewModel: DownloadSettingsViewModel by viewModels()

    /** Set in onCreateView and cleared in onDestroyView; ViewStateCollector drops values while it is null. */
    @JvmField
    var binding: SwitchSettingBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SwitchSettingBaseBinding>(inflater, R.layout.settings_download_container_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.switchToggle.setOnCheckedChangeListener(SwitchCheckedChangeListener(this, 0))
        binding.divider.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { DeleteDownloadsJob(viewModel).run() }
        }
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { launchSwitchCollection(binding.switchToggle) }
        scope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.sizeTextState.collect(ViewStateCollector(this@SettingsFragment, 0)) }
                launch { viewModel.hasDownloadsState.collect(ViewStateCollector(this@SettingsFragment, 1)) }
                launch(Dispatchers.IO) { CalculateSizeJob(viewModel).run() }
            }
        }
    }
}
