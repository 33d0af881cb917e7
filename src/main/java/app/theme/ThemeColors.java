package app.theme;

import androidx.compose.ui.graphics.Color;

/**
 * Mutable holder of 43 Compose colors, slots A through Z and AA through AQ. Each color is kept in
 * Color's packed long form rather than as a boxed Color object. Fields are public and non-final,
 * so any holder of an instance can replace a slot. Declaration order is alphabetical and carries
 * no meaning; only the field names pair slots with palette entries.
 */
public final class ThemeColors {
    public long colorSlotA;
    public long colorSlotAA;
    public long colorSlotAB;
    public long colorSlotAC;
    public long colorSlotAD;
    public long colorSlotAE;
    public long colorSlotAF;
    public long colorSlotAG;
    public long colorSlotAH;
    public long colorSlotAI;
    public long colorSlotAJ;
    public long colorSlotAK;
    public long colorSlotAL;
    public long colorSlotAM;
    public long colorSlotAN;
    public long colorSlotAO;
    public long colorSlotAP;
    public long colorSlotAQ;
    public long colorSlotB;
    public long colorSlotC;
    public long colorSlotD;
    public long colorSlotE;
    public long colorSlotF;
    public long colorSlotG;
    public long colorSlotH;
    public long colorSlotI;
    public long colorSlotJ;
    public long colorSlotK;
    public long colorSlotL;
    public long colorSlotM;
    public long colorSlotN;
    public long colorSlotO;
    public long colorSlotP;
    public long colorSlotQ;
    public long colorSlotR;
    public long colorSlotS;
    public long colorSlotT;
    public long colorSlotU;
    public long colorSlotV;
    public long colorSlotW;
    public long colorSlotX;
    public long colorSlotY;
    public long colorSlotZ;

    /**
     * Every slot starts as Color.Unspecified, the Compose sentinel for "no color". It differs from
     * every real color, including fully transparent black. An instance built here but never filled
     * can therefore be told apart from one holding real colors. createColors overwrites all 43
     * slots after construction.
     */
    public ThemeColors() {
        // Kotlin exposes the inline Color constant to Java only through the suffixed getter on the
        // companion. That getter returns the packed long value, which is why the fields are typed
        // long.
        Color.Companion companion = Color.Companion;
        // Slots are assigned in the same sequence that createColors uses when copying from the
        // palette. Keeping both lists in step makes a missing slot easy to spot when adding or
        // removing one.
        this.colorSlotA = companion.getUnspecified_0d7_KjU();
        this.colorSlotB = companion.getUnspecified_0d7_KjU();
        this.colorSlotC = companion.getUnspecified_0d7_KjU();
        this.colorSlotD = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotE = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotF = companion.getUnspecified_0d7_KjU();
        this.colorSlotG = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotH = companion.getUnspecified_0d7_KjU();
        this.colorSlotI = companion.getUnspecified_0d7_KjU();
        this.colorSlotJ = companion.getUnspecified_0d7_KjU();
        this.colorSlotK = companion.getUnspecified_0d7_KjU();
        this.colorSlotL = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotM = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotN = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotO = companion.getUnspecified_0d7_KjU();
        this.colorSlotP = companion.getUnspecified_0d7_KjU();
        this.colorSlotQ = companion.getUnspecified_0d7_KjU();
        this.colorSlotR = companion.getUnspecified_0d7_KjU();
        this.colorSlotS = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotT = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotU = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotV = companion.getUnspecified_0d7_KjU();
        this.colorSlotW = companion.getUnspecified_0d7_KjU();
        this.colorSlotX = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotY = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotZ = companion.getUnspecified_0d7_KjU();
        this.colorSlotAA = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAB = companion.getUnspecified_0d7_KjU();
        this.colorSlotAC = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAD = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAE = companion.getUnspecified_0d7_KjU();
        this.colorSlotAF = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAG = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAH = companion.getUnspecified_0d7_KjU();
        this.colorSlotAI = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAJ = companion.getUnspecified_0d7_KjU();
        this.colorSlotAK = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAL = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAM = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAN = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAO = companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        companion.getUnspecified_0d7_KjU();
        this.colorSlotAP = companion.getUnspecified_0d7_KjU();
        this.colorSlotAQ = companion.getUnspecified_0d7_KjU();
    }
}
