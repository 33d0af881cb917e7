/*
 * Builds two tables indexed by enum ordinal when the class loads: the SNS constants Kakao, Naver,
 * Facebook, Google and Twitter map to 1 through 5, and LorvarixLocaleType KOREA maps to 1. Every
 * other constant keeps 0, and each catch block leaves its slot at 0 when that constant is absent
 * at run time.
 */
package app.signin;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.user.SNS;

public abstract class SnsLocaleMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$SNS;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] snsMap = new int[SNS.values().length];
        try {
            snsMap[SNS.Kakao.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            snsMap[SNS.Naver.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            snsMap[SNS.Facebook.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            snsMap[SNS.Google.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            snsMap[SNS.Twitter.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$user$SNS = snsMap;
        // Sized from the locale enum, so every locale has a slot, though only KOREA is nonzero.
        int[] localeMap = new int[LorvarixLocaleType.values().length];
        try {
            localeMap[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = localeMap;
    }
}
