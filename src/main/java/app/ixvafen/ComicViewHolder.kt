/*
 * Holds the views of one comic row and the context its clicks need. The views come from the
 * binding; the lifecycle owner, server and three callbacks come from the adapter. onBindViewHolder
 * reads all of these fields. primaryButton is the same object as firstEpisodeButton, so its colour
 * and stroke styling lands on the first-episode button.
 */
package app.ixvafen

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionButtonsBinding3
import app.lorvarix.common.ServerProvider
import com.google.android.material.button.MaterialButton

internal class ComicViewHolder(
    binding: ActionButtonsBinding3,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val episodesCallback: IxvaFenCallback,
    val episodeCallback: IxvaFenCallback,
    val actionCallback: IxvaFenCallback,
) : RecyclerView.ViewHolder(binding.root) {
    val actionView = binding.ixvaFenItemAction
    val episodeListButton: MaterialButton = binding.ixvaFenItemEpisodeListAction
    val firstEpisodeButton: MaterialButton = binding.ixvaFenItemFirstEpisodeAction
    val thumbnailView = binding.ixvaFenItemImage
    val badgesView = binding.ixvaFenItemBadges
    val titleView = binding.ixvaFenItemTitle
    val genreView = binding.ixvaFenItemGenre
    val synopsisView = binding.ixvaFenItemSynopsis
    val primaryButton = firstEpisodeButton
}
