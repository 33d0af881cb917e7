/*
 * Base screen for offerwall activities that gets a UserInfo, builds a header and a tab view from
 * it, and keeps the tab view refreshed. onCreate takes the UserInfo from saved state first, then
 * from the launching intent. It sets the subclass layout and then runs init, which leaves with an
 * error message if no UserInfo was found. Otherwise init applies the night mode setting, binds
 * views and header content, attaches the tab view and wires the back button, in that order. The
 * header only becomes visible and gets its title when the tab view calls back through the header
 * callback.
 */
package com.eltetec.offerwall.ui.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DefaultTabView;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;

public abstract class EltetecBaseActivity extends EltetecRootActivity {
    protected UserInfo userInfo;
    private EltetecBaseTabView tabView;
    private LinearLayoutCompat container;
    private LinearLayoutCompat header;
    private RelativeLayout headerContainer;
    private AppCompatTextView titleView;
    private AppCompatImageView titleImageView;
    private AppCompatImageButton backButton;
    /**
     * Stays false until the first onResume, so the resume that follows creation does not trigger a
     * refresh.
     */
    private boolean hasResumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the intent; if neither holds a UserInfo the field stays null and
        // init exits.
        if (savedInstanceState != null) {
            userInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
        } else if (getIntent() != null) {
            userInfo = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_NAME);
        }

        setContentView(getLayoutResId());
        setupEdgeToEdge(findViewById(EltetecResources.ResourceIds.eltetec_root_view));
        // Must follow setContentView, because init looks up views from the inflated layout.
        init();
    }

    public abstract int getLayoutResId();

    public int getDefaultLayoutResId() {
        return EltetecResources.layout.eltetec_activity_default;
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    /**
     * Inflated with no parent and not attached, so the caller decides where the header view goes.
     */
    public View createDefaultHeader(LayoutInflater inflater) {
        return inflater.inflate(EltetecResources.layout.eltetec_header_default, null, false);
    }

    public abstract View createHeaderContent(LayoutInflater inflater);

    public abstract boolean hasBackButton();

    private void applyTitleGravity() {
        // Only switches to START when the flag is set; otherwise the gravity from the layout
        // stays.
        if (OfferwallUtils.isSpecialFlag(userInfo)) {
            titleView.setGravity(Gravity.START);
        }
    }

    public abstract String getHeaderTitle();

    public void setHeaderTitle(String title) {
        // Null or empty titles are ignored, as are calls made before bindViews has found
        // titleView.
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }

    private void addHeaderContent() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        header.addView(createHeaderContent(inflater));
    }

    private void initTabView() {
        tabView = createTabView();
        // The tab view decides when the header appears; the callback shows the header container
        // and refreshes the title.
        tabView.setHeaderImpl(() -> updateHeader(this));

        // This local shadows the tabView field; a null view from getView ends the screen through
        // exitWithError.
        View tabView = this.tabView.getView(new EltetecCloseImpl() {
            @Override
            public void onAction() {
            }

            @Override
            public void onPermissionDenied() {
                // A denied permission force-closes the activity, while onClose simply finishes it.
                OfferwallUtils.finishWithForceClose(EltetecBaseActivity.this);
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        if (tabView != null) {
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabView.setLayoutParams(layoutParams);
            container.addView(tabView);
        } else {
            exitWithError();
        }
    }

    public abstract EltetecBaseTabView createTabView();

    public abstract void setupContent();

    public EltetecBaseTabView createDefaultTabView() {
        return new DefaultTabView(this, userInfo);
    }

    private void bindBackButton() {
        // The layout must contain the back button whenever this returns true, since backButton is
        // used without a null check.
        if (hasBackButton()) {
            backButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    finish();
                }
            });
        }
    }

    private void init() {
        if (userInfo == null) {
            exitWithError();
            return;
        }
        applyUserInfo();
        bindViews();
        initTabView();
        bindBackButton();
    }

    private void bindViews() {
        container = findViewById(EltetecResources.ResourceIds.eltetec_container);
        header = findViewById(EltetecResources.ResourceIds.eltetec_header);
        // Runs right after header is found, because addHeaderContent adds into that view.
        addHeaderContent();
        headerContainer = findViewById(EltetecResources.ResourceIds.eltetec_header_container);
        // Only categories 6 and 5 get a custom header colour when this check passes; other
        // categories keep the layout background.
        if (AdNetworkChecker.isNaverApp(this)) {
            if (userInfo.getCategory() == 6) {
                headerContainer.setBackgroundColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_offerwall_naver_simple_header_bg));
            } else if (userInfo.getCategory() == 5) {
                headerContainer.setBackgroundColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_offerwall_naver_game_header_bg));
            }
        }
        titleView = findViewById(EltetecResources.ResourceIds.eltetec_header_title);
        titleImageView = findViewById(EltetecResources.ResourceIds.eltetec_header_image_title);
        backButton = findViewById(EltetecResources.ResourceIds.eltetec_back);

        applyTitleGravity();
        // Subclass content setup runs after every view is bound but before the tab view is
        // created.
        setupContent();
    }

    private void updateTitle() {
        if (titleImageView != null) {
            int titleCode = OfferwallUtils.getTypeCode(userInfo);
            // A nonzero code is used as a drawable resource for an image title and returns early,
            // so the bold styling below is skipped. A zero code shows the text title instead.
            if (titleCode != 0) {
                titleView.setVisibility(View.GONE);
                titleImageView.setVisibility(View.VISIBLE);
                titleImageView.setImageResource(titleCode);
                return;
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleImageView.setVisibility(View.GONE);
            }
        }

        // Title priority: the subclass title, then the publisher navigation title; if both are
        // empty the existing text is left unchanged.
        if (!TextUtils.isEmpty(getHeaderTitle())) {
            titleView.setText(getHeaderTitle());
        } else {
            if (OfferwallUtils.hasInfo(userInfo) && !TextUtils.isEmpty(userInfo.getPublisher().getNavigationTitle())) {
                titleView.setText(userInfo.getPublisher().getNavigationTitle());
            }
        }

        if (AdNetworkChecker.useBoldHeaderTitle(this)) {
            // Bold titles are also set to 20dp.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }
    }

    private void exitWithError() {
        OfferwallUtils.showInfoNotFound(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tabView can be null if init exited early, for example when no UserInfo was found.
        if (tabView != null) {
            if (shouldReleaseTabView()) {
                tabView.destroyView();
            }
        }
    }

    private boolean shouldReleaseTabView() {
        // For example, mode 0 or 1 destroys the tab view, while mode 2 keeps it.
        return OfferwallUtils.hasKind(userInfo) && userInfo.getViewInfo().getMode() <= 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userInfo == null) {
            Logger2.log("EltetecBaseActivity", "userInfo null");
            finish();
            return;
        }
        // Create, then resume, sets the flag only; a later pause and resume calls
        // refreshOfferwall.
        if (hasResumed) {
            if (tabView != null) {
                tabView.refreshOfferwall();
            }
        } else {
            hasResumed = true;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null UserInfo is stored, so a restore without it leads onCreate back to the
        // intent.
        if (userInfo != null) {
            outState.putSerializable(UserInfo.EXTRA_NAME, userInfo);
        }
    }

    public static void updateHeader(EltetecBaseActivity baseActivity) {
        baseActivity.showHeader();
    }

    private void showHeader() {
        View headerContainer = this.headerContainer;
        // Only GONE is turned to VISIBLE; an INVISIBLE container is left as it is, yet the title
        // is still updated.
        if (headerContainer != null && headerContainer.getVisibility() == View.GONE) {
            headerContainer.setVisibility(View.VISIBLE);
        }
        updateTitle();
    }

    private void applyUserInfo() {
        // Applied before any view is bound, as the first step of init.
        OfferwallUtils.applyNightModeSetting(this, userInfo);
    }
}
