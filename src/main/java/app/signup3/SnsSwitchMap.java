/*
 * Builds a table indexed by SNS ordinal that gives Email case 1 and Twitter case 2; every other
 * ordinal, and either constant if missing at run time, stays 0.
 */
package app.signup3;

import com.lorvarix.library.data.core.user.SNS;

// Maps SNS ordinals to the case numbers of switches over SNS.
public abstract class SnsSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$SNS;

    static {
        int[] map = new int[SNS.values().length];
        try {
            map[SNS.Email.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[SNS.Twitter.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$user$SNS = map;
    }
}
