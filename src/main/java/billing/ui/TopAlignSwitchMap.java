package billing.ui;

import app.billing.coinproduct.Alignment;

// Ordinal lookup table used by switch statements over Alignment.
public abstract class TopAlignSwitchMap {
    public static final int[] $SwitchMap$app$billing$coinproduct$Alignment;

    static {
        // Only Top is labeled. Every other alignment reads 0 and takes the default branch.
        int[] is = new int[Alignment.values().length];
        try {
            is[Alignment.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$coinproduct$Alignment = is;
    }
}
