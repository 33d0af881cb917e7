/*
 * Array indexed by SNS ordinal that marks Email with 1 and Twitter with 2, leaving all other slots
 * 0; the catch blocks skip a constant absent at run time.
 */
package app.signin;

import com.lorvarix.library.data.core.user.SNS;

public abstract class SnsEmailTwitterMapCopy {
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
