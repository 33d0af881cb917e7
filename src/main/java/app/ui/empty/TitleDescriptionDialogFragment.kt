/*
 * Shows a titled info dialog built from fragment arguments and closes it when the bound click
 * listener fires.
 */
package app.ui.empty

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonTextBinding
import app.ui.outcome.BaseFragment
import com.lorvarix.comics.R

class TitleDescriptionDialogFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.billing_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Missing keys fall back to empty strings; without any arguments nothing is bound.
            val title = it.getString("title", "")
            val desc = it.getString("description", "")
            DataBindingUtil.bind<ButtonTextBinding>(view)?.apply {
                // The "title" argument goes to the binding's subtitle and the "description"
                // argument goes to its title field.
                subtitle = title
                this@apply.title = desc
                // Code 1 tells ClickListener to dismiss this fragment's dialog.
                setOnClickListener(ClickListener(this@TitleDescriptionDialogFragment, 1))
                lifecycleOwner = this@TitleDescriptionDialogFragment
            }
        }
    }
}
