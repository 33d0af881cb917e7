package app.membership2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ToolbarLayoutBinding
import app.tracking.ScreenTracker
import app.request.key.PrimaryScreen
import app.util2.MathUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import com.lorvarix.comics.R

class MembershipFragment : Fragment() {

    val viewModel = ScreenTracker(PrimaryScreen.MEMBERSHIP_SETTINGS, MathUtils.nameOf(MembershipFragment::class))

    var binding: ToolbarLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ToolbarLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        binding = b
        // Ties binding updates to the view lifecycle, so they stop when the view goes, not the
        // fragment.
        b.lifecycleOwner = viewLifecycleOwner
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view tree isn't retained. binding stays null until the next
        // onCreateView.
        binding = null
    }

    override fun onResume() {
        viewModel.trackScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            setToolbar(it.toolbar)

            getActionBar()?.run {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.setting_store)
            }
        }

        // commitNow attaches each child synchronously, so all three sections exist when this
        // returns. replace swaps out any child restored into the same container rather than
        // stacking a second one. The three sections go into the binding's frames in their order.
        childFragmentManager.beginTransaction().replace(binding!!.frameLayout.id, PaymentDetailFragment()).commitNow()
        childFragmentManager.beginTransaction().replace(binding!!.contentFrame.id, PaymentInfoFragment()).commitNow()
        childFragmentManager.beginTransaction().replace(binding!!.bottomFrame.id, PaymentMethodFragment()).commitNow()
    }
}
