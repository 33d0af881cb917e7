/*
 * Collects static helpers for the offerwall screens. They cover null-tolerant reads of UserInfo's
 * publisher and view info, night-mode and orientation setup, number and text formatting with the
 * publisher's point unit, screen-width and dp/px math, and launchers for apps, browsers and
 * web-view activities. The UserInfo readers go through hasInfo or hasKind, so callers get 0, false
 * or a fallback string instead of a null dereference when parts of UserInfo are absent. The
 * dispatch methods only forward to OfferwallViewModel requests.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.common.web.EltetecWebViewActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailWebViewActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class OfferwallUtils {
    
    // ===== Info 존재 여부 =====
    public static boolean hasInfo(UserInfo userInfo) {
        // hasInfo guards every publisher read in this class and is true only when both userInfo
        // and its publisher exist.
        return userInfo != null && userInfo.getPublisher() != null;
    }
    
    public static boolean hasKind(UserInfo userInfo) {
        // hasKind guards every view-info read. The type checks return false, and the night-mode
        // methods do nothing, when it is false.
        return userInfo != null && userInfo.getViewInfo() != null;
    }
    
    // ===== Code 안전 추출 =====
    public static int getInfoCode(UserInfo userInfo) {
        if (hasInfo(userInfo)) {
            return userInfo.getPublisher().getThemeColor();
        }
        return 0;
    }
    
    public static int getTypeCode(UserInfo userInfo) {
        if (hasKind(userInfo)) {
            return userInfo.getViewInfo().getCode();
        }
        return 0;
    }
    
    // ===== 타입별 분기 =====
    public static boolean isLowLevel(UserInfo userInfo) {
        // 타입 1 이하일 때 true
        return hasKind(userInfo) && userInfo.getViewInfo().getType() <= 1;
    }
    
    public static boolean isTypeThree(UserInfo userInfo) {
        return hasKind(userInfo) && 3 == userInfo.getViewInfo().getType();
    }
    
    public static boolean isStatusTwo(UserInfo userInfo) {
        return hasKind(userInfo) && 2 == userInfo.getViewInfo().getType();
    }
    
    // ===== 특수 화면 체크 =====
    public static boolean isSpecialFlag(UserInfo userInfo) {
        return hasKind(userInfo) && userInfo.getViewInfo().isSpecial();
    }
    
    public static boolean isLandscapeOnly(UserInfo userInfo) {
        return hasKind(userInfo) && userInfo.getViewInfo().isLandscape();
    }
    
    public static boolean hasExtraFlag(UserInfo userInfo) {
        return hasKind(userInfo) && userInfo.getViewInfo().isExtra();
    }
    
    // ===== 편의 메서드 =====
    public static int getLevelOrDefault(UserInfo userInfo) {
        // A null userInfo gets Constants.DEFAULT_THEME_COLOR. A non-null one without a publisher
        // gets 0 from getInfoCode instead of that default.
        return userInfo != null ? getInfoCode(userInfo) : Constants.DEFAULT_THEME_COLOR;
    }
    
    public static boolean isNightMode(Context context) {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so an
        // undefined night state counts as not night.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
    
    public static void applyNightModeSetting(final Context context, final UserInfo userInfo) {
        if (hasKind(userInfo)) {
            int settingNightMode = userInfo.getViewInfo().getNightModeSetting();
            // A change is made only when the setting is an explicit YES or NO that disagrees with
            // the current configuration. A matching setting, or any other value, leaves the global
            // mode alone.
            if ((settingNightMode == AppCompatDelegate.MODE_NIGHT_YES && !isNightMode(context))
                    || (settingNightMode == AppCompatDelegate.MODE_NIGHT_NO && isNightMode(context))) {
                applyNightMode(settingNightMode);
            }
        }
    }
    
    public static void applyNightModeFromPreference(final UserInfo userInfo) {
        if (hasKind(userInfo)) {
            // Unlike applyNightModeSetting, this sets the global mode whenever view info exists.
            // Any value other than YES or NO falls back to follow-system on Android 10 (Q) and
            // later, and to unspecified before that.
            int pref = userInfo.getViewInfo().getNightModePreference();
            if (pref == AppCompatDelegate.MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (pref == AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
                }
            }
        }
    }
    
    /**
     * A value of 0 gets the same follow-system fallback. Values other than 0, NO and YES are
     * ignored.
     */
    private static void applyNightMode(int nightMode) {
        if (nightMode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            }
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }
    
    @SuppressLint("SourceLockedOrientationActivity")
    public static void setOrientationByType(Activity activity, UserInfo userInfo) {
        // Landscape-only users get sensor landscape, which still turns between the two landscape
        // directions. Everyone else, including a null userInfo, is locked to portrait.
        if (isLandscapeOnly(userInfo)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    
    public static String getTitle(final Context context, final UserInfo userInfo) {
        if (hasInfo(userInfo)) {
            return userInfo.getPublisher().getNavigationTitle();
        }
        // The bundled title is used only when publisher info is absent; an empty navigation title
        // from the publisher is returned as is.
        return context.getString(EltetecResources.string.eltetec_offerwall_title);
    }
    
    public static String getPointUnit(final UserInfo userInfo) {
        // A missing or empty publisher unit falls back to "P".
        if (hasInfo(userInfo) && !TextUtils.isEmpty(userInfo.getPublisher().getPointUnit())) {
            return userInfo.getPublisher().getPointUnit();
        }
        return "P";
    }
    
    public static String getRewardText(final Context context, final UserInfo userInfo) {
        // For example, a total of 12345 with unit X gives "12,345 X" where the locale groups with
        // commas. Without a unit, the text is "0 " plus a bundled unit string rather than "P".
        if (hasInfo(userInfo) && !TextUtils.isEmpty(userInfo.getPublisher().getPointUnit())) {
            String rewardUnit = userInfo.getPublisher().getPointUnit();
            int rewardAmount = userInfo.getPublisher().getTotalPoint();
            return OfferwallUtils.formatNumber(rewardAmount) + " " + rewardUnit;
        }
        return ("0 " + context.getString(EltetecResources.string.eltetec_offerwall_lorvarix_point_unit));
    }
    
    public static void launchApp(Context context, String packageName) {
        // An empty name does nothing. Any exception from the lookup or from startActivity is
        // printed and swallowed, so the caller cannot tell whether the app opened.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager manager = context.getPackageManager();
                Intent intent = manager.getLaunchIntentForPackage(packageName);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public static float pxToDp(Context context, float px) {
        // Divides by densityDpi/160: at 480 dpi the factor is 3, so 300 px becomes 100 dp.
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }
    
    public static int getScreenWidth(final Context context) {
        // Each width helper returns 0 when no WindowManager is available. Otherwise it measures
        // the default display's width in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            return screenSize.x;
        }
        return 0;
    }
    
    public static int getItemWidth(final Context context, final int max) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            // Subtracts max dp, converted with dpToPxInt, from the width, halves the rest and
            // truncates. For example, a 1080 px width with max 32 at density 3 gives (1080 − 96) /
            // 2 = 492.
            return (int) ((screenSize.x - OfferwallUtils.dpToPxInt(context, max)) / 2F);
        }
        return 0;
    }
    
    public static int getHalfScreenWidth(final Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            return (int) (screenSize.x / 2F);
        }
        return 0;
    }
    
    public static float dpToPx(Context context, float dp) {
        // dpToPx keeps the fraction, while dpToPxInt multiplies by density and truncates. At
        // density 3, 10.5 dp gives 31.5 and 31.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }
    
    public static int dpToPxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
    
    public static void tintImage(AppCompatImageView view, int colorResId) {
        if (view == null) return;
        // A null view is ignored. SRC_ATOP paints the given int as the color over the image's
        // opaque pixels and keeps its transparency.
        view.setColorFilter(colorResId, PorterDuff.Mode.SRC_ATOP);
    }
    
    public static void tintCheckBox(Context context, final AppCompatCheckBox checkBox, int colorResId) {
        // ColorStateList takes the first matching state set, and the empty set matches every
        // state. It must therefore stay last, or the checked color would never show; unchecked
        // boxes use gray_02.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] colors = new int[]{colorResId, ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_gray_02)};
        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }
    
    public static int getCategoryColor(Context context, final OfferCategory category) {
        // 4 and 999 share one color, and any unlisted category gets the default color.
        int colorResId = switch (category.getCategory()) {
            case 1 /* CPI */ -> EltetecResources.color.eltetec_offerwall_cpi;
            case 2 /* CPE */ -> EltetecResources.color.eltetec_offerwall_cpe;
            case 3 /* CPS */ -> EltetecResources.color.eltetec_offerwall_cps;
            case 5 /* CPA */ -> EltetecResources.color.eltetec_offerwall_cpa;
            case 6 /* CPM */ -> EltetecResources.color.eltetec_offerwall_cpm;
            case 7 /* CPQ */ -> EltetecResources.color.eltetec_offerwall_cpq;
            case 8 /* CPG */ -> EltetecResources.color.eltetec_offerwall_cpg;
            case 4, 999 /* CPC */ -> EltetecResources.color.eltetec_offerwall_cpc;
            default -> EltetecResources.color.eltetec_offerwall_default;
        };
        return ContextCompat.getColor(context, colorResId);
    }
    
    public static String formatNumber(int number) {
        // Groups by thousands with the default locale's symbols, so 1234567 gives "1,234,567"
        // where the separator is a comma.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        return decimalFormat.format(number);
    }
    
    public static String formatPointWithUnit(int number, final UserInfo userInfo) {
        // Appends the unit directly, as in "1,000P"; formatPointWithSpace below inserts a space,
        // as in "1,000 P".
        return formatNumber(number) + getPointUnit(userInfo);
    }
    
    public static String formatPointWithSpace(int number, final UserInfo userInfo) {
        return formatNumber(number) + " " + getPointUnit(userInfo);
    }
    
    public static String formatPlusText(Context context, int number, final UserInfo userInfo) {
        // Number and unit, with no space between them, become the single argument of the
        // eltetec_offerwall_plus format string.
        return context.getString(EltetecResources.string.eltetec_offerwall_plus, (formatNumber(number) + getPointUnit(userInfo)));
    }
    
    public static String formatDecimalPlusText(Context context, int number, final UserInfo userInfo) {
        // Fixed comma and period symbols make the grouping independent of locale. With an int
        // input the two optional fraction digits print nothing, so 1500 becomes "1,500".
        DecimalFormatSymbols symbol = new DecimalFormatSymbols();
        symbol.setGroupingSeparator(',');
        symbol.setDecimalSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##", symbol);
        return context.getString(EltetecResources.string.eltetec_offerwall_plus, decimalFormat.format(number) + getPointUnit(userInfo));
    }
    
    public static boolean isPackageInstalled(Context context, final String pkgName) {
        // An empty or null name returns false without a query; after that, only
        // NameNotFoundException counts as not installed.
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    public static void openExternalUrl(Context context, final String url) {
        // Only http and https URLs are handled. The intent is resolved first and started only when
        // a matching activity exists and is exported; otherwise nothing happens. An
        // ActivityNotFoundException from startActivity shows a toast.
        if (isHttpUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), intent.getFlags());
                if (activityInfo != null && activityInfo.exported) {
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                ToastUtils.createShortToastFromRes(context, EltetecResources.string.eltetec_offerwall_activity_not_found).show();
            }
        }
    }
    
    public static void openWebView(Context context, final String url) {
        // Opens the in-app web view in non-game mode. The url is passed without the http check
        // that the other openers apply.
        Intent intent = new Intent(context, EltetecWebViewActivity.class);
        intent.putExtra("ELTETEC_OFFERWALL_GAME_WEBVIEW", false);
        intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_URL", url);
        context.startActivity(intent);
    }
    
    public static void openDetailWebView(Context context, final UserInfo userInfo, final String appKey, final String url, final String title) {
        // Non-http URLs are dropped silently. userInfo, the app key, the url and the title travel
        // as extras under fixed keys.
        if (isHttpUrl(url)) {
            Intent intent = new Intent(context, EltetecDefaultDetailWebViewActivity.class);
            intent.putExtra(UserInfo.EXTRA_NAME, userInfo);
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
            intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL", url);
            intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE", title);
            context.startActivity(intent);
        }
    }
    
    public static void finishWithForceClose(final Activity activity) {
        Intent intent = new Intent();
        // The extra key is used exactly as spelled. setResult must come before finish so the
        // result reaches the calling activity.
        intent.putExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", true);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    
    public static boolean isHttpUrl(final String url) {
        return (!TextUtils.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")));
    }
    
    public static void showInfoNotFound(final Context context) {
        ToastUtils.createShortToastFromRes(context, EltetecResources.string.eltetec_offerwall_info_not_found).show();
    }
    
    public static String formatDate(Context context, final String suc_date) {
        String formatDate = suc_date;
        // Splits on hyphens, and only for exactly three parts appends the localized year, month
        // and day suffixes with spaces between them. For example, "a-b-c" becomes a+year, b+month,
        // c+day. Any other shape, an empty input or a null context returns the input unchanged.
        if (!TextUtils.isEmpty(suc_date) && context != null) {
            String[] split = suc_date.split("-");
            if (split.length == 3) {
                formatDate = split[0] + context.getString(EltetecResources.string.eltetec_year) + " " + split[1] + context.getString(EltetecResources.string.eltetec_month) + " " + split[2] + context.getString(EltetecResources.string.eltetec_day);
            }
        }
        return formatDate;
    }
    
    public static String appendParticle(@NonNull String value, @NonNull String consonant, @NonNull String vowel) {
        String newValue = value;
        // value must be non-empty, or charAt(-1) throws. Only a final precomposed Hangul syllable
        // (U+AC00 to U+D7A3) gets a particle, and other endings are returned unchanged. Each
        // syllable offset cycles through 28 final-consonant slots, so % 28 equal to 0 means no
        // final consonant. For example, U+AC00 gives 0 and appends vowel, while U+AC01 gives 1 and
        // appends consonant.
        char lastChar = value.charAt(value.length() - 1);
        if (lastChar >= 0xAC00 && lastChar <= 0xD7A3) {
            int unicode = lastChar - 0xAC00;
            int jongseong = unicode % 28;
            newValue += (jongseong > 0) ? consonant : vowel;
        }
        
        return newValue;
    }
    
    public static void showDialogSafely(Dialog dialog) {
        // Skips a null dialog or one that is already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissSafely(Dialog dialog) {
        // Only null is checked; dismiss is called even when the dialog is not showing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static int getDetailWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            // Like getItemWidth, but with a fixed 32 dp and a divisor of 2.5. For example, 1080 px
            // at density 3 gives (1080 − 96) / 2.5 = 393.6, truncated to 393.
            return (int) ((screenSize.x - OfferwallUtils.dpToPxInt(context, 32F)) / 2.5F);
        }
        return 0;
    }

    public static void dispatchOpen(OfferwallViewModel vm, Context context, UserInfo userInfo, String mckey) {
        // The three dispatch helpers only forward their arguments to the matching
        // OfferwallViewModel request.
        vm.requestAttp(context, userInfo, mckey);
    }

    public static void dispatchOpenSimple(OfferwallViewModel vm, Context context, String sdkKey) {
        vm.requestSdkKey(context, sdkKey);
    }

    public static void dispatchOpenAlt(OfferwallViewModel vm, Context context, UserInfo userInfo, String value) {
        vm.requestComp(context, userInfo, value);
    }
}
