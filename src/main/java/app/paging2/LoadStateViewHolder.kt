/*
 * Holds the footer's three views from the inflated binding. It also holds the lifecycle owner
 * whose scope runs click collection, and the retry callback that the footer adapter calls when the
 * refresh area is clicked in the error state.
 */
package app.paging2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.NoArgFunction
import app.ui.binding.LoadingIndicatorBindingBase
import com.google.android.material.progressindicator.CircularProgressIndicator

class LoadStateViewHolder(
        binding: LoadingIndicatorBindingBase,
        val owner: LifecycleOwner,
        val actionCallback: NoArgFunction) : RecyclerView.ViewHolder(binding.root) {

    val progressIndicator: CircularProgressIndicator = binding.progressIndicator
    val errorIcon: AppCompatImageView = binding.icon
    val refreshView: View = binding.container
}
