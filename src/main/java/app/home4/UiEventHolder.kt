/*
 * Holds an ItemListBinding2 row with its lifecycle owner, server and onStartActivity handler;
 * launchRecentBooks reads binding and onStartActivity from it. onUiEvent is taken as a plain
 * constructor parameter and is not stored.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListBinding2
import app.comic.archive.ComicArchive
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

class UiEventHolder(val binding: ItemListBinding2,
                    val lifecycleOwner: LifecycleOwner,
                    val server: ServerProvider,
                    onUiEvent: HomeEventHandler,
                    val onStartActivity: HomeEventHandler,
): RecyclerView.ViewHolder(binding.root) {
    private val disposables = ComicArchive()
}
