/*
 * Maps each SNS login type's ordinal to a switch case number: Email 1, Facebook 2, Naver 3,
 * Twitter 4, Google 5 and Kakao 6, with other values reading 0. A constant missing at run time is
 * skipped by catching NoSuchFieldError.
 */
package app.auth.sns;

import com.lorvarix.library.data.core.user.SNS;

public abstract class SnsSwitchMap {

    public static final  int[] snsOrdinals = new int[SNS.values().length];


    static {
        try {
            snsOrdinals[SNS.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            snsOrdinals[SNS.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            snsOrdinals[SNS.Naver.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            snsOrdinals[SNS.Twitter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            snsOrdinals[SNS.Google.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            snsOrdinals[SNS.Kakao.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
