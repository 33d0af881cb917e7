/*
 * Keeps a template row's views under the names TemplateAdapter binds, together with the lifecycle
 * owner used for click collection and the adapter's click callback. These names differ from the
 * binding's own: titleView is its subtitleView, descriptionView is its titleView and actionView is
 * its divider.
 */
package app.arcade.attendance

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding
import com.google.android.material.textview.MaterialTextView

internal class TemplateViewHolder(
    binding: ItemHeaderBinding,
    val owner: LifecycleOwner,
    val clickListener: (Any?, Any?) -> Any?
) : RecyclerView.ViewHolder(binding.root) {
    val actionView: View = binding.divider
    val titleView: MaterialTextView = binding.subtitleView
    val descriptionView: MaterialTextView = binding.titleView
    val containerView: ConstraintLayout = binding.container
    val checkedView: AppCompatImageView = binding.icon
}
