/*
 * Holds the views of one artist row together with the lifecycle owner and click callback.
 * ArtistsBottomSheet uses them to set the texts, hide the last row's divider and send throttled
 * action clicks.
 */
package app.artistfilter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.LinearDualBinding
import app.calendar.DispatchingCallback
import com.google.android.material.textview.MaterialTextView

class ArtistItemViewHolder(
    binding: LinearDualBinding,
    val lifecycleOwner: LifecycleOwner,
    val onActionClick: DispatchingCallback
) {
    val nameView: MaterialTextView = binding.text1
    val roleView: MaterialTextView = binding.text2
    val lineView: View = binding.linearDualDivider2
    val actionView: View = binding.linearDualDivider1
}
