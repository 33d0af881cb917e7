package com.lorvarix.ui.challenge.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.plus.R

/**
 * A list of header rows ([headerCount]) and then [T] items, with a loading row at its end while a
 * load is STARTED or in PROGRESS; ENDED and FINISH show none.
 */
abstract class ChallengeAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class LoadState { STARTED, PROGRESS, ENDED, FINISH }

    protected var items: List<T> = emptyList()
        private set

    var loadState: LoadState = LoadState.STARTED
        private set

    abstract fun headerCount(): Int

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setLoadState(state: LoadState) {
        loadState = state
        notifyDataSetChanged()
    }

    private fun showsLoadingRow() = loadState == LoadState.STARTED || loadState == LoadState.PROGRESS

    /** Whether [position] holds an item (not a header or the loading row). */
    fun isItem(position: Int) = position >= headerCount() && position < headerCount() + items.size

    override fun getItemCount() = headerCount() + items.size + if (showsLoadingRow()) 1 else 0

    protected fun createLoadingHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.challenge_loading_item, parent, false)) {}
}
