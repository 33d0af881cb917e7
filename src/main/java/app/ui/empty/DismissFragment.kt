/*
 * Dialog fragment showing a coin info layout whose bound click listener dismisses the dialog.
 */
package app.ui.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonBinding2
import app.ui.outcome.BaseFragment
import com.lorvarix.comics.R

class DismissFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.billing_coin_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButtonBinding2.bind(view)?.apply {
            // Code 0 makes ClickListener cast its target to this type and dismiss its dialog, so
            // the code must stay paired with this fragment.
            setClickListener(ClickListener(this@DismissFragment, 0))
            lifecycleOwner = this@DismissFragment
        }
    }
}
