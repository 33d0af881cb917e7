/*
 * A base adapter that releases each holder once its view leaves the window.
 */
package ui.list

import androidx.recyclerview.widget.RecyclerView

abstract class HolderAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Final, so subclasses cannot drop the release call.
     */
    final override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.release()
    }
}
