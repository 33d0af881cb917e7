/*
 * Thirty screen keys, each with a key string equal to the lowercase field name, a Korean
 * '>'-joined label and null as the third argument. The label prefixes group screens: 연재 (serial),
 * 검색 (search), 설정 (settings), 회원가입 (sign-up), 내서재 (my library), 선물함 (gift box) and 무료코인존 (free
 * coin zone). Several of those groups continue in PrimaryScreen or MiscScreen, so a full group
 * cannot be read from this class alone.
 */
package app.request.key;

public final class SecondaryScreen extends Screen {
    public static final SecondaryScreen NOTIFICATIONS = new SecondaryScreen("notifications", "알림함", null);
    /**
     * The label repeats its level, 연재>연재, so the series list sits under its own group name.
     */
    public static final SecondaryScreen SERIES = new SecondaryScreen("series", "연재>연재", null);
    public static final SecondaryScreen PERMISSION_AGREEMENT = new SecondaryScreen("permission_agreement", "권한요청", null);
    public static final SecondaryScreen ELTETEC_KR_FREE_COIN_ZONE = new SecondaryScreen("eltetec_kr_free_coin_zone", "무료코인존>무료코인존1목록", null);
    public static final SecondaryScreen PRESENTS = new SecondaryScreen("presents", "선물함", null);
    public static final SecondaryScreen PRESENTS_RESTRICTION_COMICS = new SecondaryScreen("presents_restriction_comics", "선물함>작품제한목록", null);
    public static final SecondaryScreen PUBLISHERS = new SecondaryScreen("publishers", "출판사리스트>출판사", null);
    public static final SecondaryScreen RANKING = new SecondaryScreen("ranking", "연재>랭킹", null);
    /**
     * This and ACCOUNT_EXTRA_SETTINGS are the only three-level labels in this class; this one sits
     * under RANKING's 연재>랭킹.
     */
    public static final SecondaryScreen RANKING_DETAIL = new SecondaryScreen("ranking_detail", "연재>랭킹>랭킹상세", null);
    public static final SecondaryScreen NEW_BOOKS = new SecondaryScreen("new_books", "신규단행본", null);
    public static final SecondaryScreen NEW_SERIES = new SecondaryScreen("new_series", "신작연재", null);
    public static final SecondaryScreen RECENTS = new SecondaryScreen("recents", "내서재>본작품", null);
    public static final SecondaryScreen RENTAL = new SecondaryScreen("rental", "내서재>대여작품", null);
    public static final SecondaryScreen SALE_BANNERS = new SecondaryScreen("sale_banners", "세일배너목록", null);
    public static final SecondaryScreen SEARCH_PREVIEW = new SecondaryScreen("search_preview", "검색>검색자동완성", null);
    public static final SecondaryScreen SEARCH_READY = new SecondaryScreen("search_ready", "검색>검색상세", null);
    public static final SecondaryScreen SEARCH_RESULT = new SecondaryScreen("search_result", "검색>검색결과", null);
    public static final SecondaryScreen SERVICE_ERROR = new SecondaryScreen("service_error", "장애점검", null);
    /**
     * Root of the settings labels; ACCOUNT_SETTINGS below extends it to 설정>계정관리, the prefix used
     * by the account screens in PrimaryScreen and by ACCOUNT_EXTRA_SETTINGS here.
     */
    public static final SecondaryScreen SETTINGS = new SecondaryScreen("settings", "설정", null);
    public static final SecondaryScreen ACCOUNT_SETTINGS = new SecondaryScreen("account_settings", "설정>계정관리", null);
    public static final SecondaryScreen ACCOUNT_EXTRA_SETTINGS = new SecondaryScreen("account_extra_settings", "설정>계정관리>추가정보", null);
    public static final SecondaryScreen EXPIRY_COIN_SETTINGS = new SecondaryScreen("expiry_coin_settings", "설정>소멸예정내역", null);
    public static final SecondaryScreen COIN_USAGE_INFO_SETTINGS = new SecondaryScreen("coin_usage_info_settings", "설정>코인사용내역", null);
    public static final SecondaryScreen NOTIFICATION_SETTINGS = new SecondaryScreen("notification_settings", "설정>알림수신설정", null);
    /**
     * SIGN_IN's label 로그인 stands alone, while the sign-up steps below share the 회원가입> prefix with
     * SIGN_UP_AGREEMENT and SIGN_UP_VERIFICATION_CODE in MiscScreen.
     */
    public static final SecondaryScreen SIGN_IN = new SecondaryScreen("sign_in", "로그인", null);
    public static final SecondaryScreen SIGN_UP_BIRTHDAY = new SecondaryScreen("sign_up_birthday", "회원가입>생년월일", null);
    public static final SecondaryScreen SIGN_UP_COMPLETE = new SecondaryScreen("sign_up_complete", "회원가입>회원가입완료", null);
    public static final SecondaryScreen SIGN_UP_EMAIL = new SecondaryScreen("sign_up_email", "회원가입>이메일입력", null);
    public static final SecondaryScreen SIGN_UP_GENDER = new SecondaryScreen("sign_up_gender", "회원가입>성별", null);
    public static final SecondaryScreen SIGN_UP_PASSWORD = new SecondaryScreen("sign_up_password", "회원가입>비밀번호", null);

    /**
     * The constructor is public, like its siblings', so further keys can be created outside this
     * class.
     */
    public SecondaryScreen(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}
