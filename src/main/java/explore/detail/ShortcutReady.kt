/*
 * A UiEvent that carries one ExploreMenuItem shortcut as its payload.
 */
package explore.detail

import app.locale.ExploreMenuItem

data class ShortcutReady(
    val shortcut: ExploreMenuItem
) : UiEvent()
