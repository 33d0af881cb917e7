package app.signin;

import com.lorvarix.library.data.core.user.SNS;

/**
 * Case numbers differ from EnumBrinoLin (Twitter is 4 here but 2 there), so the two tables are
 * not interchangeable. Email has no case and maps to 0.
 */
public abstract class SnsSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$SNS;

    static {
        int[] iArr = new int[SNS.values().length];
        try {
            iArr[SNS.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Naver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Google.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Twitter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Kakao.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$data$core$user$SNS = iArr;
    }
}
