/*
 * Event asking the episode list to switch to another sort order.
 */
package action2

import app.download.model.SortOrder

data class ChangeSortOrder(val order: SortOrder) : EpisodeListUiEvent
