/*
 * Builds four lookup tables, once, in the static initializer; each turns an enum constant's
 * ordinal into a small case number for switch statements over SNS, LorvarixLocaleType,
 * TwitterAuthState and TransferAgreementState. Each table is sized to its enum's constant count,
 * so a constant that is not listed keeps the value 0. Each assignment sits in its own try block,
 * so a constant that is absent at run time is skipped and the class still loads.
 */
package app.signin;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.isms.TransferAgreementState;
import com.lorvarix.library.data.core.user.SNS;

import app.login.TwitterAuthState;

public abstract class EnumBrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$SNS;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
    public static final int[] $SwitchMap$access$AccessResult;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$isms$TransferAgreementState;

    static {
        // For example, Email's slot holds 6, while SNS.None's slot holds 0 because None is never
        // assigned here.
        int[] iArr = new int[SNS.values().length];
        try {
            iArr[SNS.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Twitter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Naver.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Google.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Kakao.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SNS.Email.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$data$core$user$SNS = iArr;
        int[] iArr2 = new int[LorvarixLocaleType.values().length];
        try {
            iArr2[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Only KOREA gets case 1; every other locale type reads as 0.
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = iArr2;
        int[] iArr3 = new int[TwitterAuthState.values().length];
        try {
            iArr3[TwitterAuthState.Accessed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[TwitterAuthState.Cancel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Despite its field name, this holds the TwitterAuthState table: Accessed is 1 and Cancel
        // is 2.
        $SwitchMap$access$AccessResult = iArr3;
        int[] iArr4 = new int[TransferAgreementState.values().length];
        try {
            iArr4[TransferAgreementState.Agreement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[TransferAgreementState.Early.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[TransferAgreementState.NotAgreement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[TransferAgreementState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$data$core$isms$TransferAgreementState = iArr4;
    }
}
