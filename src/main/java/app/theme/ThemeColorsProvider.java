package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.braze.callables.BrazeStaticCallable;

/**
 * Holds the composition local that carries the app's ThemeColors, and the factory that fills a
 * ThemeColors from the palette.
 */
public abstract class ThemeColorsProvider {
    /**
     * staticCompositionLocalOf does not track reads. Providing a different ThemeColors therefore
     * recomposes the whole provided subtree, which suits values that change rarely. Readers with
     * no provider above them get whatever the default factory passed here produces.
     */
    public static final ProvidableCompositionLocal themeColorsLocal = CompositionLocalKt.staticCompositionLocalOf(new BrazeStaticCallable(2));

    /**
     * Returns a new ThemeColors on every call and copies each palette value into the slot of the
     * same name. Slots are primitive longs, so each assignment copies a value. Mutating one
     * returned instance never affects the palette or other instances.
     */
    public static final ThemeColors createColors() {
        ThemeColors themeColors = new ThemeColors();
        // The palette's marker reads below are unused values.
        int marker = ThemePaletteKt.initMarker;
        // All 43 slots, A through Z and AA through AQ, are assigned in this method. None keeps the
        // Unspecified value set by the ThemeColors constructor. A slot added to ThemeColors must
        // also be assigned here, or it stays Unspecified.
        themeColors.colorSlotA = ThemePaletteKt.colorSlotA;
        themeColors.colorSlotB = ThemePaletteKt.colorSlotB;
        themeColors.colorSlotC = ThemePaletteKt.colorSlotC;
        themeColors.colorSlotD = ThemePaletteKt.colorSlotD;
        int marker1 = ThemePaletteKt.initMarker;
        int marker2 = ThemePaletteKt.initMarker;
        int marker3 = ThemePaletteKt.initMarker;
        int marker4 = ThemePaletteKt.initMarker;
        themeColors.colorSlotE = ThemePaletteKt.colorSlotE;
        int marker5 = ThemePaletteKt.initMarker;
        themeColors.colorSlotF = ThemePaletteKt.colorSlotF;
        themeColors.colorSlotG = ThemePaletteKt.colorSlotG;
        int marker6 = ThemePaletteKt.initMarker;
        int marker7 = ThemePaletteKt.initMarker;
        int marker8 = ThemePaletteKt.initMarker;
        int marker9 = ThemePaletteKt.initMarker;
        themeColors.colorSlotH = ThemePaletteKt.colorSlotH;
        themeColors.colorSlotI = ThemePaletteKt.colorSlotI;
        themeColors.colorSlotJ = ThemePaletteKt.colorSlotJ;
        themeColors.colorSlotK = ThemePaletteKt.colorSlotK;
        themeColors.colorSlotL = ThemePaletteKt.colorSlotL;
        int marker10 = ThemePaletteKt.initMarker;
        themeColors.colorSlotM = ThemePaletteKt.colorSlotM;
        int marker11 = ThemePaletteKt.initMarker;
        themeColors.colorSlotN = ThemePaletteKt.colorSlotN;
        int marker12 = ThemePaletteKt.initMarker;
        int marker13 = ThemePaletteKt.initMarker;
        int marker14 = ThemePaletteKt.initMarker;
        int marker15 = ThemePaletteKt.initMarker;
        int marker16 = ThemePaletteKt.initMarker;
        themeColors.colorSlotO = ThemePaletteKt.colorSlotO;
        themeColors.colorSlotP = ThemePaletteKt.colorSlotP;
        themeColors.colorSlotQ = ThemePaletteKt.colorSlotQ;
        themeColors.colorSlotR = ThemePaletteKt.colorSlotR;
        themeColors.colorSlotS = ThemePaletteKt.colorSlotS;
        int marker17 = ThemePaletteKt.initMarker;
        int marker18 = ThemePaletteKt.initMarker;
        int marker19 = ThemePaletteKt.initMarker;
        themeColors.colorSlotT = ThemePaletteKt.colorSlotT;
        int marker20 = ThemePaletteKt.initMarker;
        int marker21 = ThemePaletteKt.initMarker;
        int marker22 = ThemePaletteKt.initMarker;
        int marker23 = ThemePaletteKt.initMarker;
        int marker24 = ThemePaletteKt.initMarker;
        int marker25 = ThemePaletteKt.initMarker;
        themeColors.colorSlotU = ThemePaletteKt.colorSlotU;
        int marker26 = ThemePaletteKt.initMarker;
        int marker27 = ThemePaletteKt.initMarker;
        themeColors.colorSlotV = ThemePaletteKt.colorSlotV;
        int marker28 = ThemePaletteKt.initMarker;
        themeColors.colorSlotW = ThemePaletteKt.colorSlotW;
        themeColors.colorSlotX = ThemePaletteKt.colorSlotX;
        int marker29 = ThemePaletteKt.initMarker;
        int marker30 = ThemePaletteKt.initMarker;
        themeColors.colorSlotY = ThemePaletteKt.colorSlotY;
        int marker31 = ThemePaletteKt.initMarker;
        int marker32 = ThemePaletteKt.initMarker;
        themeColors.colorSlotZ = ThemePaletteKt.colorSlotZ;
        themeColors.colorSlotAA = ThemePaletteKt.colorSlotAA;
        int marker33 = ThemePaletteKt.initMarker;
        int marker34 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAB = ThemePaletteKt.colorSlotAB;
        themeColors.colorSlotAC = ThemePaletteKt.colorSlotAC;
        int marker35 = ThemePaletteKt.initMarker;
        int marker36 = ThemePaletteKt.initMarker;
        int marker37 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAD = ThemePaletteKt.colorSlotAD;
        int marker38 = ThemePaletteKt.initMarker;
        int marker39 = ThemePaletteKt.initMarker;
        int marker40 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAE = ThemePaletteKt.colorSlotAE;
        themeColors.colorSlotAF = ThemePaletteKt.colorSlotAF;
        int marker41 = ThemePaletteKt.initMarker;
        int marker42 = ThemePaletteKt.initMarker;
        int marker43 = ThemePaletteKt.initMarker;
        int marker44 = ThemePaletteKt.initMarker;
        int marker45 = ThemePaletteKt.initMarker;
        int marker46 = ThemePaletteKt.initMarker;
        int marker47 = ThemePaletteKt.initMarker;
        int marker48 = ThemePaletteKt.initMarker;
        int marker49 = ThemePaletteKt.initMarker;
        int marker50 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAG = ThemePaletteKt.colorSlotAG;
        int marker51 = ThemePaletteKt.initMarker;
        int marker52 = ThemePaletteKt.initMarker;
        int marker53 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAH = ThemePaletteKt.colorSlotAH;
        themeColors.colorSlotAI = ThemePaletteKt.colorSlotAI;
        int marker54 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAJ = ThemePaletteKt.colorSlotAJ;
        themeColors.colorSlotAK = ThemePaletteKt.colorSlotAK;
        int marker55 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAL = ThemePaletteKt.colorSlotAL;
        int marker56 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAM = ThemePaletteKt.colorSlotAM;
        int marker57 = ThemePaletteKt.initMarker;
        int marker58 = ThemePaletteKt.initMarker;
        int marker59 = ThemePaletteKt.initMarker;
        int marker60 = ThemePaletteKt.initMarker;
        int marker61 = ThemePaletteKt.initMarker;
        int marker62 = ThemePaletteKt.initMarker;
        int marker63 = ThemePaletteKt.initMarker;
        int marker64 = ThemePaletteKt.initMarker;
        int marker65 = ThemePaletteKt.initMarker;
        int marker66 = ThemePaletteKt.initMarker;
        int marker67 = ThemePaletteKt.initMarker;
        int marker68 = ThemePaletteKt.initMarker;
        int marker69 = ThemePaletteKt.initMarker;
        int marker70 = ThemePaletteKt.initMarker;
        int marker71 = ThemePaletteKt.initMarker;
        int marker72 = ThemePaletteKt.initMarker;
        int marker73 = ThemePaletteKt.initMarker;
        int marker74 = ThemePaletteKt.initMarker;
        int marker75 = ThemePaletteKt.initMarker;
        int marker76 = ThemePaletteKt.initMarker;
        int marker77 = ThemePaletteKt.initMarker;
        int marker78 = ThemePaletteKt.initMarker;
        int marker79 = ThemePaletteKt.initMarker;
        int marker80 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAN = ThemePaletteKt.colorSlotAN;
        int marker81 = ThemePaletteKt.initMarker;
        int marker82 = ThemePaletteKt.initMarker;
        int marker83 = ThemePaletteKt.initMarker;
        int marker84 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAO = ThemePaletteKt.colorSlotAO;
        int marker85 = ThemePaletteKt.initMarker;
        int marker86 = ThemePaletteKt.initMarker;
        themeColors.colorSlotAP = ThemePaletteKt.colorSlotAP;
        themeColors.colorSlotAQ = ThemePaletteKt.colorSlotAQ;
        // The returned object is mutable. Anything that receives it through the composition local
        // can overwrite a slot, and every reader of that instance sees the change.
        return themeColors;
    }
}
