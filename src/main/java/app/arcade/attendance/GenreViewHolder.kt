/*
 * Holds one genre row's views, taken from a DetailBinding4, plus the adapter's lifecycle owner,
 * server, image size and click listener; GenreAdapter writes these views on every bind.
 * clickListener takes the genre and its position as Any? and toggles that genre's selection.
 */
package app.arcade.attendance

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailBinding4
import app.lorvarix.common.ServerProvider
import com.google.android.material.textview.MaterialTextView

class GenreViewHolder(
    binding: DetailBinding4,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val imageWidth: Int,
    val imageHeight: Int,
    val clickListener: (Any?, Any?) -> Any?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * GenreAdapter collects clicks from this view, not from the whole row.
     */
    val actionView: View = binding.mainNavigationUserTemplateDialogItemGenreAction
    val imageView: AppCompatImageView = binding.mainNavigationUserTemplateDialogItemGenreImage
    val recommendView: MaterialTextView = binding.mainNavigationUserTemplateDialogItemGenreRecommend
    val titleView: MaterialTextView = binding.mainNavigationUserTemplateDialogItemGenreTitle
    val descriptionView: MaterialTextView = binding.mainNavigationUserTemplateDialogItemGenreDescription
    /**
     * Its isSelected state mirrors whether the row's genre is in the adapter's selection.
     */
    val containerView: ConstraintLayout = binding.mainNavigationUserTemplateDialogItemGenreContainer
    val checkedView: AppCompatImageView = binding.mainNavigationUserTemplateDialogItemGenreChecked
}
