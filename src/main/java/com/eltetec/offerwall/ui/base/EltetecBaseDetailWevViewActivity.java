/*
 * Base activity for a detail screen that shows one web page under a header with a back button and
 * a title. onCreate reads the offer data, app key, URL and title from the saved state if there is
 * one, or else from the launching Intent. It then applies the night-mode setting, inflates the
 * subclass layout and pads the root view for system bars. Finally it calls init, which closes the
 * screen at once unless offer data is present and the URL passes the http check. Otherwise init
 * binds the views, adds the subclass header, builds the WebViewController and wires back
 * navigation. onSaveInstanceState writes the same four keys, so a recreated activity restores its
 * inputs.
 */
package com.eltetec.offerwall.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferActionListener;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.support.WebViewController;

public abstract class EltetecBaseDetailWevViewActivity extends EltetecRootActivity {

    private static final String logTag = EltetecBaseDetailWevViewActivity.class.getSimpleName();

    private AppCompatImageButton backButton;
    private LinearLayoutCompat headerLayout;
    private LinearLayoutCompat webViewContainer;
    private AppCompatTextView titleView;

    /**
     * Protected so subclasses can read it. When it is null, init finishes the activity before any
     * view is bound.
     */
    protected UserInfo offerData;
    private String appKey;
    private String detailUrl;
    private String title;

    private WebViewController controller;
    private Dialog loadingDialog;
    /**
     * System back steps through the page's web history first and closes the screen only when there
     * is no page left to go back to.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (controller != null) {
                if (controller.canGoBack()) {
                    controller.goBack();
                } else {
                    finish();
                }
            }
        }
    };

    /**
     * The returned layout must contain eltetec_root_view, eltetec_header,
     * eltetec_webview_container, eltetec_header_container, eltetec_header_title and eltetec_back,
     * because onCreate and bindViews look them up by these ids.
     */
    public abstract int getLayoutResId();

    /**
     * A ready-made layout that subclasses may return from getLayoutResId.
     */
    public int getDefaultLayoutResId() {
        return R.layout.eltetec_detail_activity_webview_default;
    }

    public View getDefaultHeaderView(LayoutInflater inflater) {
        Logger2.log(logTag, "getDefaultHeaderView");
        // Inflated with no parent and attachToRoot false, so the header comes back detached and
        // can be added to eltetec_header by addHeaderView.
        return inflater.inflate(R.layout.eltetec_header_default, null, false);
    }

    /**
     * Called once, from bindViews. The returned view is appended to the eltetec_header layout.
     */
    public abstract View createHeaderView(LayoutInflater inflater);

    public void onContentReady() {
    }

    private void addHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        headerLayout.addView(createHeaderView(inflater));
    }

    private void initBackButton() {
        // The header back button closes the screen directly and skips the web history that system
        // back walks through.
        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
    }

    private void logDetailOpen() {
        // Runs in onCreate before setContentView, so the night-mode choice from the offer data
        // applies to the layout being inflated.
        OfferwallUtils.applyNightModeSetting(this, offerData);
    }

    private void init() {
        if (offerData == null || !OfferwallUtils.isHttpUrl(detailUrl)) {
            finish();
            return;
        }

        // bindViews must run first: it assigns webViewContainer, which initWebView fills, and
        // backButton, which initBackButton uses.
        bindViews();

        initWebView();
        initBackButton();

        onAfterInit();

        // The callback is tied to this activity's lifecycle and is registered only after the
        // controller exists, so a back press can always reach the controller.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    private void bindViews() {
        headerLayout = findViewById(R.id.eltetec_header);
        webViewContainer = findViewById(R.id.eltetec_webview_container);

        addHeaderView();

        RelativeLayout headerContainer = findViewById(R.id.eltetec_header_container);
        titleView = findViewById(R.id.eltetec_header_title);
        // An empty or null title falls back to the default detail title string.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(R.string.eltetec_offerwall_detail_title);
        }
        backButton = findViewById(R.id.eltetec_back);
        alignTitle();

        // Only GONE is switched to VISIBLE; a container that the layout marks INVISIBLE stays
        // hidden.
        if (headerContainer.getVisibility() == View.GONE) {
            headerContainer.setVisibility(View.VISIBLE);
        }
    }

    private void alignTitle() {
        // When the flag holds, the title is aligned to the start; otherwise the layout's own
        // gravity is kept.
        if (OfferwallUtils.isSpecialFlag(offerData)) {
            titleView.setGravity(Gravity.START);
        }
    }

    private void initWebView() {
        // The controller's callbacks hide the progress dialog on onAgree, show it on onDecline and
        // close the screen on onDismiss.
        OfferActionListener listener = new OfferActionListener() {
            @Override
            public void onAgree() {
                OfferwallUtils.dismissSafely(loadingDialog);
            }

            @Override
            public void onDecline() {
                OfferwallUtils.showDialogSafely(loadingDialog);
            }

            @Override
            public void onDismiss() {
                finish();
            }
        };
        controller = new WebViewController(this, listener, detailUrl);

        // The listener reads the loadingDialog field when a callback fires rather than when the
        // listener is created, so it sees the dialog assigned here.
        loadingDialog = DialogFactory.createProgressDialog(this);

        View webView = controller.createView();
        // If the controller returns no view, the container stays empty and the rest of the screen
        // still loads.
        if (webView != null) {
            webView.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    )
            );
            webViewContainer.addView(webView);
        }
    }

    private void finishWithResult() {
        // Returns RESULT_OK to the caller, with the app key under the same extra name that the
        // launching Intent uses.
        android.content.Intent data = new android.content.Intent();
        data.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
        setResult(android.app.Activity.RESULT_OK, data);
        finish();
    }

    private void onAfterInit() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the Intent. If neither is available, all four fields
        // stay null and init closes the screen.
        if (savedInstanceState != null) {
            offerData = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
            appKey = savedInstanceState.getString("ELTETEC_OFFERWALL_APP_KEY");
            detailUrl = savedInstanceState.getString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL");
            title = savedInstanceState.getString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE");
        } else if (getIntent() != null) {
            offerData = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_NAME);
            appKey = getIntent().getStringExtra("ELTETEC_OFFERWALL_APP_KEY");
            detailUrl = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL");
            title = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE");
        }

        Logger2.log(logTag, "detail webview appkey=" + appKey + ", url=" + detailUrl);
        logDetailOpen();
        // The layout has to be set before setupEdgeToEdge, because findViewById can only find the
        // root view after inflation.
        setContentView(getLayoutResId());
        // The layout must contain eltetec_root_view to receive inset padding.
        setupEdgeToEdge(findViewById(R.id.eltetec_root_view));
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The offer data is written only when it is present, while the three strings are written
        // even when they are null.
        if (offerData != null) {
            outState.putSerializable(UserInfo.EXTRA_NAME, offerData);
        }
        outState.putString("ELTETEC_OFFERWALL_APP_KEY", appKey);
        outState.putString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL", detailUrl);
        outState.putString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE", title);
    }
}
