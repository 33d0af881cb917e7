package app.download9

/**
 * An inline download error of one episode: CellularConfirmNeeded, StorageFull or Failed, each
 * keyed by its episodeId.
 */
interface ContentCardsData
