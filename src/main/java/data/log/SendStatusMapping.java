/*
 * Fills a table indexed by SendStatus ordinal once, at class load: NOT_SENT maps to 1 and SENT to
 * 2.
 */
package data.log;

// Ordinal lookup table for switches over SendStatus.
public abstract class SendStatusMapping {
    public static final int[] $SwitchMap$data$log$SendStatus = new int[SendStatus.values().length];

    static {
        try {
            // If a constant is missing, NoSuchFieldError is caught and that slot stays 0.
            $SwitchMap$data$log$SendStatus[SendStatus.NOT_SENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$data$log$SendStatus[SendStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
