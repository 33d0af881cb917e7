package app.comic.dialog

import app.comic.episodes2.EpisodeUI
import app.error.PurchaseKind

/**
 * Purchase mode takes the episodes that still need buying; download mode the ones already readable.
 */
fun matchesPurchaseMode(episode: EpisodeUI, kind: PurchaseKind): Boolean = when (kind) {
  PurchaseKind.PURCHASE -> episode.isPurchaseSelectable
  PurchaseKind.DOWNLOAD -> !episode.isPurchaseSelectable
  PurchaseKind.NONE -> false
}

/** Ids of the checked episodes that fit the mode. */
fun filterPurchasableIds(episodes: List<EpisodeUI>, kind: PurchaseKind): List<String> =
  episodes.filter { it.isChecked && matchesPurchaseMode(it, kind) }.map { it.episode.id.toString() }
