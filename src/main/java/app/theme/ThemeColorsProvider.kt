package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds the composition local that carries the app's ThemeColors, and the factory that fills a
 * ThemeColors from the palette.
 */
object ThemeColorsProvider {
    /**
     * staticCompositionLocalOf does not track reads. Providing a different ThemeColors therefore
     * recomposes the whole provided subtree, which suits values that change rarely. Readers with
     * no provider above them get a fresh createColors() result.
     */
    @JvmField
    val themeColorsLocal: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { createColors() }

    /**
     * Returns a new ThemeColors on every call and copies each palette value into the slot of the
     * same name. Mutating one returned instance never affects the palette or other instances.
     */
    @JvmStatic
    fun createColors(): ThemeColors {
        val themeColors = ThemeColors()
        // All 43 slots, A through Z and AA through AQ, are assigned here. None keeps the
        // Unspecified value set by the ThemeColors constructor. A slot added to ThemeColors must
        // also be assigned here, or it stays Unspecified.
        themeColors.colorSlotA = app.theme.colorSlotA
        themeColors.colorSlotB = app.theme.colorSlotB
        themeColors.colorSlotC = app.theme.colorSlotC
        themeColors.colorSlotD = app.theme.colorSlotD
        themeColors.colorSlotE = app.theme.colorSlotE
        themeColors.colorSlotF = app.theme.colorSlotF
        themeColors.colorSlotG = app.theme.colorSlotG
        themeColors.colorSlotH = app.theme.colorSlotH
        themeColors.colorSlotI = app.theme.colorSlotI
        themeColors.colorSlotJ = app.theme.colorSlotJ
        themeColors.colorSlotK = app.theme.colorSlotK
        themeColors.colorSlotL = app.theme.colorSlotL
        themeColors.colorSlotM = app.theme.colorSlotM
        themeColors.colorSlotN = app.theme.colorSlotN
        themeColors.colorSlotO = app.theme.colorSlotO
        themeColors.colorSlotP = app.theme.colorSlotP
        themeColors.colorSlotQ = app.theme.colorSlotQ
        themeColors.colorSlotR = app.theme.colorSlotR
        themeColors.colorSlotS = app.theme.colorSlotS
        themeColors.colorSlotT = app.theme.colorSlotT
        themeColors.colorSlotU = app.theme.colorSlotU
        themeColors.colorSlotV = app.theme.colorSlotV
        themeColors.colorSlotW = app.theme.colorSlotW
        themeColors.colorSlotX = app.theme.colorSlotX
        themeColors.colorSlotY = app.theme.colorSlotY
        themeColors.colorSlotZ = app.theme.colorSlotZ
        themeColors.colorSlotAA = app.theme.colorSlotAA
        themeColors.colorSlotAB = app.theme.colorSlotAB
        themeColors.colorSlotAC = app.theme.colorSlotAC
        themeColors.colorSlotAD = app.theme.colorSlotAD
        themeColors.colorSlotAE = app.theme.colorSlotAE
        themeColors.colorSlotAF = app.theme.colorSlotAF
        themeColors.colorSlotAG = app.theme.colorSlotAG
        themeColors.colorSlotAH = app.theme.colorSlotAH
        themeColors.colorSlotAI = app.theme.colorSlotAI
        themeColors.colorSlotAJ = app.theme.colorSlotAJ
        themeColors.colorSlotAK = app.theme.colorSlotAK
        themeColors.colorSlotAL = app.theme.colorSlotAL
        themeColors.colorSlotAM = app.theme.colorSlotAM
        themeColors.colorSlotAN = app.theme.colorSlotAN
        themeColors.colorSlotAO = app.theme.colorSlotAO
        themeColors.colorSlotAP = app.theme.colorSlotAP
        themeColors.colorSlotAQ = app.theme.colorSlotAQ
        // The returned object is mutable. Anything that receives it through the composition local
        // can overwrite a slot, and every reader of that instance sees the change.
        return themeColors
    }
}
