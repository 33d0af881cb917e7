/*
 * Shows the user's coin, bonus coin, point and free-rental-pass counts and an attendance button on
 * one screen, all driven by UserBalanceViewModel. onViewCreated registers three observers that
 * route LiveData values into AttendanceObserver kinds 0, 1 and 2, wires a debounced click on the
 * attendance button, and only then resets and loads the view model. AttendanceObserver reads and
 * writes this fragment's binding, formatter, canAttend and attendanceChecked directly.
 * updateAttendanceState turns those two flags into the button's state.
 */
package app.arcade.attendance

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ContentBindingBase
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.errorflow.UserBalanceViewModel
import app.home5.ObserverAdapter
import app.util.AppHelpers
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AttendanceFragment : HiltSFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * that arrive after the view is gone change nothing.
     */
    var binding: ContentBindingBase? = null

    @Inject
    lateinit var server: ServerProvider

    @Inject
    lateinit var locale: LocaleSettings

    /**
     * Stays null until the kind-1 observer fires; the kind-2 branch reads null as false.
     */
    var attendanceChecked: Boolean? = null

    @JvmField internal val appHelpers = AppHelpers

    private val viewModel: UserBalanceViewModel by viewModels<UserBalanceViewModel>()

    /**
     * Groups thousands, so 1234567 is shown as "1,234,567".
     */
    val formatter = DecimalFormat("#,###")

    /**
     * Starts true and is overwritten by the kind-2 observer; the kind-1 branch reads whatever
     * value is current.
     */
    var canAttend: Boolean = true

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires;
     * NavigationAction launches the charge-coin intent through it, and the result is ignored.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val attendanceBinding = ContentBindingBase.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        binding = attendanceBinding
        return attendanceBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ObserverAdapter wraps each kind: 0 gets a UserBalance, 1 the attendance-checked flag,
        // and 2 the can-attend flag.
        viewModel.mutableSelection().observe(viewLifecycleOwner, ObserverAdapter(AttendanceObserver(this, 0), 11))
        viewModel.mutableItems().observe(viewLifecycleOwner, ObserverAdapter(AttendanceObserver(this, 1), 11))
        viewModel.mutableError().observe(viewLifecycleOwner, ObserverAdapter(AttendanceObserver(this, 2), 11))

        binding?.attendanceMoveButton?.apply {
            // debounce emits a click only after 1000 ms with no further click, so a burst of taps
            // yields one action; the collector ends with the view lifecycle.
            clicks()
                .debounce(1000L)
                .onEach(ShowProfileAction(this@AttendanceFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Runs after the observers are attached, so whatever the view model publishes during reset
        // and load reaches them.
        viewModel.reset()
        viewModel.load()
    }

    /**
     * Example: canAttend=true, isChecked=false disables the button, hides text and icon
     * (INVISIBLE) and shows the progress; canAttend=false, isChecked=false enables the button and
     * shows text and icon; canAttend=false, isChecked=true disables it and removes the icon
     * (GONE).
     */
    fun updateAttendanceState(canAttend: Boolean, isChecked: Boolean) {
        binding?.apply {
            // The button is enabled only when both flags are false.
            val checkedOrNotAllowed = canAttend || isChecked
            attendanceMoveButton.isEnabled = !checkedOrNotAllowed
            attendanceMoveText.visibility = when {
                canAttend -> View.INVISIBLE
                else -> View.VISIBLE
            }
            // True only when both flags are true; that case, like isChecked alone, removes the
            // icon.
            val progressVisible = canAttend && isChecked
            ivAttendanceMove.visibility = when {
                progressVisible -> View.GONE
                canAttend -> View.INVISIBLE
                isChecked -> View.GONE
                else -> View.VISIBLE
            }
            progressAttendanceMove.visibility = when {
                canAttend -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
