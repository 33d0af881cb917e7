/*
 * Customer-contact screen for a ticket. onCreate restores the ticket, title, contact type, flags
 * and agreement state from saved state or intent extras, picks a layout by network, and calls
 * init. init binds the views, builds the header and back button, and builds the pages unless the
 * screen is in direct mode. Results from the two observed view models rebuild the pages, restart
 * the advertising-id load, or show and hide the progress dialog. onResume drives the loading: an
 * agreement flow first when one is pending, then the id load or a direct requestSet. Back
 * navigation goes through backCallback.
 */
package com.eltetec.offerwall.ui.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.ContactType;
import com.eltetec.offerwall.support.OfferViewModel;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.support.OfferwallConfig;
import com.eltetec.offerwall.support.OfferwallViewModel;
import com.eltetec.offerwall.support.AdPopupCallback;
import com.eltetec.offerwall.support.AgreeDialogController;
import com.eltetec.offerwall.support.ResultListener;
import com.eltetec.offerwall.support.HistoryFragment;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.OfferFragmentAdapter;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.ContactFragment;
import com.eltetec.offerwall.support.ContactCallback;
import com.eltetec.offerwall.support.OfferwallLoader;
import com.eltetec.offerwall.ui.base.EltetecRootActivity;

import java.util.ArrayList;
import java.util.Objects;

public class EltetecContactActivity extends EltetecRootActivity implements ContactCallback {
    /**
     * Required; init closes the screen when it is null, before any views are bound or observers
     * registered.
     */
    private UserInfo ticketInfo;
    private String title;
    /**
     * When true, leaving the screen returns RESULT_OK with a coupon-box extra.
     */
    private boolean isCouponBox;
    /**
     * In direct mode, page building waits for view model results and loading starts from onResume.
     */
    private boolean isDirect;
    /**
     * Holds a ContactType ordinal; setupPages indexes ContactType.values() with it, so it must be
     * a valid ordinal.
     */
    private int contactType = ContactType.non.ordinal();
    private ViewPager2 pager;
    private TabLayout tabLayout;
    private View tabLine;
    private LinearLayoutCompat headerContainer;
    private AppCompatImageButton backButton;
    private OfferwallViewModel viewModelA;
    private OfferViewModel viewModelB;
    /**
     * Pending agreement settings; cleared after the user confirms, so later resumes skip the
     * agreement flow.
     */
    private OfferwallConfig agreeState;
    private AgreeDialogController flowHelper;
    /**
     * Created lazily by getDialog.
     */
    private Dialog dialog;
    /**
     * Kept so a rebuild of the pages can detach the previous mediator and remove the previous
     * listener first.
     */
    private TabLayoutMediator tabMediator;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    private void setupToolbar() {
        // setupHeader runs first so the header views it inflates are in the hierarchy before the
        // lookups below.
        setupHeader();
        AppCompatTextView titleView = findViewById(EltetecResources.ResourceIds.eltetec_header_title);
        RelativeLayout container = findViewById(EltetecResources.ResourceIds.eltetec_header_container);
        container.setVisibility(View.VISIBLE);

        if (AdNetworkChecker.isNetworkG(this)) {
            container.setBackgroundColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_white_ibk));
        } else {
            container.setBackgroundColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_white));
        }

        // setupBackButton relies on this lookup, which is why init calls it after setupToolbar.
        backButton = findViewById(EltetecResources.ResourceIds.eltetec_back);
        // A null or empty title falls back to the default customer-service string.
        titleView.setText(TextUtils.isEmpty(title) ? getString(EltetecResources.string.eltetec_offerwall_customer_service) : title);
        if (AdNetworkChecker.isNetworkI(this)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }
        // For tickets with the special flag, the title is aligned to the start instead of keeping
        // its layout gravity.
        if (OfferwallUtils.isSpecialFlag(ticketInfo)) {
            titleView.setGravity(Gravity.START);
        }
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The back button takes the same path as a successful submit: both run
                // backCallback.
                onSubmitSuccess();
            }
        });
    }

    private void observeViewModels() {
        // Each index selects a handler in ContactStateObserver and must match the LiveData's value
        // type: Boolean for 0, 2, 3 and 5, and OfferwallError for 1 and 4.
        viewModelA.getInfoLoaded().observe(EltetecContactActivity.this, new ContactStateObserver(this, 0));
        viewModelA.getInfoLiveData().observe(EltetecContactActivity.this, new ContactStateObserver(this, 1));
        viewModelA.getLoadingLiveData().observe(EltetecContactActivity.this, new ContactStateObserver(this, 2));
        viewModelB.getAgreeResult().observe(EltetecContactActivity.this, new ContactStateObserver(this, 3));
        viewModelB.getErrorResult().observe(EltetecContactActivity.this, new ContactStateObserver(this, 4));
        viewModelB.getLoadingState().observe(EltetecContactActivity.this, new ContactStateObserver(this, 5));
    }
    /**
     * A loaded-info result and an info error both rebuild the pages; the value itself is ignored.
     */
    void onFirstDataChanged(Boolean aBoolean) {
        setupPages();
    }

    /**
     * An agreement result and an agreement error both restart the id load, whose success leads to
     * requestSet.
     */
    void onTicketFlagChanged(Boolean aBoolean) {
        startIdThread();
    }

    void onTicketChanged(OfferwallError offerwallError) {
        setupPages();
    }

    void onContactChanged(OfferwallError offerwallError) {
        startIdThread();
    }

    void onDirectChanged(Boolean aBoolean) {
        // True shows the dialog, creating it if needed; false dismisses the existing one.
        if(aBoolean) {
            OfferwallUtils.showDialogSafely(getDialog());
        } else {
            // Uses the field rather than getDialog, so no dialog is created just to be dismissed.
            OfferwallUtils.dismissSafely(dialog);
        }
    }

    private void hideTabs() {
        tabLayout.setVisibility(View.GONE);
        // The separator line replaces the tabs, except on network G.
        if (tabLine != null && !AdNetworkChecker.isNetworkG(this)) {
            tabLine.setVisibility(View.VISIBLE);
        }
    }

    private void setupHeader() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The first matching network check wins, so M takes precedence over the others. Each
        // header is inflated with no root and added with default layout params.
        if (AdNetworkChecker.isNetworkM(this)) {
            headerContainer.addView(inflater.inflate(EltetecResources.layout.eltetec_header_bokyemtv, null, false));
        } else if(AdNetworkChecker.isExcludedGroupC(this)) {
            headerContainer.addView(inflater.inflate(EltetecResources.layout.eltetec_header_category, null, false));
        } else if (AdNetworkChecker.isNetworkJ(this)) {
            headerContainer.addView(inflater.inflate(EltetecResources.layout.eltetec_header_lpoint, null, false));
        } else if (AdNetworkChecker.isNetworkG(this)) {
            headerContainer.addView(inflater.inflate(EltetecResources.layout.eltetec_header_ibk, null, false));
        } else if (AdNetworkChecker.isNetworkK(this)) {
            headerContainer.addView(inflater.inflate(EltetecResources.layout.eltetec_header_naverpay, null, false));
        } else {
            headerContainer.addView(inflater.inflate(EltetecResources.layout.eltetec_header_default, null, false));
        }
    }

    private void loadFirstModel() {
        if (viewModelB != null) {
            viewModelB.requestAgree(EltetecContactActivity.this, ticketInfo);
        }
    }

    private void loadSecondModel() {
        if (viewModelA != null) {
            viewModelA.requestSet(EltetecContactActivity.this, ticketInfo);
        }
    }

    /**
     * Mirrors onDirectChanged for the second view model's loading state.
     */
    void onDirectFlagChanged(Boolean result) {
        if (result) {
            OfferwallUtils.showDialogSafely(getDialog());
        } else {
            OfferwallUtils.dismissSafely(dialog);
        }
    }

    private void init() {
        if (null == ticketInfo ) {
            finishWithoutTicket();
            return;
        }

        // Must precede setupToolbar, because setupHeader adds views to headerContainer, which is
        // bound here.
        bindViews();
        setupToolbar();
        setupBackButton();
        
        // Direct mode defers page building to the view model results.
        if (!isDirect) {
            setupPages();
        }

        observeViewModels();
    }

    private void bindViews() {
        pager = findViewById(EltetecResources.ResourceIds.eltetec_pager);
        tabLayout = findViewById(EltetecResources.ResourceIds.eltetec_tab);
        tabLine = findViewById(EltetecResources.ResourceIds.eltetec_tab_line);
        headerContainer = findViewById(EltetecResources.ResourceIds.eltetec_header_include);
        viewModelA = new OfferwallViewModel(this);
        viewModelB = new OfferViewModel(this);
        flowHelper = new AgreeDialogController();
    }

    private void finishWithoutTicket() {
        OfferwallUtils.showInfoNotFound(this);
        finish();
    }

    /**
     * Each call creates a new adapter and new fragments, replacing whatever pages were shown
     * before.
     */
    private void setupPages() {
        ArrayList<Fragment> items = new ArrayList<>();
        final OfferFragmentAdapter pagerAdapter = new OfferFragmentAdapter(this, items);
        pager.setAdapter(pagerAdapter);
        ContactType type = ContactType.values()[contactType];

        switch (type) {
            // A contact-only screen shows a single page and hides the tab bar.
            case contact:
                items.add(ContactFragment.newInstance(ticketInfo));
                hideTabs();
                break;
            // Every other type shows the contact page plus a history page, with tabs.
            default:
                items.add(ContactFragment.newInstance(ticketInfo));
                items.add(HistoryFragment.newInstance(ticketInfo, contactType));

                // Detaches the previous mediator so a rebuild does not leave an old one bound to
                // the same tabs and pager.
                if (tabMediator != null) {
                    tabMediator.detach();
                }
                tabMediator = new TabLayoutMediator(tabLayout, pager, this::setTabTitle);
                tabMediator.attach();

                pager.setCurrentItem(0);
                // A limit of 1 keeps the neighbouring page alive, so with two pages both stay
                // created.
                pager.setOffscreenPageLimit(1);

                // Removes the previous listener so repeated rebuilds do not stack duplicate
                // listeners.
                if (tabSelectedListener != null) {
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                }
                tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        pager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                };
                tabLayout.addOnTabSelectedListener(tabSelectedListener);

                // A nonzero info code is used as a color int for the indicator and the selected
                // tab text; H and J use black instead, and 0 keeps the theme colors.
                if (OfferwallUtils.getInfoCode(ticketInfo) != 0) {
                    if (AdNetworkChecker.isNetworkH(this) || AdNetworkChecker.isNetworkJ(this)) {
                        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_black));
                    } else {
                        int color = OfferwallUtils.getInfoCode(ticketInfo);
                        tabLayout.setSelectedTabIndicatorColor(color);
                        if (AdNetworkChecker.isNetworkG(this)) {
                            tabLayout.setTabTextColors(ContextCompat.getColor(this, EltetecResources.color.eltetec_offerwall_gray_04), color);
                        } else {
                            tabLayout.setTabTextColors(ContextCompat.getColor(this, EltetecResources.color.eltetec_offerwall_gray_06), color);
                        }
                    }
                }
                if (!AdNetworkChecker.isNetworkG(this)) {
                    tabLine.setVisibility(View.VISIBLE);
                }
                // Runs after the mediator is attached, so the tabs exist when the loop visits
                // them.
                setupTabLongClick();
                break;
        }
    }

    private void setupTabLongClick() {
        // Tabs with no tab object, or whose long-click setup throws, are skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (null != tabLayout.getTabAt(i)) {
                try {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    // Consume long clicks on the tabs
                    Objects.requireNonNull(tab).view.setOnLongClickListener((x) -> true);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Failure closes the screen; success sends the info request through loadSecondModel.
     */
    private void startIdThread() {
        Logger2.logDebug("EltetecBaseDetailActivity", "startIDThread : advid=" + ticketInfo.getAdvId());
        OfferwallLoader adIdThread = new OfferwallLoader();
        adIdThread.loadOffers(this, ticketInfo, new AdPopupCallback() {
            @Override
            public void onFailure() {
                Logger2.logDebug("EltetecBaseDetailActivity", "error : get advid");
                finish();
            }

            @Override
            public void onSuccess() {
                Logger2.logDebug("EltetecBaseDetailActivity", "startIDThread2 : advid=" + ticketInfo.getAdvId());
                loadSecondModel();
            }
        });

    }

    private void showAgreementFlow() {
        // Confirm clears agreeState and requests the agreement from the second view model; cancel
        // closes the screen.
        flowHelper.show2(this, ticketInfo, agreeState, new ResultListener() {
            @Override
            public void onConfirm() {
                agreeState = null;
                loadFirstModel();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the intent when the activity is recreated.
        if (savedInstanceState != null) {
            ticketInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
            title = savedInstanceState.getString("ELTETEC_OFFERWALL_CONTACT_TITLE");
            contactType = savedInstanceState.getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
            isCouponBox = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX");
            isDirect = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_DIRECT_CONTACT");
            agreeState = (OfferwallConfig) savedInstanceState.getSerializable("ELTETEC_OFFERWALL_AGREE_STATE");
        } else if (getIntent() != null) {
            ticketInfo = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_NAME);
            title = getIntent().getStringExtra("ELTETEC_OFFERWALL_CONTACT_TITLE");
            // Without the extra, the type stays ContactType.non.
            contactType = getIntent().getIntExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
            isCouponBox = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", false);
            isDirect = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_DIRECT_CONTACT", false);
            agreeState = (OfferwallConfig) getIntent().getSerializableExtra("ELTETEC_OFFERWALL_AGREE_STATE");
        }

        getOnBackPressedDispatcher().addCallback(backCallback);

        // Called before setContentView, so whatever it applies is in place before the layout is
        // inflated; ticketInfo may still be null at this point.
        registerAdvertisingId();

        // Brand H is checked before G. Every layout must contain eltetec_root_view, which is
        // looked up next.
        if (AdNetworkChecker.isNetworkH(this)) {
            setContentView(EltetecResources.layout.eltetec_activity_contact_kb);
        } else if (AdNetworkChecker.isNetworkG(this)) {
            setContentView(EltetecResources.layout.eltetec_activity_contact_ibk);
        } else {
            setContentView(EltetecResources.layout.eltetec_activity_contact);
        }

        View root = findViewById(EltetecResources.ResourceIds.eltetec_root_view);
        setupEdgeToEdge(root);

        init();
    }

    private void registerAdvertisingId() {
        OfferwallUtils.applyNightModeSetting(this, ticketInfo);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // When there is no ticket the key is left out, so a restore yields null and init closes
        // the screen.
        if (null != ticketInfo) {
            outState.putSerializable(UserInfo.EXTRA_NAME, ticketInfo);
        }
        outState.putString("ELTETEC_OFFERWALL_CONTACT_TITLE", title);
        outState.putBoolean("ELTETEC_OFFERWALL_DIRECT_CONTACT", isDirect);
        outState.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
        outState.putBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", isCouponBox);
        outState.putSerializable("ELTETEC_OFFERWALL_AGREE_STATE", agreeState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onHook() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.logInfo("EltetecContactActivity", "onResume : isDirect=" + isDirect);
        // Direct mode with a pending agreement flag and no stored privacy consent shows the
        // agreement first and skips loading. This repeats on each resume until agreeState is
        // cleared or consent is stored.
        if (isDirect && null != agreeState && agreeState.isFlag() && !PreferenceStore.getInstance().isPrivacyAgree(this)) {
            showAgreementFlow();
            return;
        }

        Logger2.logInfo("EltetecBaseDetailActivity", "onResume : advid=" + ticketInfo.getAdvId());
        // An empty advertising id triggers the id load, which ends in requestSet. Otherwise only
        // direct mode requests here, because in the other mode the pages were already built in
        // init.
        if (TextUtils.isEmpty(ticketInfo.getAdvId())) {
            startIdThread();
        } else {
            if (isDirect) {
                loadSecondModel();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onHook();
    }

    @Override
    public Dialog getDialog() {
        // Shared by both loading-state handlers, so a single dialog instance is shown and
        // dismissed.
        if (dialog == null) {
            dialog = DialogFactory.createProgressDialog(this);
        }
        return dialog;
    }

    @Override
    public void onDialogCancel() {
        // In direct mode a cancel behaves like back; otherwise it stores the list-closed flag and
        // force-closes.
        if (isDirect) {
            backCallback.handleOnBackPressed();
        } else {
            PreferenceStore.getInstance().setCloseOfferwallList(this, true);
            OfferwallUtils.finishWithForceClose(this);
        }
    }

    @Override
    public void onSubmitSuccess() {
        backCallback.handleOnBackPressed();
    }

    /**
     * Enabled from construction, so once onCreate registers it, it handles every back press on
     * this screen.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The coupon-box case returns RESULT_OK with a flag extra so the caller can tell how
            // the screen was left.
            if (isCouponBox) {
                Intent intent = new Intent();
                intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        }
    };

    /**
     * Position 0 is the contact tab and position 1 is history; any other position gets no title.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(EltetecResources.string.eltetec_offerwall_contact_title);
                break;
            case 1:
                tab.setText(EltetecResources.string.eltetec_offerwall_history);
                break;
            default:
                return;
        }
    }

}
