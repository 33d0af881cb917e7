package com.lorvarix.ui.challenge.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.plus.R

/**
 * A paged list with a loading row at its end. STARTED and PROGRESS show the row (a page is
 * loading); ENDED means the page came and another may follow: binding the last item asks for it
 * ([onLoadMore]); FINISH means there are no more pages.
 */
abstract class LoadingStateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class State { STARTED, PROGRESS, ENDED, FINISH }

    var state: State = State.FINISH
        private set

    /** The items of the list, without the loading row. */
    abstract val contentCount: Int

    abstract fun onCreateContentHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindContentHolder(holder: RecyclerView.ViewHolder, position: Int)

    /** Asks for the page after the [contentCount] items shown. */
    abstract fun onLoadMore()

    fun setState(state: State) {
        val hadRow = showsLoadingRow()
        this.state = state
        when {
            hadRow && !showsLoadingRow() -> notifyItemRemoved(contentCount)
            !hadRow && showsLoadingRow() -> notifyItemInserted(contentCount)
        }
    }

    private fun showsLoadingRow() = contentCount > 0 && (state == State.STARTED || state == State.PROGRESS)

    override fun getItemCount() = contentCount + if (showsLoadingRow()) 1 else 0

    override fun getItemViewType(position: Int) = if (position < contentCount) TYPE_CONTENT else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_CONTENT) onCreateContentHolder(parent)
        else object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.challenge_loading_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= contentCount) return
        onBindContentHolder(holder, position)
        if (position == contentCount - 1 && state == State.ENDED) {
            holder.itemView.post {
                if (state == State.ENDED) {
                    setState(State.STARTED)
                    onLoadMore()
                }
            }
        }
    }

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_LOADING = 1
    }
}
