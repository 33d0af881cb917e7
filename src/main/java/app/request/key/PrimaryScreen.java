/*
 * Thirty screen constants of the same form as the other Screen subclasses: the first argument is
 * the lowercase field name, the second a Korean label that uses '>' to mark nesting, and the third
 * is null in every case. A label path can run through screens held in another class. SETTINGS (설정)
 * and ACCOUNT_SETTINGS (설정>계정관리) live in SecondaryScreen, while their children, such as
 * ACCOUNT_DELETION_SETTINGS, live here.
 */
package app.request.key;

public final class PrimaryScreen extends Screen {
    /**
     * Three-level label: 설정 (settings) > 계정관리 (account management) > 계정탈퇴 (account deletion).
     */
    public static final PrimaryScreen ACCOUNT_DELETION_SETTINGS = new PrimaryScreen("account_deletion_settings", "설정>계정관리>계정탈퇴", null);
    /**
     * The label need not echo the key: this one ends in 계정변경 (account change) rather than an email
     * term.
     */
    public static final PrimaryScreen ACCOUNT_EMAIL_SETTINGS = new PrimaryScreen("account_email_settings", "설정>계정관리>계정변경", null);
    /**
     * Unlike its account neighbours, this label has no 설정>계정관리 prefix, just 이메일인증 (email
     * verification).
     */
    public static final PrimaryScreen ACCOUNT_EMAIL_VERIFICATION_SETTINGS = new PrimaryScreen("account_email_verification_settings", "이메일인증", null);
    public static final PrimaryScreen ACCOUNT_PASSWORD_CHANGE_SETTINGS = new PrimaryScreen("account_password_change_settings", "설정>계정관리>비밀번호변경", null);
    public static final PrimaryScreen ACCOUNT_PASSWORD_REGISTRATION_SETTINGS = new PrimaryScreen("account_password_registration_settings", "설정>계정관리>비밀번호등록", null);
    public static final PrimaryScreen ADULT_AUTHENTICATION = new PrimaryScreen("adult_authentication", "성인인증", null);
    /**
     * BILLING's label 코인충전 is the prefix of the BILLING_PAYMENT_METHOD and BILLING_WEB_PAYMENT
     * labels.
     */
    public static final PrimaryScreen BILLING = new PrimaryScreen("billing", "코인충전", null);
    public static final PrimaryScreen BILLING_PAYMENT_METHOD = new PrimaryScreen("billing_payment_method", "코인충전>결제수단", null);
    public static final PrimaryScreen BILLING_WEB_PAYMENT = new PrimaryScreen("billing_web_payment", "코인충전>결제", null);
    public static final PrimaryScreen BOOKS = new PrimaryScreen("books", "단행본>최신업데이트", null);
    public static final PrimaryScreen BOOKS_HOME = new PrimaryScreen("books_home", "단행본", null);
    public static final PrimaryScreen CALENDAR = new PrimaryScreen("calendar", "신작캘린더", null);
    public static final PrimaryScreen COIN_CHARGE_INFO_SETTINGS = new PrimaryScreen("coin_charge_info_settings", "설정>코인충전내역", null);
    public static final PrimaryScreen COLLECTIONS = new PrimaryScreen("collections", "내서재>소장작품", null);
    public static final PrimaryScreen COMIC_REPLY_LIST = new PrimaryScreen("comic_reply_list", "작품댓글", null);
    public static final PrimaryScreen COMPANY_INFORMATION = new PrimaryScreen("company_information", "사업자정보", null);
    public static final PrimaryScreen PUSH_NOTIFICATION_CONSENT = new PrimaryScreen("push_notification_consent", "알람수신동의", null);
    public static final PrimaryScreen CUSTOMER_SUPPORT = new PrimaryScreen("customer_support", "고객지원", null);
    public static final PrimaryScreen EPISODE_REPLY_LIST = new PrimaryScreen("episode_reply_list", "에피소드댓글", null);
    /**
     * FREE's label 무료 also prefixes FREE_GUIDE (무료>사용가이드), but FREE_COIN_ZONE's label 무료코인존 is a
     * separate root for the vendor coin-zone screens.
     */
    public static final PrimaryScreen FREE = new PrimaryScreen("free", "무료", null);
    public static final PrimaryScreen FREE_COIN = new PrimaryScreen("free_coin", "무료코인전환", null);
    public static final PrimaryScreen FREE_COIN_ZONE = new PrimaryScreen("free_coin_zone", "무료코인존", null);
    public static final PrimaryScreen FREE_GUIDE = new PrimaryScreen("free_guide", "무료>사용가이드", null);
    public static final PrimaryScreen FYBER_US_FREE_COIN_ZONE = new PrimaryScreen("fyber_us_free_coin_zone", "무료코인존>Fyber코인존", null);
    public static final PrimaryScreen GENRE_PLUS = new PrimaryScreen("genre_plus", "장르+", null);
    public static final PrimaryScreen HOME = new PrimaryScreen("home", "홈", null);
    public static final PrimaryScreen LABELS = new PrimaryScreen("labels", "출판사리스트>레이블", null);
    public static final PrimaryScreen MEMBERSHIP_SETTINGS = new PrimaryScreen("membership_settings", "설정>정기결제관리", null);
    public static final PrimaryScreen MY_REPLY_LIST = new PrimaryScreen("my_reply_list", "내댓글", null);
    public static final PrimaryScreen OBLERIA_KR_FREE_COIN_ZONE = new PrimaryScreen("obleria_kr_free_coin_zone", "무료코인존>NestAds코인존", null);

    /**
     * The constructor is public, so callers are not limited to these constants.
     */
    public PrimaryScreen(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}
