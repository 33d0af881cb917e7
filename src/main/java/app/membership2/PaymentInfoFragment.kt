/*
 * Inflates the payment info layout and returns its root as a ConstraintLayout, but only after
 * checking that a guideline and two text views are present in it, throwing a NullPointerException
 * otherwise.
 */
package app.membership2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R

class PaymentInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_membership_settings_payment_info_content,
            container,
            false
        )
        // Every required child view must be present; otherwise report the first missing one.
        var missingId = 2131362976
        // The checks run in a fixed order and missingId is advanced before each one, so when a
        // lookup fails it still holds the ID of the view that was not found.
        if (ViewBindings.findChildViewById<Guideline>(view, 2131362976) != null) {
            missingId = 2131365018
            if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131365018) != null) {
                missingId = 2131365019
                if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131365019) != null) {
                    // This cast succeeds only if the layout's root view is a ConstraintLayout.
                    return view as ConstraintLayout
                }
            }
        }
        // The ID is turned into its resource name so the exception message names the missing view
        // rather than a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

}
