/*
 * Holds the header row's container and text views, which the adapter shows or hides depending on
 * the item count.
 */
package app.comics

import androidx.lifecycle.LifecycleOwner
import app.binding.TextRowBinding
import ui.list.BindingViewHolder

internal class TitleViewHolder(
        binding: TextRowBinding,
        val owner: LifecycleOwner
) : BindingViewHolder(binding)
{
        override fun release()
        {
        }

        val container = binding.restrictionsItemDescriptionContainer

        val description = binding.restrictionsItemDescription
}
