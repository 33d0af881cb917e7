/*
 * Named screen keys built on Screen, each pairing a snake_case key equal to its lowercase field
 * name with a Korean display path whose levels are joined by '>', and a third argument left null.
 */
package app.request.key;

public final class MiscScreen extends Screen {
    public static final MiscScreen SIGN_UP_VERIFICATION_CODE = new MiscScreen("sign_up_verification_code", "회원가입>인증코드입력", null);
    public static final MiscScreen SUBSCRIPTIONS = new MiscScreen("subscriptions", "내서재>찜한작품", null);
    public static final MiscScreen TAG_SEARCH = new MiscScreen("tag_search", "태그혼합검색", null);
    public static final MiscScreen TAPJOY_KR_FREE_COIN_ZONE = new MiscScreen("tapjoy_kr_free_coin_zone", "무료코인존>무료코인존2목록", null);
    public static final MiscScreen TAPJOY_US_FREE_COIN_ZONE = new MiscScreen("tapjoy_us_free_coin_zone", "무료코인존>Tapjoy코인존", null);
    public static final MiscScreen SIGN_UP_AGREEMENT = new MiscScreen("sign_up_agreement", "회원가입>회원가입약관", null);
    public static final MiscScreen UPDATE_CHECKER = new MiscScreen("update_checker", "업데이트확인", null);
    public static final MiscScreen WEB_BROWSER = new MiscScreen("web_browser", "인앱브라우저", null);

    /**
     * The constructor is public, so keys beyond these eight constants can also be built.
     */
    public MiscScreen(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}
