/*
 * Builds a five-row ticket menu from included layouts, each with its own title and icon, and
 * routes each row's click to a destination. Rows one and two open intents the subclass builds,
 * rows three and four open web pages under ApiEndpoints.webUrl(), and row five starts the intent
 * from createMenuIntent through launchIntent instead of openIntent. onCreate runs bindViews before
 * bindListeners because the listeners go on the row views that bindViews finds.
 */
package com.eltetec.offerwall.ui.ticket.base;

import com.eltetec.offerwall.support.ApiEndpoints;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.UiUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

abstract public class EltetecBaseTicketMenuActivity extends EltetecCommonTicketActivity {

    /**
     * Root views of the five included rows; their title and icon views are looked up inside each
     * row.
     */
    private View menuItem1;
    private View menuItem2;
    private View menuItem3;
    private View menuItem4;
    private View menuItem5;

    @Override
    public boolean isTicketRequired() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        bindListeners();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        menuItem1 = findViewById(R.id.eltetec_include1);
        menuItem2 = findViewById(R.id.eltetec_include2);
        menuItem3 = findViewById(R.id.eltetec_include3);
        menuItem4 = findViewById(R.id.eltetec_include4);
        menuItem5 = findViewById(R.id.eltetec_include5);

        // Rows must be found before setTitles and setIcons search inside them; the header then
        // gets the subclass's getTicketTitle.
        setTitles();
        setIcons();
        headerTitle.setText(getTicketTitle());
    }

    /**
     * Titles are fixed string resources, categories one to five in row order; the first one is
     * also the help screen's header title.
     */
    private void setTitles() {
        // Each included row has its own eltetec_title, so the lookup is scoped to that row.
        AppCompatTextView titleText1 = menuItem1.findViewById(R.id.eltetec_title);
        titleText1.setText(R.string.eltetec_offerwall_ticket_menu_category1);

        AppCompatTextView titleText2 = menuItem2.findViewById(R.id.eltetec_title);
        titleText2.setText(R.string.eltetec_offerwall_ticket_menu_category2);

        AppCompatTextView titleText3 = menuItem3.findViewById(R.id.eltetec_title);
        titleText3.setText(R.string.eltetec_offerwall_ticket_menu_category3);

        AppCompatTextView titleText4 = menuItem4.findViewById(R.id.eltetec_title);
        titleText4.setText(R.string.eltetec_offerwall_ticket_menu_category4);

        AppCompatTextView titleText5 = menuItem5.findViewById(R.id.eltetec_title);
        titleText5.setText(R.string.eltetec_offerwall_ticket_menu_category5);

    }

    /**
     * Only the first two icons get the primary-color tint; rows three to five are given no tint
     * here.
     */
    private void setIcons() {

        AppCompatImageView iconImageView = menuItem1.findViewById(R.id.eltetec_icon);
        iconImageView.setImageResource(R.drawable.ic_eltetec_ticket_menu1);
        applyIconTint(iconImageView);

        AppCompatImageView iconImageView2 = menuItem2.findViewById(R.id.eltetec_icon);
        iconImageView2.setImageResource(R.drawable.ic_eltetec_ticket_menu2);
        applyIconTint(iconImageView2);

        AppCompatImageView iconImageView3 = menuItem3.findViewById(R.id.eltetec_icon);
        iconImageView3.setImageResource(R.drawable.ic_eltetec_ticket_menu3);

        AppCompatImageView iconImageView4 = menuItem4.findViewById(R.id.eltetec_icon);
        iconImageView4.setImageResource(R.drawable.ic_eltetec_ticket_menu4);

        AppCompatImageView iconImageView5 = menuItem5.findViewById(R.id.eltetec_icon);
        iconImageView5.setImageResource(R.drawable.ic_eltetec_ticket_menu5);
    }

    private void applyIconTint(AppCompatImageView imageView) {
        // Read from ticketData on each call, so both tinted icons use the color present at bind
        // time.
        int primaryColor = UiUtils.getPrimaryColor(ticketData);
        UiUtils.setTint(imageView, primaryColor);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        menuItem1.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The subclass builds the intent with this activity as context; the static helper
                // then opens it through openIntent.
                openMenuOne(EltetecBaseTicketMenuActivity.this, buildMenuOneIntent(EltetecBaseTicketMenuActivity.this));
            }
        });

        menuItem2.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                openMenuTwo(EltetecBaseTicketMenuActivity.this, buildMenuTwoIntent(EltetecBaseTicketMenuActivity.this));
            }
        });

        menuItem3.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Both web rows append a fixed path to the base URL; the privacy path is the same
                // one the auth screen links from its confirm dialog.
                UiUtils.openUrl(EltetecBaseTicketMenuActivity.this, ApiEndpoints.webUrl() + "/etc/000000/agree.html");
            }
        });

        menuItem4.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                UiUtils.openUrl(EltetecBaseTicketMenuActivity.this, ApiEndpoints.webUrl() + "/etc/000000/privacy.html");
            }
        });

        menuItem5.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Unlike rows one and two, this row takes its intent from the base class's
                // createMenuIntent and starts it with launchIntent.
                openMenuLast(EltetecBaseTicketMenuActivity.this, getMenuLastIntent(EltetecBaseTicketMenuActivity.this));
            }
        });
    }

    /**
     * Called on every tap of its row, so a new intent is built per click.
     */
    abstract public Intent buildMenuOneIntent(Context context);

    abstract public Intent buildMenuTwoIntent(Context context);

    /**
     * These static helpers take the activity explicitly and forward to its openIntent or
     * launchIntent; openMenuOne and openMenuTwo differ only in name.
     */
    public static void openMenuOne(EltetecBaseTicketMenuActivity activity, Intent intent) {
        activity.openIntent(intent);
    }

    public static void openMenuTwo(EltetecBaseTicketMenuActivity activity, Intent intent) {
        activity.openIntent(intent);
    }

    public static void openMenuLast(EltetecBaseTicketMenuActivity activity, Intent intent) {
        activity.launchIntent(intent);
    }

    public static Intent getMenuLastIntent(EltetecBaseTicketMenuActivity activity) {
        return activity.createMenuIntent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_ticket_menu;
    }
}
