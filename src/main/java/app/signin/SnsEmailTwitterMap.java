/*
 * Table indexed by SNS ordinal giving Email the value 1, Twitter 2 and every other constant 0; a
 * constant missing at run time is skipped by its catch and its slot stays 0.
 */
package app.signin;

import com.lorvarix.library.data.core.user.SNS;

public abstract class SnsEmailTwitterMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$SNS;

    static {
        int[] snsMap = new int[SNS.values().length];
        try {
            snsMap[SNS.Email.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            snsMap[SNS.Twitter.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$user$SNS = snsMap;
    }
}
