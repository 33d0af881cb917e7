/*
 * Three lookup tables that map enum ordinals to switch case numbers: SizeMode CUSTOM and AUTO to 1
 * and 2, ButtonStyle TEXT and BUTTON to 1 and 2, and PopupPosition CENTER and BOTTOM to 1 and 2.
 * Each array is sized to its enum's value count, so other constants read 0. A constant missing at
 * run time raises NoSuchFieldError, which is caught so the other entries still fill.
 */
package app.ads.popup;

import com.obleria.sdk.enums.popup.ButtonStyle;
import com.obleria.sdk.enums.popup.PopupPosition;
import sizing.SizeMode;

public abstract class ViewBrinoLin {

    public static final  int[] sizeModeOrdinals = new int[SizeMode.values().length];

    public static final  int[] buttonStyleOrdinals = new int[ButtonStyle.values().length];


    public static final  int[] popupPositionOrdinals = new int[PopupPosition.values().length];



    static {
        try {
            sizeModeOrdinals[SizeMode.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeModeOrdinals[SizeMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }


    static {
        try {
            buttonStyleOrdinals[ButtonStyle.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            buttonStyleOrdinals[ButtonStyle.BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
    static {
        try {
            popupPositionOrdinals[PopupPosition.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            popupPositionOrdinals[PopupPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }


}
