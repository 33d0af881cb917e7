/*
 * Hosts a two-tab screen that shows an offer list view in one tab and a charge view in the other,
 * each built in onCreate and added to its own container, with only one container visible at a
 * time. onCreate reads a serializable user record and a category from the saved state or the
 * launching intent. If the record is missing, it shows a toast and closes. Otherwise it applies
 * fullscreen and orientation from the record's display config before inflating the layout. The
 * offerwallSelected flag is shared by the tab handlers, updateTabColors and onResume, which
 * refreshes only the visible view on every resume after the first. Layouts, ids, colors and
 * strings are looked up by name at runtime through getIdentifier.
 */
package com.eltetec.offerwall.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltetec.offerwall.EltetecOfferwallReqCloseListener;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.util.ClickListener;
import com.eltetec.offerwall.support.Logger2;

public class EltetecOfferwallActivity extends EltetecStandardActivity {

    private static final String logTag = "EltetecOfferwallActivity";
    private UserInfo userInfo;
    /**
     * Stays false until the first onResume, so the resume that follows creation skips a refresh of
     * the just-built views, and every later resume refreshes.
     */
    private boolean requiredRefresh;

    private com.eltetec.offerwall.ui.view.OfferwallView offerwallView;

    private com.eltetec.offerwall.ui.view.charge.ChargeView chargeView;
    /**
     * True while the offer list tab is shown; it decides the tab colors and which view onResume
     * refreshes.
     */
    private boolean offerwallSelected;
    private LinearLayout offerwallContainer;
    private LinearLayout chargeContainer;
    private TextView firstTab;
    private TextView secondTab;

    /**
     * Defaults to 1, is handed to the offer list view through setCategory before its view is
     * created, and is written to the instance state so it survives recreation.
     */
    private int category;

    /**
     * Paints both tabs as unselected first, then repaints only the active one; swapping these two
     * steps would overwrite the selected colors.
     */
    private void updateTabColors() {

        firstTab.setTextColor(getResources().getColor(getResources().getIdentifier("eltetec_offerwall_tab_text_unselected", "color", getPackageName())));
        firstTab.setBackgroundColor(getResources().getColor(getResources().getIdentifier("eltetec_offerwall_tab_unselected", "color", getPackageName())));
        secondTab.setTextColor(getResources().getColor(getResources().getIdentifier("eltetec_offerwall_tab_text_unselected", "color", getPackageName())));
        secondTab.setBackgroundColor(getResources().getColor(getResources().getIdentifier("eltetec_offerwall_tab_unselected", "color", getPackageName())));

        if (offerwallSelected) {
            firstTab.setTextColor(getResources().getColor(getResources().getIdentifier("tmonet_color", "color", getPackageName())));
            firstTab.setBackgroundColor(getResources().getColor(getResources().getIdentifier("eltetec_offerwall_tab_selected", "color", getPackageName())));
        } else {
            secondTab.setTextColor(getResources().getColor(getResources().getIdentifier("tmonet_color", "color", getPackageName())));
            secondTab.setBackgroundColor(getResources().getColor(getResources().getIdentifier("eltetec_offerwall_tab_selected", "color", getPackageName())));
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.debug(logTag, "onCreate");
        requiredRefresh = false;

        offerwallSelected = true;
        category = 1;

        // Both arguments are 0, so the screen opens with no enter or exit animation.
        overridePendingTransition(0, 0);

        // On recreation the saved bundle wins over the intent; getInt returns 0 if the key is
        // absent, but onSaveInstanceState always writes it.
        if (savedInstanceState != null) {
            userInfo = (UserInfo) savedInstanceState.getSerializable("userInfo");
            category = savedInstanceState.getInt("category");
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                // A wrong extra type, such as a ClassCastException on the cast, is caught and
                // leaves userInfo null, which sends the flow into the toast-and-finish branch
                // below.
                try {
                    userInfo = (UserInfo) intent.getSerializableExtra("userInfo");
                    category = intent.getIntExtra("category", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    userInfo = null;
                }
            }
        }

        // Resets this stored long to 0 every time the screen is created, before the user record is
        // checked.
        com.eltetec.offerwall.util.preference.Preferences.getInstance().putLong(this, "offerwall_popup_date", 0L);

        // In this branch setContentView and both setup methods are skipped, so the views and
        // containers stay null; onResume's null checks cover that case.
        if (userInfo == null) {
            showToast(getResources().getIdentifier("eltetec_user_info_null", "string", getPackageName()), Toast.LENGTH_SHORT);

            finish();
        } else {
            if (userInfo.getDisplayConfig().isFullscreen()) {
                // requestWindowFeature has to run before setContentView, which is why these
                // fullscreen steps come ahead of the layout inflation below.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            if (this.userInfo.getDisplayConfig().isPortrait()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            int contentViewId = getResources().getIdentifier("activity_eltetec_offerwall", "layout", getPackageName());
            setContentView(contentViewId);
            // setupTabs runs before offerwallContainer is assigned in setupOfferwallView; its
            // click handlers use that container only when clicked, which happens after onCreate
            // returns.
            setupTabs();

            setupOfferwallView(new EltetecOfferwallReqCloseListener() {
                @Override
                public void onReqClose() {
                    Logger2.debug(logTag, "onReqClose");
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.info(logTag, "onResume : requiredRefresh=" + requiredRefresh);
        // With requiredRefresh true, only the tab currently visible is refreshed; the hidden view
        // keeps its old content.
        if (requiredRefresh) {
            if (offerwallSelected) {
                if (offerwallView != null) {
                    offerwallView.refresh();
                }
            } else {
                if (chargeView != null) {
                    chargeView.refresh();
                }

            }
        } else {
            requiredRefresh = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // userInfo is null only on the finishing path, so the key is simply left out of the bundle
        // then.
        if (userInfo != null) {
            outState.putSerializable("userInfo", userInfo);
        }
        outState.putInt("category", category);
    }

    private void setupTabs() {
        firstTab =
                findViewById(getResources().getIdentifier("text_eltetec_tab1", "id", getPackageName()));
        firstTab.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                // The guard makes a click on the tab that is already active do nothing. On a real
                // switch, the charge view is told it was left.
                if (!offerwallSelected) {
                    offerwallSelected = true;
                    updateTabColors();

                    chargeContainer.setVisibility(View.GONE);
                    offerwallContainer.setVisibility(View.VISIBLE);
                    if (chargeView != null) {
                        chargeView.onTabDeselected();
                    }
                }
            }
        });
        secondTab = findViewById(getResources().getIdentifier("text_eltetec_tab2", "id", getPackageName()));
        secondTab.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                // Switching to the charge tab only swaps visibility and colors; the offer list
                // view gets no matching deselect call.
                if (offerwallSelected) {
                    offerwallSelected = false;
                    updateTabColors();

                    offerwallContainer.setVisibility(View.GONE);
                    chargeContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        chargeContainer = findViewById(getResources().getIdentifier("layout_eltetec_charge_container", "id" ,getPackageName()));
        // createView may return null, in which case the charge container stays empty and only a
        // debug line is logged.
        chargeView = new com.eltetec.offerwall.ui.view.charge.ChargeView(this, userInfo);

        View chargeViewObject = chargeView.createView();
        if (chargeViewObject != null) {
            chargeContainer.addView(chargeViewObject);
        } else {
            Logger2.debug(logTag, "----------- chargeView null");
        }

        // offerwallSelected is already true from onCreate, so the first tab starts out painted as
        // selected.
        updateTabColors();
    }

    private void setupOfferwallView(final EltetecOfferwallReqCloseListener ofwallCloseListener) {
        offerwallContainer = findViewById(getResources().getIdentifier("layout_eltetec_offerwall_container", "id", getPackageName()));
        this.offerwallView = new com.eltetec.offerwall.ui.view.OfferwallView(this, userInfo, true);
        // The category is set before createView so the built view starts in that category.
        offerwallView.setCategory(category);

        // A close request coming from inside the offer list view finishes this activity.
        View offerwallViewObject = this.offerwallView.createView(new EltetecOfferwallReqCloseListener() {
            @Override
            public void onReqClose() {
                Logger2.debug(logTag, "onReqClose");
                finish();
            }
        });

        if (offerwallViewObject != null) {
            offerwallContainer.addView(offerwallViewObject);
        } else {
            Logger2.debug(logTag, "----------- offerwallView null");
        }
    }
}
