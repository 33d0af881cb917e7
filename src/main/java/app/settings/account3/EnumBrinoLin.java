/*
 * Builds two lookup arrays once, when the class loads, that turn an enum ordinal into a small case
 * number: 1 to 5 for the five User.Social constants and 1 to 2 for TwitterAuthState.Accessed and
 * Cancel. Slots for any other constant stay 0.
 */
package app.settings.account3;

import com.lorvarix.library.data.core.user.User;

import app.login.TwitterAuthState;

// Ordinal-to-case tables for switches over User.Social and AccessResult.
public abstract class EnumBrinoLin {
	public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$User$Social;
	public static final int[] $SwitchMap$app$access$AccessResult;

	static {
		int[] socialMap = new int[User.Social.values ().length];
		// Each NoSuchFieldError is caught, so a constant absent at run time leaves its slot at 0
		// and does not fail class initialization.
		try {
			socialMap[User.Social.Facebook.ordinal ()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			socialMap[User.Social.Google.ordinal ()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			socialMap[User.Social.Twitter.ordinal ()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			socialMap[User.Social.Kakao.ordinal ()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			socialMap[User.Social.Naver.ordinal ()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$lorvarix$library$data$core$user$User$Social = socialMap;

		int[] accessMap = new int[TwitterAuthState.values ().length];
		try {
			accessMap[TwitterAuthState.Accessed.ordinal ()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			accessMap[TwitterAuthState.Cancel.ordinal ()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$access$AccessResult = accessMap;
	}
}
