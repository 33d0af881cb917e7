/*
 * Holds the header row's label and linear progress indicator, which ContentsAdapter fills with the
 * comic's purchased count; release performs no cleanup.
 */
package app.collections.adapter

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressBinding7
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import ui.list.BindingViewHolder

internal class HeaderViewHolder(binding: ProgressBinding7, private val owner: LifecycleOwner) : BindingViewHolder(binding) {
    val descriptionView: MaterialTextView = binding.label
    val progressView: LinearProgressIndicator = binding.progressIndicator

    override fun release() {}
}
