/*
 * Shows the detail page for one offer and leaves the layout, banner height, header title, reward
 * text, confirm button binding and footer color to subclasses. It reads the offer target, app key
 * and consent settings from saved state or from the launching intent. It then builds the shared
 * views and view models. On every resume it shows the consent dialog, fetches the advertising id
 * through OfferwallLoader, or requests the detail directly; the results come back through LiveData
 * observers registered in init. The loaded detail is stored in offer and drawn by bindOffer, and
 * the confirm card's click handler branches on getParticipationType and the campaign type.
 */
package com.eltetec.offerwall.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.AdPopupCallback;
import com.eltetec.offerwall.support.AgreeDialogController;
import com.eltetec.offerwall.support.Constants;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DetailViewModel;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.ImageLoader;
import com.eltetec.offerwall.support.ItemData;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferDataHolder;
import com.eltetec.offerwall.support.OfferViewModel;
import com.eltetec.offerwall.support.OfferwallConfig;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallLoader;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.OfferwallViewModel;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.ResultListener;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;

/**
 * Subclasses supply the layout, header title, banner height formula, reward text, confirm button
 * binding and footer background, while the request flow and shared view binding live here.
 * findViews calls setupSubclassViews only after the shared views and view models exist, so
 * subclass setup can use them.
 */
abstract public class EltetecBaseDetailActivity extends EltetecRootActivity {

    /**
     * The offer target from the caller, handed to every request and to the contact screen; its
     * publisher is replaced once the detail loads.
     */
    protected UserInfo appItem;
    /**
     * Identifies the offer being shown; init closes the screen when it is empty, and
     * finishWithResult returns it to the caller.
     */
    private String appKey;
    /**
     * When true, the screen was opened straight to a detail, so onResume may have to collect
     * privacy consent before loading anything.
     */
    private boolean directDetail = false;
    /**
     * Consent settings for the direct-detail case; set to null once the user confirms, so later
     * resumes and restored state do not show the dialog again.
     */
    private OfferwallConfig agreeState;
    /**
     * Display width in pixels captured in init and passed to computeHeight to size the banner.
     */
    private int screenWidth;

    private RelativeLayout headerContainer;
    private AppCompatImageButton backButton;
    private RelativeLayout typeContainer;
    private AppCompatTextView headerTitle;
    private AppCompatTextView typeText;
    private AppCompatTextView titleText;
    private AppCompatTextView contentText;
    private CardView bannerContainer;
    private AppCompatImageView bannerImage;
    private AppCompatImageView iconImage;
    private AppCompatTextView rewardText;
    private CardView confirmCard;
    private AppCompatTextView confirmText;
    private AppCompatTextView explanationText;
    private AppCompatTextView noticeText;
    private FrameLayout contactContainer;
    private RelativeLayout bannerLayout;
    private AppCompatTextView bannerTitle;
    private RelativeLayout footerContainer;
    private AppCompatTextView footerLogo;

    /**
     * One progress dialog shared by the detail, participation and consent loading observers; each
     * true shows it and each false dismisses it.
     */
    private Dialog loadingDialog;

    /**
     * Set at the end of init; bindOffer applies the theme color to the reward text only while this
     * is true, and subclasses can change it through setReady.
     */
    private boolean ready;

    /**
     * Latest detail from the detail view model; it stays null until the first load, which is why
     * the click handlers check it.
     */
    protected OfferDataHolder offer;

    private OfferwallViewModel statusViewModel;
    private ImageLoader imageLoader;
    private DetailViewModel linkHelper;
    private OfferViewModel detailViewModel;
    private AgreeDialogController agreeFlow;
    private ActivityResultLauncher<Intent> contactLauncher;

    /**
     * Layout resource inflated in onCreate; it must contain eltetec_root_view and every view that
     * findViews looks up and the base class uses without a null check.
     */
    abstract public int getContentLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent, so a recreated activity keeps a cleared
        // agreeState instead of reading the original extra again.
        if (savedInstanceState != null) {
            appItem = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
            appKey = savedInstanceState.getString("ELTETEC_OFFERWALL_APP_KEY");
            directDetail = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_DIRECT_DETAIL", false);
            agreeState = (OfferwallConfig) savedInstanceState.getSerializable("ELTETEC_OFFERWALL_AGREE_STATE");
        } else if (getIntent() != null) {
            appItem = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_NAME);
            appKey = getIntent().getStringExtra("ELTETEC_OFFERWALL_APP_KEY");
            directDetail = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_DIRECT_DETAIL", false);
            agreeState = (OfferwallConfig) getIntent().getSerializableExtra("ELTETEC_OFFERWALL_AGREE_STATE");
        }

        Logger2.info("EltetecBaseDetailActivity", "detail appkey=" + appKey);

        // Orientation is set before the layout is inflated. The result launcher is registered here
        // because registerForActivityResult must be called before the activity reaches STARTED.
        initOrientation();
        registerContactLauncher();

        setContentView(getContentLayout());
        setupEdgeToEdge(findViewById(R.id.eltetec_root_view));

        init();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Consent comes first: a direct detail whose consent config has its flag set, with no
        // stored privacy agreement, shows the dialog and loads nothing until it is answered. This
        // check runs on every resume, so returning from the contact screen or an external app
        // reloads the detail.
        if (directDetail && agreeState != null && agreeState.isFlag()
                && !PreferenceStore.getInstance().isPrivacyAgree(this)) {
            startAgreeDialog();
        } else {
            Logger2.info("EltetecBaseDetailActivity", "onResume : advid=" + appItem.getAdvId());
            // Without an advertising id the detail cannot be requested yet, so the id is fetched
            // first and loadDetail follows on success.
            if (TextUtils.isEmpty(appItem.getAdvId())) {
                startIdThread();
            } else {
                loadDetail();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        onDestroyExtra();
    }

    /**
     * Empty hook called from onDestroy after the base cleanup; subclasses override it to release
     * their own resources.
     */
    public void onDestroyExtra() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // appItem is written only when present, while the other three values are written even when
        // they are null or false.
        if (appItem != null) {
            outState.putSerializable(UserInfo.EXTRA_NAME, appItem);
        }
        outState.putString("ELTETEC_OFFERWALL_APP_KEY", appKey);
        outState.putBoolean("ELTETEC_OFFERWALL_DIRECT_DETAIL", directDetail);
        outState.putSerializable("ELTETEC_OFFERWALL_AGREE_STATE", agreeState);
    }

    private void init() {

        // Without an offer target or app key there is nothing to show, so the screen closes before
        // any view or view model is created.
        if (appItem == null || TextUtils.isEmpty(appKey)) {
            finish();
            return;
        }

        // Banner heights are computed from the full default display width, not from a view width;
        // for example, a 1080 px wide display gives screenWidth 1080.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        // The order matters: findViews creates the view models that observeViewModels subscribes
        // to and the views that setupListeners attaches handlers to.
        findViews();

        setupListeners();

        observeViewModels();

        headerTitle.setText(getHeaderTitle());

        // Some ad networks get a larger, bold header title.
        if (AdNetworkChecker.useLargeHeader(this)) {
            headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
            headerTitle.setTypeface(headerTitle.getTypeface(), Typeface.BOLD);
        }

        ready = true;
    }

    abstract public String getHeaderTitle();

    /**
     * Three view models feed the screen: linkHelper for the detail load, statusViewModel for
     * participation and detailViewModel for consent. The observers are bound to this activity's
     * lifecycle, so results are delivered only while it is at least started.
     */
    private void observeViewModels() {
        linkHelper.getDetailData().observe(this, result -> onOfferLoaded(result));
        linkHelper.getLoadingData().observe(this, loading -> onDetailLoading(loading));
        linkHelper.getErrorData().observe(this, errorData -> onDetailError(errorData));

        statusViewModel.getAttpLiveData().observe(this, successData -> onOpenUrl(successData));
        statusViewModel.getCompLiveData().observe(this, successData -> onOpenApp(successData));
        statusViewModel.getInfoLiveData().observe(this, errorData -> onParticipationError(errorData));
        statusViewModel.getLoadingLiveData().observe(this, loading -> onParticipationLoading(loading));

        detailViewModel.getAgreeResult().observe(this, result -> onAgreeResult(result));
        detailViewModel.getErrorResult().observe(this, errorData -> onAgreeError(errorData));
        detailViewModel.getLoadingState().observe(this, loading -> onAgreeLoading(loading));
    }

    /**
     * Sends consent for appItem; onAgreeResult and onAgreeError both go on to fetch the
     * advertising id.
     */
    private void requestAgree() {
        if (detailViewModel != null) {
            detailViewModel.requestAgree(this, appItem);
        }
    }

    /**
     * Both participation requests go through statusViewModel, whose URL, app, error and loading
     * streams are observed in observeViewModels.
     */
    private void requestParticipation() {
        OfferwallUtils.dispatchOpen(statusViewModel, this, appItem, appKey);
    }

    private void requestConfirm() {
        OfferwallUtils.dispatchOpenAlt(statusViewModel, this, appItem, appKey);
    }

    /**
     * Guarded because linkHelper exists only after findViews; results come back through
     * onOfferLoaded, onDetailLoading and onDetailError.
     */
    private void loadDetail() {
        if (linkHelper != null) {
            linkHelper.requestDetail(this, appItem, appKey);
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * The current publisher's theme color is overwritten with the loaded one, and then the
     * publisher is replaced by the offer's base, so later reads of appItem see the loaded
     * publisher.
     */
    private void onOfferLoaded(OfferDataHolder v) {
        this.offer = v;

        if (appItem != null) {
            if (appItem.getPublisher() != null) {
                appItem.getPublisher().setThemeColor(offer.getOfferBase().getThemeColor());
                appItem.setPublisher(offer.getOfferBase());
            }
        }

        bindOffer();
    }

    /**
     * A consent failure does not stop the flow; it goes on exactly as on success by fetching the
     * advertising id.
     */
    private void onAgreeError(OfferwallError errorData) {
        startIdThread();
    }

    private void onErrorDialogClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        finishWithResult();
    }

    /**
     * This exit calls finish without setting a result, so the caller gets no app key back.
     */
    private void onParticipationError(OfferwallError errorData) {
        if (errorData != null && !TextUtils.isEmpty(errorData.getMessage())) {
            ToastUtils.createShortToast(this, errorData.getMessage()).show();
        }
        finish();
    }

    /**
     * Success-range codes record the app key as completed or daily and then show a toast. Code
     * 9999 builds a dialog whose button also finishes with a result, and other codes show a toast.
     * Code 88 keeps the screen open. Every other case, including a null error or an empty message,
     * ends in finishWithResult.
     */
    private void onDetailError(OfferwallError errorData) {
        if (errorData != null && !TextUtils.isEmpty(errorData.getMessage())) {
            if (errorData.isSuccessCode(errorData.getCode())) {
                if (errorData.isCompletedCode(errorData.getCode())) {
                    PreferenceStore.getInstance().addCompletedAppKey(this, errorData.getAppKey());
                } else if (errorData.isDailyCode(errorData.getCode())) {
                    PreferenceStore.getInstance().addDailyAppKey(this, errorData.getAppKey());
                }
                ToastUtils.createShortToast(this, errorData.getMessage()).show();
            } else {
                if (errorData.getCode() == 9999) {
                    DialogFactory.createSimpleDialog(this, errorData.getMessage(), this::onErrorDialogClick);
                } else {
                    ToastUtils.createShortToast(this, errorData.getMessage()).show();
                }
            }

            if (errorData.getCode() == 88) {
                return;
            }
        }

        finishWithResult();
    }

    private void onOpenUrl(ItemData itemData) {
        if (itemData != null) {
            OfferwallUtils.openExternalUrl(this, itemData.getUrl());
        }
    }

    /**
     * The package to launch comes from the loaded offer, not from itemData; a launch exception is
     * printed and the screen stays open.
     */
    private void onOpenApp(ItemData itemData) {
        if (itemData != null) {
            if (!TextUtils.isEmpty(itemData.getMessage())) {
                ToastUtils.createShortToast(this, itemData.getMessage()).show();
            }

            try {
                OfferwallUtils.launchApp(this, offer.getOfferDetail().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The contact screen can close the whole offerwall by returning RESULT_OK with the
     * ELTETEC_OFFERWALL_FORECE_CLOSE extra set to true; any other result is ignored.
     */
    private void onContactResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null && result.getData().getExtras() != null) {
                boolean isClose = result.getData().getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false);
                if (isClose) {
                    OfferwallUtils.finishWithForceClose(this);
                }
            }
        }
    }

    private void onAgreeResult(Boolean result) {
        startIdThread();
    }

    private void onParticipationLoading(Boolean loading) {
        if (loading) {
            OfferwallUtils.showDialogSafely(loadingDialog);
        } else {
            OfferwallUtils.dismissSafely(loadingDialog);
        }
    }

    private void onAgreeLoading(Boolean loading) {
        if (loading) {
            OfferwallUtils.showDialogSafely(loadingDialog);
        } else {
            OfferwallUtils.dismissSafely(loadingDialog);
        }
    }

    private void onDetailLoading(Boolean loading) {
        if (loading) {
            OfferwallUtils.showDialogSafely(loadingDialog);
        } else {
            OfferwallUtils.dismissSafely(loadingDialog);
        }
    }

    private void registerContactLauncher() {
        contactLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onContactResult);
    }

    /**
     * Views that a subclass layout may omit are null-checked where they are used; the views used
     * without a check, such as backButton, confirmCard, typeContainer and the title texts, must
     * exist.
     */
    private void findViews() {

        headerContainer = findViewById(R.id.eltetec_header_container);
        backButton = findViewById(R.id.eltetec_back);
        typeContainer = findViewById(R.id.eltetec_type_container);
        headerTitle = findViewById(R.id.eltetec_header_title);
        typeText = findViewById(R.id.eltetec_type);
        titleText = findViewById(R.id.eltetec_title);
        contentText = findViewById(R.id.eltetec_content);
        bannerContainer = findViewById(R.id.eltetec_detail_banner_container);
        bannerImage = findViewById(R.id.eltetec_banner);
        iconImage = findViewById(R.id.eltetec_image_icon);
        rewardText = findViewById(R.id.eltetec_reward);
        confirmCard = findViewById(R.id.eltetec_confirm);
        confirmText = findViewById(R.id.eltetec_confirm_text);
        explanationText = findViewById(R.id.eltetec_explanation);
        noticeText = findViewById(R.id.eltetec_notice_desc);
        contactContainer = findViewById(R.id.eltetec_contact);
        bannerLayout = findViewById(R.id.eltetec_layout_banner);
        bannerTitle = findViewById(R.id.eltetec_banner_title);
        footerContainer = findViewById(R.id.eltetec_footer_container);
        TextView footerContact = findViewById(R.id.eltetec_footer_contact);
        footerLogo = findViewById(R.id.eltetec_footer_logo);

        if (footerContact != null) {
            // Two ad networks get their own footer contact label; every other network keeps the
            // layout's text.
            if (AdNetworkChecker.isSpc(this)) {
                footerContact.setText(R.string.eltetec_offerwall_contact_spc);
            } else if (AdNetworkChecker.isNaverPay(this)) {   //naver
                footerContact.setText(R.string.eltetec_offerwall_contact_naverpay);
                footerContact.setTextColor(ContextCompat.getColor(this, R.color.eltetec_offerwall_naver_color));
            }
        }

        // The dialog, image loader and view models are created here, before setupListeners and
        // observeViewModels run.
        loadingDialog = DialogFactory.createProgressDialog(this);
        imageLoader = new ImageLoader(this);

        statusViewModel = new OfferwallViewModel(this);
        linkHelper = new DetailViewModel(this);
        detailViewModel = new OfferViewModel(this);
        agreeFlow = new AgreeDialogController();

        applyHeaderGravity();
        applyBackgroundColor();

        // Called last so that subclass setup sees every shared view and the header and footer
        // styling already applied.
        setupSubclassViews();
    }

    abstract public void setupSubclassViews();

    /**
     * Returns the banner height in pixels for a display width; getBannerHeight is one formula a
     * subclass can return.
     */
    abstract public int computeHeight(int width);

    // Banner height scaled from the width minus the horizontal margins
    public int getBannerHeight(int width) {
        // Example: a width of 1080 px at density 3 gives 1080 - 96 = 984, and 984 times 1.083 is
        // about 1065.7, which truncates to 1065.
        return (int) ((width - OfferwallUtils.dpToPxInt(this, 32.0F)) * 1.083F);
    }

    public void bindOffer() {
        if (offer != null) {
            if (headerContainer != null) {
                headerContainer.setVisibility(View.VISIBLE);
            }

            if (appItem != null) {
                // A nonzero per-target color that differs from the default theme color replaces
                // the loaded theme color before any view reads it.
                int pointColor = OfferwallUtils.getInfoCode(appItem);

                if (pointColor != 0 && pointColor != Constants.DEFAULT_THEME_COLOR) {
                    offer.getOfferBase().setThemeColor(pointColor);
                }
            }

            // The banner appears only when there is an image URL, the offer info is marked
            // completed and the target is not low level; otherwise every banner view is hidden.
            if (TextUtils.isEmpty(offer.getOfferInfo().getImageUrl())
                    || !offer.getOfferInfo().isCompleted()
                    || OfferwallUtils.isLowLevel(appItem)) {
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                }
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
                bannerImage.setVisibility(View.GONE);
            } else {
                // The height goes on the outer banner layout when the subclass layout has one;
                // otherwise it goes directly on the image.
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams bannerLayoutParams = bannerLayout.getLayoutParams();
                    bannerLayoutParams.height = computeHeight(screenWidth);
                    bannerLayout.setLayoutParams(bannerLayoutParams);
                } else {
                    ViewGroup.LayoutParams bannerLayoutParams = bannerImage.getLayoutParams();
                    bannerLayoutParams.height = computeHeight(screenWidth);
                    bannerImage.setLayoutParams(bannerLayoutParams);
                }
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
                bannerImage.setVisibility(View.VISIBLE);
                imageLoader.display(offer.getOfferInfo().getImageUrl(), bannerImage);
            }

            imageLoader.display(offer.getOfferDetail().getIconUrl(), iconImage);

            int typeColor = OfferwallUtils.getCategoryColor(this, offer.getOfferCoupon());
            // The type badge background must be a GradientDrawable; its 1 dp outline and the type
            // text share the category color.
            GradientDrawable gradientDrawable = (GradientDrawable) typeContainer.getBackground();
            gradientDrawable.setStroke(OfferwallUtils.dpToPxInt(this, 1.0F), typeColor);
            typeText.setTextColor(typeColor);

            typeText.setText(offer.getOfferCoupon().getName());

            // Completed offers for type-three targets show the offer title, and every other offer
            // shows the app name, in both the banner and the main title.
            if (offer.getOfferInfo().isCompleted() && OfferwallUtils.isTypeThree(appItem)) {
                if (bannerTitle != null) {
                    bannerTitle.setText(offer.getOfferInfo().getTitle());
                }
                titleText.setText(offer.getOfferInfo().getTitle());
            } else {
                if (bannerTitle != null) {
                    bannerTitle.setText(offer.getOfferDetail().getAppName());
                }
                titleText.setText(offer.getOfferDetail().getAppName());
            }

            if (!TextUtils.isEmpty(offer.getOfferInfo().getDescription())) {
                contentText.setText(offer.getOfferInfo().getDescription());
            } else {
                contentText.setVisibility(View.GONE);
            }

            if (rewardText != null) {
                rewardText.setText(getRewardText());

                // KB always gets black reward text; on other networks the theme color is applied
                // only once ready is set.
                if (AdNetworkChecker.isKb(this)) {
                    rewardText.setTextColor(ContextCompat.getColor(this, R.color.eltetec_black));
                } else {
                    if (ready) {
                        rewardText.setTextColor(offer.getOfferBase().getThemeColor());
                    }
                }
            }

            explanationText.setText(offer.getOfferInfo().getSubtitle());

            if (noticeText != null) {
                noticeText.setText(offer.getOfferInfo().getStateText());
            }

            // The subclass decides how the confirm button is drawn; bindConfirmButton is the
            // shared implementation it can call.
            bindTextView(confirmText);

            // The footer keeps its layout text when the offer has no bottom title.
            if (!TextUtils.isEmpty(offer.getOfferBase().getBottomTitle())) {
                footerLogo.setText(offer.getOfferBase().getBottomTitle());
            }

        }
    }

    public String getTitleText() {
        return getString(R.string.eltetec_offerwall_detail_title);
    }

    abstract public String getRewardText();

    abstract public void bindTextView(AppCompatTextView confirmText);

    /**
     * The label and card color follow getParticipationType. Type 1 uses the custom participate
     * label or the complete string. Type 2 uses the custom confirm label or the confirm string,
     * but only for CPI campaigns. Any other type uses the complete string on a gray card. Types 1
     * and 2 tint the card with the theme color, so overrides made in bindOffer show here.
     */
    public void bindConfirmButton(AppCompatTextView confirmText) {

        String text;
        int bgTintColor;

        switch (getParticipationType()) {
            case 1:
                if (!TextUtils.isEmpty(offer.getOfferBase().getButtonAttpText())) {
                    text = offer.getOfferBase().getButtonAttpText();
                } else {
                    text = getString(R.string.eltetec_offerwall_participation_complete);
                }
                bgTintColor = offer.getOfferBase().getThemeColor();
                break;
            case 2:
                if (TextUtils.equals(offer.getOfferCoupon().getCampaignType(), "CPI")) {
                    if (!TextUtils.isEmpty(offer.getOfferBase().getButtonCompText())) {
                        text = offer.getOfferBase().getButtonCompText();
                    } else {
                        text = getString(R.string.eltetec_offerwall_participation_confirm);
                    }
                } else {
                    text = getString(R.string.eltetec_offerwall_participation_complete);
                }
                bgTintColor = offer.getOfferBase().getThemeColor();
                break;
            default:
                text = getString(R.string.eltetec_offerwall_participation_complete);
                bgTintColor = ContextCompat.getColor(this, R.color.eltetec_offerwall_gray_04);
                break;
        }

        confirmText.setText(text);

        if (AdNetworkChecker.isKb(this)) {
            confirmText.setTextColor(ContextCompat.getColor(this, R.color.eltetec_offerwall_kb_black_color));
        }

        confirmCard.setCardBackgroundColor(bgTintColor);
    }

    // 0: completed, 1: participate, 2: confirm participation
    public int getParticipationType() {
        // Not a pure getter: a rewarded offer records appKey as completed on every call. Progress
        // 0 maps to 1, progress 1 maps to 2, and any other value falls back to 1; for example,
        // progress 3 returns 1.
        if (offer.getOfferInfo().isRewarded()) {
            PreferenceStore.getInstance().addCompletedAppKey(this, appKey);
            return 0;
        } else {
            if (offer.getOfferInfo().getProgress() == 0) {
                return 1;
            } else if (offer.getOfferInfo().getProgress() == 1) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * Returns the app key with RESULT_OK so the caller can tell which offer this screen handled;
     * detail errors, a consent cancel and advertising id failure all exit this way.
     */
    private void finishWithResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void openContact(View view) {
        Intent intent;
        // Landscape-only targets open the landscape contact screen; the result comes back through
        // contactLauncher to onContactResult.
        if (OfferwallUtils.isLandscapeOnly(appItem)) {
            intent = new Intent(EltetecBaseDetailActivity.this, EltetecContactLandscapeActivity.class);
        } else {
            intent = new Intent(EltetecBaseDetailActivity.this, EltetecContactActivity.class);
        }
        intent.putExtra(UserInfo.EXTRA_NAME, appItem);
        contactLauncher.launch(intent);
    }

    public String getSummaryText() {
        // Formats the offer's extra point value for this target.
        return OfferwallUtils.formatPlusText(this, offer.getOfferExtra().getPoint(), appItem);
    }

    public int getDefaultLayout() {
        return R.layout.eltetec_detail_activity_default;
    }

    abstract public int getBackgroundColor();

    private void setupListeners() {
        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                EltetecBaseDetailActivity.this.finish();
            }
        });

        confirmCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                // Type 1 starts participation, except for a CPI campaign whose package is already
                // installed, which only shows a toast. Type 2 confirms, except for a CPI campaign
                // whose package is missing, which shows a toast and starts participation again.
                // Type 0 does nothing.
                if (offer != null) {
                    switch (getParticipationType()) {
                        case 1:
                            if (!offer.getOfferCoupon().getCampaignType().equals("CPI")) {
                                EltetecBaseDetailActivity.this.requestParticipation();
                            } else {
                                if (OfferwallUtils.isPackageInstalled(EltetecBaseDetailActivity.this, offer.getOfferDetail().getPackageName())) {
                                    ToastUtils.createShortToastFromRes(EltetecBaseDetailActivity.this, R.string.eltetec_offerwall_already_installed).show();
                                } else {
                                    EltetecBaseDetailActivity.this.requestParticipation();
                                }
                            }
                            break;
                        case 2:
                            if (offer.getOfferCoupon().getCampaignType().equals("CPI")) {
                                if (!OfferwallUtils.isPackageInstalled(EltetecBaseDetailActivity.this, offer.getOfferDetail().getPackageName())) {
                                    ToastUtils.createShortToastFromRes(EltetecBaseDetailActivity.this, R.string.eltetec_offerwall_not_installed).show();
                                    EltetecBaseDetailActivity.this.requestParticipation();
                                } else {
                                    EltetecBaseDetailActivity.this.requestConfirm();
                                }
                            } else {
                                EltetecBaseDetailActivity.this.requestConfirm();
                            }
                            break;
                    }
                }

            }
        });

        if (contactContainer != null) {
            contactContainer.setOnClickListener(this::openContact);
        }

        if (footerLogo != null) {
            footerLogo.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The bottom link opens only when it passes isHttpUrl.
                    if (offer != null && OfferwallUtils.isHttpUrl(offer.getOfferBase().getBottomUrl())) {
                        OfferwallUtils.openExternalUrl(EltetecBaseDetailActivity.this, offer.getOfferBase().getBottomUrl());
                    }
                }
            });
        }
    }

    private void applyHeaderGravity() {
        if (OfferwallUtils.isSpecialFlag(appItem)) {
            headerTitle.setGravity(Gravity.START);
        }
    }

    private void applyBackgroundColor() {
        // Zero means the footer keeps the background from its layout.
        if (getBackgroundColor() != 0) {
            if (footerContainer != null) {
                footerContainer.setBackgroundColor(getBackgroundColor());
            }
        }
    }

    private void initOrientation() {
        OfferwallUtils.setOrientationByType(this, appItem);
    }

    /**
     * Confirm clears agreeState before sending consent, so neither a later resume nor restored
     * state shows the dialog again; cancel exits with a result.
     */
    private void startAgreeDialog() {
        agreeFlow.show2(this, appItem, agreeState, new ResultListener() {
            @Override
            public void onConfirm() {
                EltetecBaseDetailActivity.this.agreeState = null;
                EltetecBaseDetailActivity.this.requestAgree();
            }

            @Override
            public void onCancel() {
                EltetecBaseDetailActivity.this.finishWithResult();
            }
        });
    }

    /**
     * OfferwallLoader runs for appItem; on success the detail is requested, and on failure the
     * screen exits with a result.
     */
    private void startIdThread() {
        String adId = appItem.getAdvId();

        Logger2.debug("EltetecBaseDetailActivity", "startIDThread : advid=" + adId);

        OfferwallLoader offerwallLoader = new OfferwallLoader();
        offerwallLoader.loadOffers(this, appItem, new AdPopupCallback() {
            @Override
            public void onSuccess() {
                Logger2.debug("EltetecBaseDetailActivity", "startIDThread2 : advid=" + appItem.getAdvId());
                EltetecBaseDetailActivity.this.loadDetail();
            }

            @Override
            public void onFailure() {
                Logger2.debug("EltetecBaseDetailActivity", "error : get advid");
                EltetecBaseDetailActivity.this.finishWithResult();
            }
        });
    }
}
