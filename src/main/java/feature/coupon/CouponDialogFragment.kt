/*
 * A coupon-entry dialog that formats the code as it is typed and sends it to CouponViewModel on
 * submit. Clicks are throttled to one per second. Several LiveData streams toggle a loading
 * container and show snackbars. Dismissing the dialog reloads the user when the host is
 * MainActivity.
 */
package feature.coupon

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.EditFormBinding
import app.comic.viewmodel.ComicLoadViewModel
import app.comic.viewmodel.CouponViewModel
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.ui.main.MainActivity
import app.flow.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.flow.clicks

class CouponDialogFragment : BaseHiltFragment() {
    /**
     * Set in onCreateView, so every access uses safe calls and does nothing while it is null.
     */
    @JvmField internal var binding: EditFormBinding? = null

    val viewModel: CouponViewModel by viewModels<CouponViewModel>(ownerProducer = { this })

    /**
     * Lazy, so the same watcher instance is reused each time it is attached.
     */
    private val watcherLazy = lazy { CodeInputWatcher() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.inputField?.also { editText ->
            editText.filters = arrayOf(
                InputFilter.LengthFilter(19)
            )

            // Removing before adding keeps this watcher registered at most once on the field.
            with(watcherLazy.value) {
                editText.removeTextChangedListener(this)
                editText.addTextChangedListener(this)
            }
        }

        binding?.submitButton?.also { submitButton ->
            submitButton
                .clicks()
                .throttleFirst(1_000)
                .onEach {
                    // Reads the field when the click happens and sends an empty string if the text
                    // is null.
                    viewModel.loadComicById(binding?.inputField?.text?.toString().orEmpty())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The redeem result: true redeemed (the dialog closes after the message, and the balance
        // is synced so the drawer shows the coupon's coins), false failed, null not finished.
        viewModel.balanceLiveData.observe(viewLifecycleOwner, Observer { redeemed ->
            if (redeemed != null) showSnackbar(if (redeemed == true) R.string.coupon_redeem_success else R.string.coupon_redeem_failure, redeemed == true)
            // On a successful redeem the view model's error state is cleared.
            if (redeemed == true) viewModel.clearError()
        })

        viewModel.eventLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            setLoadingVisible(isLoading as Boolean?)
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { event ->
            binding?.messageText?.text = viewModel.notice.value
            setLoadingVisible(event.content.isRunning())
        })

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            setLoadingVisible(isLoading as Boolean?)
        })

        viewModel.comicLiveData.observe(viewLifecycleOwner, Observer { event ->
            if (event.content is CoroutineState.Error) {
                showSnackbar(R.string.coupon_description_failure, false)
                setLoadingVisible(false)
            } else setLoadingVisible(event.content.isRunning())
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            setLoadingVisible(isLoading as Boolean?)
        })

        // Starts the initial load once the observers are attached, so its results are delivered to
        // them.
        viewModel.loadComic()
    }

    /**
     * Null and false both hide the container; only true shows it.
     */
    fun setLoadingVisible(isLoading: Boolean?) {
        binding?.container?.visibility =
            if (isLoading == true) View.VISIBLE else View.GONE
    }

    fun showSnackbar(messageId: Int, cancelNetwork: Boolean) {
        binding?.root?.let {
            // The cancelNetwork flag and this fragment are handed to DialogDismissCallback, which
            // runs when the snackbar is dismissed.
            app.query.showSnackbar(it, Snackbar.LENGTH_SHORT, getString(messageId)).apply {
                addCallback(DialogDismissCallback(cancelNetwork, this@CouponDialogFragment))
            }.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EditFormBinding.inflate(inflater, container, false).apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Asks for the soft keyboard to be shown whenever the dialog starts.
        dialog?.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDismiss(dialog: DialogInterface) {
        (getActivity() as? MainActivity)?.userViewModel?.loadUser()
        super.onDismiss(dialog)
    }
}
