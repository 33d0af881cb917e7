package action2

/**
 * One-off event of the downloaded episode list: a dialog or snackbar to show, or a screen to open.
 */
interface EpisodeListUiEvent
