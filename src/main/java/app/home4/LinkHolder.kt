/*
 * Holds a RecyclerBinding2 row together with its lifecycle owner, server and the HomeEventHandler
 * used to start activities. All four are exposed as public properties, for code that fills and
 * wires the row.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding2
import app.comic.archive.ComicArchive
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

class LinkHolder(val binding: RecyclerBinding2,
                       val lifecycleOwner: LifecycleOwner,
                       val server: ServerProvider,
                       val onStartActivity: HomeEventHandler,
): RecyclerView.ViewHolder(binding.root) {
    private val disposables = ComicArchive()
}
