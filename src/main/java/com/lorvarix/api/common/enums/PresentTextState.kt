/*
 * Named states for present text, with no behavior or values attached.
 */
package com.lorvarix.api.common.enums

enum class PresentTextState {
    NeedRedeem,
    FinishRedeem,
    GoToEpisode,
    GoToContents,
    Expire,
}
