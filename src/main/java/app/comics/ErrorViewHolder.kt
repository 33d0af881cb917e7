/*
 * Backs the list footer: its observer stores the latest genre event when that event is an error
 * and clears it otherwise. The layout reads that error through the item variable.
 */
package app.comics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lorvarix.library.core.coroutines.CoroutineState
import app.binding.ProgressItemBinding
import app.comic.ui2.RewardViewModel
import ui.list.BindingViewHolder

internal class ErrorViewHolder(
        binding: ProgressItemBinding,
        val owner: LifecycleOwner,
        val presenter: RewardViewModel
) : BindingViewHolder(binding)
{
        val observer = Observer<CoroutineState> { state ->
                error = state as? CoroutineState.Error
        }

        override fun release()
        {
                // Detaches the observer the adapter attached while binding.
                presenter.genreEvents().removeObserver(observer)
        }

        @JvmField
        var error: CoroutineState.Error? = null
}
