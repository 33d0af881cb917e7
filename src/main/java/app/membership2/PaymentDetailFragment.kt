/*
 * Inflates the payment-method label layout as this fragment's whole view through data binding,
 * with no state or logic of its own.
 */
package app.membership2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.LabelBinding
import com.lorvarix.comics.R

class PaymentDetailFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is taken from the fragment's context, and attachToParent is false because
        // the fragment manager adds the returned root to the container itself.
        return DataBindingUtil.inflate<LabelBinding>(
            LayoutInflater.from(context),
            R.layout.item_membership_settings_payment_method_label,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        ).root
    }
}
