/*
 * Shows web content inside a container view. The URL and a flag that hides the header come from
 * saved state when the activity is recreated, otherwise from intent extras, and
 * onSaveInstanceState writes them back under the same keys. After the layout is set, initViews
 * binds the views and creates the progress dialog, and then init builds the WebViewController.
 * That controller's listener callbacks show or hide the dialog, or report missing info and close
 * the screen.
 */
package com.eltetec.offerwall.ui.common.web;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.WebViewController;
import com.eltetec.offerwall.support.OfferActionListener;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.ui.base.EltetecRootActivity;

public class EltetecWebViewActivity extends EltetecRootActivity {
    private AppCompatImageButton backButton;
    private LinearLayoutCompat container;
    /**
     * Passed to the controller as is; it stays null when neither saved state nor the intent
     * supplies it.
     */
    private String url;
    private boolean isGameWebView;
    /**
     * Created in initViews; init's listener callbacks use it, so initViews must run first.
     */
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the intent, so a recreated activity keeps the values
        // it saved.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("ELTETEC_OFFERWALL_WEBVIEW_URL");
            isGameWebView = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_GAME_WEBVIEW");
        } else if (getIntent() != null) {
            url = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_URL");
            isGameWebView = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_GAME_WEBVIEW", false);
        }

        setContentView(EltetecResources.layout.eltetec_activity_webview);

        // Edge-to-edge handling is applied to the window's root view rather than to a view inside
        // this layout.
        View root = findViewById(android.R.id.content).getRootView();
        setupEdgeToEdge(root);
        
        // The order matters: initViews finds the container and creates loadingDialog, and init
        // uses both.
        initViews();
        init();
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        LinearLayoutCompat headerContainer = findViewById(EltetecResources.ResourceIds.layout_header_container);
        // The null check lets layouts without a header container work; the header is hidden only
        // for game pages.
        if (isGameWebView && headerContainer != null) {
            headerContainer.setVisibility(View.GONE);
        }
        backButton = findViewById(EltetecResources.ResourceIds.eltetec_back);
        container = findViewById(EltetecResources.ResourceIds.eltetec_webview_container);

        loadingDialog = DialogFactory.createProgressDialog(this);
        setupBackButton();
    }

    private void init() {
        // onAgree hides the progress dialog, onDecline shows it, and onDismiss reports missing
        // info and closes the screen.
        WebViewController webViewController = new WebViewController(this, new OfferActionListener() {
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
                OfferwallUtils.showInfoNotFound(EltetecWebViewActivity.this);
                finish();
            }
        }, url);

        View view = webViewController.createView();
        // When the controller produces no view, the container stays empty and the activity remains
        // open.
        if(view != null) {
            container.addView(view);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads back.
        outState.putBoolean("ELTETEC_OFFERWALL_GAME_WEBVIEW", isGameWebView);
        outState.putString("ELTETEC_OFFERWALL_WEBVIEW_URL", url);
    }
}
