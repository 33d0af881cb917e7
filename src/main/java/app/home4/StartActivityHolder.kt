/*
 * Holds a TextListBinding row with its lifecycle owner, server and the HomeEventHandler used to
 * start activities. All four are public properties available to whatever code binds the row.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.comic.archive.ComicArchive
import app.home3.HomeEventHandler
import app.binding.TextListBinding
import app.lorvarix.common.ServerProvider

class StartActivityHolder(val binding: TextListBinding,
                       val lifecycleOwner: LifecycleOwner,
                       val server: ServerProvider,
                       val onStartActivity: HomeEventHandler,
): RecyclerView.ViewHolder(binding.root) {
    private val disposables = ComicArchive()
}
