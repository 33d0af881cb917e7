/*
 * A singleton that keeps the publisher and user keys, one UserInfo of display options, and the
 * state used to open the offerwall. init stores the keys in PreferenceStore and registers a
 * one-shot battery receiver that copies battery details into the options. It then creates fresh
 * options and, when AdNetworkChecker.isNetworkR holds, prepares a loading dialog and an
 * InitRequester. The setters adjust those options. Each launcher checks the options, resets the
 * closed-list flag, adjusts settings, and picks an embedded tab view or an activity by the stored
 * publisher key. The contact and detail launchers start their activity only from the success
 * callback of a fresh init request shown behind a loading dialog.
 */
package com.eltetec.offerwall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.support.OfferwallConfig;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.ContactType;
import com.eltetec.offerwall.support.CustomOfferTab;
import com.eltetec.offerwall.support.CustomOfferTab2;
import com.eltetec.offerwall.support.CustomTab;
import com.eltetec.offerwall.support.CustomTabOfferFragment;
import com.eltetec.offerwall.support.DefaultTabView;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.ScrollTabListAdapter;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.support.InitRequester;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.CustomTabAdapter;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.AdPointLoader;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCategoryActivity;
import com.eltetec.offerwall.ui.custom.fanplus.EltetecFanPlusActivity;
import com.eltetec.offerwall.ui.custom.hana.EltetecHanaActivity;
import com.eltetec.offerwall.ui.custom.ibk.EltetecIBKActivity;
import com.eltetec.offerwall.ui.custom.lorvarix.EltetecLorvarixActivity;
import com.eltetec.offerwall.ui.custom.lpoint.EltetecLpointActivity;
import com.eltetec.offerwall.ui.custom.naverPay.EltetecNaverPayActivity;
import com.eltetec.offerwall.ui.custom.naverPay.EltetecNaverPayTabView;
import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class EltetecOfferwall {
    /**
     * Dark-mode values for setDarkMode. applyDefaultNightMode and applyDeviceSettings also pass
     * LIGHT and DARK as the plain numbers 1 and 2 for night-mode state, dark mode and offerwall
     * type.
     */
    public static final int LIGHT = 1;
    public static final int DARK = 2;
    public static final int AUTO = 0;
    /**
     * Category values for setOfferwallCategory. For two publisher keys,
     * startEltetecOfferwallActivity switches between CATEGORY_GAME and CATEGORY_SIMPLE.
     */
    public static final int CATEGORY_FINANCE = 1;
    public static final int CATEGORY_CPA = 2;
    public static final int CATEGORY_SOCIAL = 3;
    public static final int CATEGORY_CPS = 4;
    public static final int CATEGORY_GAME = 5;
    public static final int CATEGORY_SIMPLE = 6;
    /**
     * Offerwall type values for setOfferwallType. Any type other than BAR_TYPE makes
     * applyDefaultSettings force portrait and turn ad detail on.
     */
    public static final int PREMIUM_TYPE = 3;
    public static final int BAR_PREMIUM_TYPE = 2;
    public static final int BAR_TYPE = 1;

    /**
     * Created lazily by getInstance and then kept, so options, tabView and the init state live as
     * long as the class does.
     */
    private static EltetecOfferwall instance;

    /**
     * Built by init when AdNetworkChecker.isNetworkR holds, and rebuilt by the contact and detail
     * launchers. startExistingFlow sends whichever one was stored last.
     */
    private InitRequester initializer;
    /**
     * Shown before each init request and dismissed by that request's callback.
     * OfferwallInitCallback reaches it through getLoadingDialog.
     */
    private Dialog loadingDialog;
    /**
     * Null until init assigns it. The activity launchers hand it over as the UserInfo.EXTRA_NAME
     * extra, and the tab views receive it in their constructor.
     */
    private UserInfo options;

    /**
     * The tab view built by the last getEltetecOfferwallView call. destroyView and
     * refreshOfferwall act on it and do nothing while it is null.
     */
    private EltetecBaseTabView tabView;
    /**
     * Written by OfferwallInitCallback on init success. It is set to a default OfferwallConfig
     * when the request returns none.
     */
    private OfferwallConfig agreement;

    // Accessors used by OfferwallInitCallback
    public static Dialog getLoadingDialog(EltetecOfferwall offerwall) {
        return offerwall.loadingDialog;
    }

    public static OfferwallConfig getAgreement(EltetecOfferwall offerwall) {
        return offerwall.agreement;
    }

    public static UserInfo getOptions(EltetecOfferwall offerwall) {
        return offerwall.options;
    }

    public static OfferwallConfig setAgreement(EltetecOfferwall offerwall, OfferwallConfig agreement) {
        offerwall.agreement = agreement;
        return agreement;
    }

    public static EltetecOfferwall getInstance() {
        if (instance == null) {
            instance = new EltetecOfferwall();
        }
        return instance;
    }

    /** The user's options given at init (null before it); the ad popup reads its display from them. */
    public UserInfo getUserInfo() {
        return options;
    }

    public void destroyView() {
        if (tabView != null) {
            tabView.destroyView();
        }
    }

    public View getEltetecOfferwallView(FragmentActivity activity, EltetecCloseImpl closeImpl) {
        // When OfferwallUtils.hasKind rejects the options, a not-found message is shown,
        // closeImpl.onClose runs and the caller gets null instead of a view.
        if (!OfferwallUtils.hasKind(options)) {
            OfferwallUtils.showInfoNotFound(activity);
            closeImpl.onClose();
            return null;
        }
        // Resets the stored close-offerwall-list flag to false. This runs even when the restricted
        // check below then closes the view.
        updateSessionState(activity);
        // Restricted options also end with onClose and a null view, but without the not-found
        // message.
        if (options.getViewInfo().isRestricted()) {
            closeImpl.onClose();
            return null;
        }
        // Defaults are applied before the tab view is built, so the view is constructed with the
        // adjusted options.
        applyDefaultSettings();
        // Marks the options for embedded display. The activity launchers set the same flag to
        // false.
        options.getViewInfo().setEmbeddedView(true);
        // These keys must match the ones in startEltetecOfferwallActivity, so a publisher gets the
        // same layout family embedded or as an activity.
        String pubKey = PreferenceStore.getInstance().getPubKey(activity);
        // Publisher-specific tab views
        switch (pubKey) {
            // A switch on a String throws NullPointerException when the value is null, so a
            // non-null pub key must already be stored by init.
            case "910620":
                tabView = new CustomTab(activity, options);
                break;
            case "910676":
                tabView = new CustomTabOfferFragment(activity, options);
                break;
            case "910889":
                tabView = new CustomOfferTab(activity, options);
                break;
            case "911088":
            case "912170":
                tabView = new CustomOfferTab2(activity, options);
                break;
            case "911151":
            case "911168":
            case "911403":
            case "911566":
            case "911608":
            case "911610":
            case "911896":
            case "911915":
            case "911917":
            case "912070":
            case "912072":
            case "912076":
            case "912161":
            case "912163":
                tabView = new ScrollTabListAdapter(activity, options);
                break;
            case "911585":
            case "911606":
                // Only this pair gets applyDeviceSettings in the embedded path. For the other
                // keys, the device-dependent overrides apply only when the offerwall is launched
                // as an activity.
                applyDeviceSettings(activity);
                tabView = new CustomTabAdapter(activity, options);
                break;
            case "911988":
            case "912021":
                tabView = new EltetecNaverPayTabView(activity, options, null);
                break;
            // Any key not listed above falls through to DefaultTabView.
            default:
                tabView = new DefaultTabView(activity, options);
                break;
        }

        // tabView keeps this view for destroyView and refreshOfferwall, and closeImpl is handed on
        // to it.
        return tabView.getView(closeImpl);
    }

    /**
     * Setters should be called after init. init replaces options with a fresh UserInfo, so
     * anything set earlier is lost.
     */
    public void init(Context context, String pubKey, String userKey) {
        Logger2.debug("EltetecOfferwall", "init - pubkey=" + pubKey + ", usrkey=" + userKey);
        // The keys are stored first, because the privacy check below and the later launchers read
        // them back from PreferenceStore rather than from the arguments.
        PreferenceStore.getInstance().setPubKey(context, pubKey);
        PreferenceStore.getInstance().setUserKey(context, userKey);

        // When AdNetworkChecker.isNetworkO holds and a stored privacy-agree id differs from the
        // user key just saved, the stored agreement is reset to false. An agreement recorded under
        // another user key is therefore not carried over. With no stored id, nothing changes.
        if (AdNetworkChecker.isNetworkO(context) && (PreferenceStore.getInstance().getPrivacyAgreeId(context) != null && !PreferenceStore.getInstance().getUserKey(context).equals(PreferenceStore.getInstance().getPrivacyAgreeId(context)))) {
            PreferenceStore.getInstance().setPrivacyAgree(context, false);
        }

        // Registered before options is assigned. The receiver's null check on options covers a
        // delivery that arrives before then.
        registerBatteryReceiver(context);
        updateSessionState(context);

        options = new UserInfo(pubKey, userKey);

        // The init request is prepared here only when AdNetworkChecker.isNetworkR holds, with
        // OfferwallInitCallback as its handler. Nothing is sent yet; startEltetecOfferwallActivity
        // later sends it through startExistingFlow.
        if (AdNetworkChecker.isNetworkR(context)) {
            loadingDialog = DialogFactory.createProgressDialog(context);
            initializer = new InitRequester(context, new OfferwallInitCallback(this, context));
        }
    }

    public void refreshOfferwall() {
        if (tabView != null) {
            tabView.refreshOfferwall();
        }
    }

    /**
     * Like most setters below, this writes only when OfferwallUtils.hasKind accepts the options
     * and otherwise does nothing. At launch, applyDefaultSettings and applyDeviceSettings can
     * still override the value; for example, ad detail is turned back on for any type other than
     * BAR_TYPE.
     */
    public void setAdDetail(boolean isDetail) {
        if (OfferwallUtils.hasKind(options)) {
            options.getViewInfo().setAdDetail(isDetail);
        }
    }

    /**
     * Maps AUTO, LIGHT and DARK to 0, 1 and 2. Any other value leaves the stored mode unchanged.
     */
    public void setDarkMode(int mode) {
        if (OfferwallUtils.hasKind(options)) {
            if (mode == AUTO) {
                options.getViewInfo().setDarkMode(0);
            } else if (mode == LIGHT) {
                options.getViewInfo().setDarkMode(1);
            } else if (mode == DARK) {
                options.getViewInfo().setDarkMode(DARK);
            }
        }
    }

    public void setDisableCPS(boolean isDisable) {
        if (OfferwallUtils.hasKind(options)) {
            options.getViewInfo().setDisableCps(isDisable);
        }
    }

    public void setEnableScrollTopButton(boolean isEnable) {
        if (OfferwallUtils.hasKind(options)) {
            options.getViewInfo().setEnableScrollTopButton(isEnable);
        }
    }

    public void setEnableTab(boolean isEnable) {
        if (OfferwallUtils.hasKind(options)) {
            options.getViewInfo().setEnableTab(isEnable);
        }
    }

    /**
     * Guarded only by a null check, not by hasKind. startEltetecOfferwallActivity may later change
     * the category for two publisher keys.
     */
    public void setOfferwallCategory(int category) {
        if (options != null) {
            options.setCategory(category);
        }
    }

    /**
     * The theme color and the title go into the publisher part of the options and are guarded by
     * OfferwallUtils.hasInfo rather than hasKind.
     */
    public void setOfferwallThemeColor(String color) {
        if (OfferwallUtils.hasInfo(options)) {
            options.getPublisher().setThemeColorHex(color);
        }
    }

    public void setOfferwallTitle(String title) {
        if (OfferwallUtils.hasInfo(options)) {
            options.getPublisher().setNavigationTitle(title);
        }
    }

    /**
     * Compared against BAR_TYPE in applyDefaultSettings, and overwritten for several networks in
     * applyDeviceSettings.
     */
    public void setOfferwallType(int type) {
        if (OfferwallUtils.hasKind(options)) {
            options.getViewInfo().setOfferwallType(type);
        }
    }

    public void setOfferwallUnity(boolean isUnity) {
        if (OfferwallUtils.hasKind(options)) {
            options.getViewInfo().setOfferwallUnity(isUnity);
        }
    }

    /**
     * applyDefaultSettings resets this to false for any type other than BAR_TYPE, so with those
     * types it does not reach the embedded view or the offerwall activity.
     */
    public void setOrientationLandscape(boolean isLandscape) {
        if (OfferwallUtils.hasKind(options)) {
            options.getViewInfo().setOrientationLandscape(isLandscape);
        }
    }

    public void startEltetecContactActivity(Context context) {
        if (!OfferwallUtils.hasKind(options)) {
            OfferwallUtils.showInfoNotFound(context);
            return;
        }

        updateSessionState(context);
        options.getViewInfo().setEmbeddedView(false);

        // A new dialog and InitRequester replace the stored ones, so the dialog the callback
        // dismisses is the one shown just below.
        loadingDialog = DialogFactory.createProgressDialog(context);
        initializer = new InitRequester(context, new InitRequester.InitCallback() {
            @Override
            public void onInitSuccess(OfferwallConfig agreementInfo) {
                OfferwallUtils.dismissSafely(loadingDialog);
                // The landscape variant is chosen when OfferwallUtils.isLandscapeOnly accepts the
                // options.
                Intent intent = new Intent(context, OfferwallUtils.isLandscapeOnly(options) ? EltetecContactLandscapeActivity.class : EltetecContactActivity.class);
                intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ContactType.contact.ordinal());
                intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE", context.getString(R.string.eltetec_offerwall_contact_title));
                intent.putExtra("ELTETEC_OFFERWALL_DIRECT_CONTACT", true);
                // The agreement from this request goes into the intent as an extra only. Unlike
                // OfferwallInitCallback, this callback does not store it on the singleton.
                intent.putExtra("ELTETEC_OFFERWALL_AGREE_STATE", agreementInfo);
                intent.putExtra(UserInfo.EXTRA_NAME, options);
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity. The flag
                // is left off when AdNetworkChecker.isExcludedGroupM holds.
                if (!AdNetworkChecker.isExcludedGroupM(context)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

            @Override
            public void onInitError(OfferwallError error) {
                OfferwallUtils.dismissSafely(loadingDialog);
                // The error contents are not used here; only the not-found message is shown.
                OfferwallUtils.showInfoNotFound(context);
            }
        });
        // The dialog is shown before the request is sent, so the callback has a showing dialog to
        // dismiss.
        OfferwallUtils.showDialogSafely(loadingDialog);
        initializer.requestInit(context, options);
    }

    public void startEltetecOfferwallActivity(Context context) {
        if (!OfferwallUtils.hasKind(options)) {
            OfferwallUtils.showInfoNotFound(context);
            return;
        }
        // Order matters here. Defaults run first, then device overrides that can undo them, then
        // the embedded flag. For example, ad detail turned off by isAdDetailDisabled is turned on
        // again when any network branch of applyDeviceSettings matches.
        updateSessionState(context);
        applyDefaultSettings();
        applyDeviceSettings(context);
        options.getViewInfo().setEmbeddedView(false);
        // When AdNetworkChecker.isNetworkR holds, the init flow prepared earlier replaces the
        // publisher switch below. If no initializer was prepared, nothing is launched.
        if (AdNetworkChecker.isNetworkR(context)) {
            startExistingFlow(context);
            return;
        }
        String pubKey = PreferenceStore.getInstance().getPubKey(context);
        Intent intent;
        // Publisher-specific activities
        switch (pubKey) {
            case "910620":
                intent = new Intent(context, EltetecLorvarixActivity.class);
                break;
            case "910676":
                intent = new Intent(context, EltetecFanPlusActivity.class);
                break;
            case "910889":
                intent = new Intent(context, EltetecHanaActivity.class);
                break;
            case "911088":
            case "912170":
                intent = new Intent(context, EltetecLpointActivity.class);
                break;
            case "911151":
            case "911168":
            case "911403":
            case "911566":
            case "911608":
            case "911610":
            case "911896":
            case "911915":
            case "911917":
            case "912070":
            case "912072":
            case "912076":
            case "912161":
            case "912163":
                intent = new Intent(context, EltetecCategoryActivity.class);
                break;
            case "911585":
            case "911606":
                intent = new Intent(context, EltetecIBKActivity.class);
                break;
            case "911988":
            case "912021":
                // Flips the category on each launch: CATEGORY_GAME (5) becomes CATEGORY_SIMPLE
                // (6), and any other value, such as 1 or 6, becomes 5. Because the options are
                // shared, launches in a row alternate between 5 and 6.
                if (options.getCategory() == CATEGORY_GAME) {
                    options.setCategory(CATEGORY_SIMPLE);
                } else {
                    options.setCategory(CATEGORY_GAME);
                }
                intent = new Intent(context, EltetecNaverPayActivity.class);
                break;
            default:
                intent = new Intent(context, EltetecDefaultActivity.class);
                break;
        }
        // The options are added after the switch, so the intent includes the category change made
        // above.
        intent.putExtra(UserInfo.EXTRA_NAME, options);
        if (!AdNetworkChecker.isExcludedGroupM(context)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startEltetecOfferwallDetailActivity(Context context, final String appKey) {
        if (!OfferwallUtils.hasKind(options)) {
            OfferwallUtils.showInfoNotFound(context);
            return;
        }

        // The session flag and the embedded flag are updated before the app key check, so they
        // change even when the call then stops with a toast.
        updateSessionState(context);
        options.getViewInfo().setEmbeddedView(false);

        if (TextUtils.isEmpty(appKey)) {
            ToastUtils.createShortToastFromRes(context, R.string.eltetec_offerwall_appkey_not_found).show();
            return;
        }

        // As in startEltetecContactActivity, a fresh dialog and initializer replace the stored
        // ones, and the activity starts only from onInitSuccess.
        loadingDialog = DialogFactory.createProgressDialog(context);
        initializer = new InitRequester(context, new InitRequester.InitCallback() {
            @Override
            public void onInitSuccess(OfferwallConfig agreementInfo) {
                OfferwallUtils.dismissSafely(loadingDialog);
                Intent intent = new Intent(context, EltetecDefaultDetailActivity.class);
                intent.putExtra(UserInfo.EXTRA_NAME, options);
                intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
                intent.putExtra("ELTETEC_OFFERWALL_DIRECT_DETAIL", true);
                intent.putExtra("ELTETEC_OFFERWALL_AGREE_STATE", agreementInfo);

                if (!AdNetworkChecker.isExcludedGroupM(context)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

            @Override
            public void onInitError(OfferwallError error) {
                OfferwallUtils.dismissSafely(loadingDialog);
                OfferwallUtils.showInfoNotFound(context);
            }
        });
        OfferwallUtils.showDialogSafely(loadingDialog);
        initializer.requestInit(context, options);
    }

    /**
     * Called by init and, after their options check, by each of the four launchers.
     */
    private void updateSessionState(Context context) {
        PreferenceStore.getInstance().setCloseOfferwallList(context, false);
    }

    /**
     * Any type other than BAR_TYPE (1), such as PREMIUM_TYPE (3), forces portrait and turns ad
     * detail on. The isAdDetailDisabled check runs afterwards, so a disabled detail ends up off
     * when this method returns.
     */
    private void applyDefaultSettings() {
        if (options.getViewInfo().getOfferwallType() != BAR_TYPE) {
            options.getViewInfo().setOrientationLandscape(false);
            options.getViewInfo().setAdDetail(true);
        }
        if (options.getViewInfo().isAdDetailDisabled()) {
            options.getViewInfo().setAdDetail(false);
        }
        applyDefaultNightMode();
    }

    private void applyDefaultNightMode() {
        // A night-mode state below 1 means nothing has been captured yet. In that case the current
        // AppCompatDelegate default night mode is saved and the state is set to 1, so later calls
        // leave the saved value alone.
        if (options.getViewInfo().getNightModeState() < LIGHT) {
            options.getViewInfo().setDefaultNightMode(AppCompatDelegate.getDefaultNightMode());
            options.getViewInfo().setNightModeState(LIGHT);
        }
    }

    /**
     * The checks run in a fixed order, and the first match applies its settings and returns:
     * isNetworkK, then isNetworkJ or isExcludedGroupC, then isNetworkQ, isNetworkI and isNetworkG.
     * Each branch forces portrait and ad detail on, overriding the user's setters. The constants
     * are stored as plain numbers; for example, setOfferwallType(DARK) stores type 2, and
     * setNightModeState(DARK) stores 2.
     */
    private void applyDeviceSettings(Context context) {
        if (AdNetworkChecker.isNetworkK(context)) {
            options.getViewInfo().setOrientationLandscape(false);
            options.getViewInfo().setAdDetail(true);
            options.getViewInfo().setEnableTab(false);
            options.getViewInfo().setDisableCps(false);
            options.getViewInfo().setCustomStyle(false);
            options.getViewInfo().setOfferwallType(DARK);
            options.getViewInfo().setDarkMode(LIGHT);
            options.getViewInfo().setNightModeState(DARK);
            return;
        }
        if (AdNetworkChecker.isNetworkJ(context) || AdNetworkChecker.isExcludedGroupC(context)) {
            options.getViewInfo().setOrientationLandscape(false);
            options.getViewInfo().setAdDetail(true);
            options.getViewInfo().setEnableTab(true);
            options.getViewInfo().setDisableCps(false);
            options.getViewInfo().setOfferwallType(DARK);
            return;
        }
        if (AdNetworkChecker.isNetworkQ(context)) {
            options.getViewInfo().setOrientationLandscape(false);
            options.getViewInfo().setAdDetail(true);
            options.getViewInfo().setCustomStyle(true);
            options.getViewInfo().setNightModeState(DARK);
            return;
        }
        if (AdNetworkChecker.isNetworkI(context)) {
            options.getViewInfo().setOrientationLandscape(false);
            options.getViewInfo().setAdDetail(true);
            options.getViewInfo().setDarkMode(LIGHT);
            options.getViewInfo().setCustomStyle(false);
            options.getViewInfo().setNightModeState(DARK);
            return;
        }
        if (AdNetworkChecker.isNetworkG(context)) {
            options.getViewInfo().setOrientationLandscape(false);
            options.getViewInfo().setAdDetail(true);
            options.getViewInfo().setCustomStyle(false);
            options.getViewInfo().setDarkMode(LIGHT);
            options.getViewInfo().setEnableTab(true);
            options.getViewInfo().setOfferwallType(PREMIUM_TYPE);
            return;
        }
        // With no network match, only restricted options change: ad detail goes off if disabled,
        // and the night-mode state becomes 2.
        if (options.getViewInfo().isRestricted()) {
            if (options.getViewInfo().isAdDetailDisabled()) {
                options.getViewInfo().setAdDetail(false);
            }
            options.getViewInfo().setNightModeState(DARK);
        }
    }

    /**
     * Sends the initializer built by init, or by whichever contact or detail launcher ran last,
     * since those replace initializer and loadingDialog. With no initializer, nothing is sent and
     * no dialog is shown.
     */
    private void startExistingFlow(Context context) {
        if (initializer != null) {
            OfferwallUtils.showDialogSafely(loadingDialog);
            initializer.requestInit(context, options);
        }
    }

    /**
     * Rebuilds the HttpsURLConnection defaults from the platform's own trust store. Initialising
     * the factory with a null KeyStore loads the system defaults, and the wrapper passes every
     * client check, server check and issuer query to that trust manager. The new socket factory
     * and hostname verifier become process-wide defaults for later HttpsURLConnection instances.
     */
    @SuppressLint("TrulyRandom")
    private void installDefaultSslSettings() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Expects the first manager returned to be an X509TrustManager. Any exception lands in
            // the empty catch, and a failure before setDefaultSSLSocketFactory leaves the previous
            // defaults in place.
            final X509TrustManager defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
            // Captured before the default is replaced, so the new verifier calls the previous one
            // rather than itself.
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            TrustManager[] trustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            defaultTrustManager.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            defaultTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return defaultTrustManager.getAcceptedIssuers();
                        }
                    }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps the battery intent's plugged value: 1 gives AC and 2 gives USB. Anything else gives
     * Unknown, including 0, which is both the unplugged value and the default when the extra is
     * missing.
     */
    private String getPowerSourceName(int typeNo) {
        if (typeNo == 1) {
            return "AC";
        } else if (typeNo == 2) {
            return "USB";
        }
        return "Unknown";
    }

    /**
     * Each init call registers the same receiver object again, and the receiver unregisters itself
     * after one delivery. BATTERY_CHANGED is a sticky broadcast, so the last one is delivered soon
     * after registering. A failure to register is printed and otherwise ignored.
     */
    private void registerBatteryReceiver(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            context.registerReceiver(batteryReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies one battery update into the options, then unregisters itself, so it runs once per
     * registration.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                try {
                    String batteryInfo;
                    if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                        // Missing extras read as 0, false or, for technology, null, and those
                        // defaults appear in the text as they are.
                        int health = intent.getIntExtra("health", 0);
                        int icon = intent.getIntExtra("icon-small", 0);
                        int level = intent.getIntExtra("level", 0);
                        int plugged = intent.getIntExtra("plugged", 0);
                        boolean present = intent.getBooleanExtra("present", false);
                        int scale = intent.getIntExtra("scale", 0);
                        int status = intent.getIntExtra("status", 0);
                        String technology = intent.getStringExtra("technology");
                        int temperature = intent.getIntExtra("temperature", 0);
                        int voltage = intent.getIntExtra("voltage", 0);
                        // Example: with level 80, plugged 2 and scale 100, the text contains
                        // level:80,plugged:USB,present:true,scale:100, with all fields in the
                        // fixed order of this line.
                        batteryInfo = "health:" + health + ",icon:" + icon + ",level:" + level + ",plugged:" + getPowerSourceName(plugged) + ",present:" + present + ",scale:" + scale + ",status:" + status + ",technology:" + technology + ",temperature:" + temperature + ",voltage:" + voltage;

                        // When options has not been assigned yet, the data is dropped, but the
                        // receiver still unregisters below.
                        if (options != null) {
                            options.setBattery(batteryInfo);
                            options.setBatteryPlugged(getPowerSourceName(plugged));
                            options.setBatteryPresent(String.valueOf(present));
                        }
                    }

                    // The unregister sits outside the action check, so it also runs for an action
                    // other than BATTERY_CHANGED. An intent or action that is null skips it and
                    // leaves the receiver registered.
                    context.unregisterReceiver(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Nothing happens when the listener is null or the user key is empty. Outside these networks,
     * the listener gets a default-constructed EltetecAdPointInfo at once and no loader runs.
     */
    public void getAdPoint(Context context, String userKey, EltetecAdPointImpl listener) {
        if (listener != null && !TextUtils.isEmpty(userKey)) {
            if (!AdNetworkChecker.isNetworkJ(context) && !AdNetworkChecker.isNetworkG(context) && !AdNetworkChecker.isExcludedGroupC(context)) {
                listener.onReceivePoint(new EltetecAdPointInfo());
                return;
            }
            // Only networks that pass the check above reach this loader, which reports to the
            // listener. Each call builds its own loader, and nothing is kept on the singleton.
            AdPointLoader loader = new AdPointLoader(context, userKey, listener);
            loader.fetchAdPoints();
        }
    }
}
