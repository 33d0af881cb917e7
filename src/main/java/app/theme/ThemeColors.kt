package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Mutable holder of 43 Compose colors, slots A through Z and AA through AQ. Slots are public and
 * writable, so any holder of an instance can replace a slot. Declaration order is alphabetical and
 * carries no meaning; only the names pair slots with palette entries.
 *
 * Every slot starts as Color.Unspecified, the Compose sentinel for "no color". It differs from
 * every real color, including fully transparent black. An instance built here but never filled
 * can therefore be told apart from one holding real colors. createColors overwrites all 43 slots
 * after construction.
 */
class ThemeColors {
    var colorSlotA: Color = Color.Unspecified
    var colorSlotAA: Color = Color.Unspecified
    var colorSlotAB: Color = Color.Unspecified
    var colorSlotAC: Color = Color.Unspecified
    var colorSlotAD: Color = Color.Unspecified
    var colorSlotAE: Color = Color.Unspecified
    var colorSlotAF: Color = Color.Unspecified
    var colorSlotAG: Color = Color.Unspecified
    var colorSlotAH: Color = Color.Unspecified
    var colorSlotAI: Color = Color.Unspecified
    var colorSlotAJ: Color = Color.Unspecified
    var colorSlotAK: Color = Color.Unspecified
    var colorSlotAL: Color = Color.Unspecified
    var colorSlotAM: Color = Color.Unspecified
    var colorSlotAN: Color = Color.Unspecified
    var colorSlotAO: Color = Color.Unspecified
    var colorSlotAP: Color = Color.Unspecified
    var colorSlotAQ: Color = Color.Unspecified
    var colorSlotB: Color = Color.Unspecified
    var colorSlotC: Color = Color.Unspecified
    var colorSlotD: Color = Color.Unspecified
    var colorSlotE: Color = Color.Unspecified
    var colorSlotF: Color = Color.Unspecified
    var colorSlotG: Color = Color.Unspecified
    var colorSlotH: Color = Color.Unspecified
    var colorSlotI: Color = Color.Unspecified
    var colorSlotJ: Color = Color.Unspecified
    var colorSlotK: Color = Color.Unspecified
    var colorSlotL: Color = Color.Unspecified
    var colorSlotM: Color = Color.Unspecified
    var colorSlotN: Color = Color.Unspecified
    var colorSlotO: Color = Color.Unspecified
    var colorSlotP: Color = Color.Unspecified
    var colorSlotQ: Color = Color.Unspecified
    var colorSlotR: Color = Color.Unspecified
    var colorSlotS: Color = Color.Unspecified
    var colorSlotT: Color = Color.Unspecified
    var colorSlotU: Color = Color.Unspecified
    var colorSlotV: Color = Color.Unspecified
    var colorSlotW: Color = Color.Unspecified
    var colorSlotX: Color = Color.Unspecified
    var colorSlotY: Color = Color.Unspecified
    var colorSlotZ: Color = Color.Unspecified
}
