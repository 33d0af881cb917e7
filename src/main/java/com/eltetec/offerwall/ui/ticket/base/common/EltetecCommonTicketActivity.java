/*
 * Base of the ticket screens. onCreate reads the user info and agreement state from the saved
 * bundle, or else from the launching intent, and finishes with a toast when no user info is found;
 * otherwise it applies night mode, registers the result launcher and sets the subclass layout.
 * onSaveInstanceState writes both values back so a recreated screen finds them. Screens opened
 * through startForResult or startTicketIntent carry the user info along. Results come back to
 * handleActivityResult, which closes the whole offerwall when the returned intent asks for it.
 * Subclasses supply needsLogin, hasMenuButton and getLayoutId, and call findViews before the
 * header helpers, which skip views that are null.
 */
package com.eltetec.offerwall.ui.ticket.base.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.ContactType;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferwallConfig;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.base.EltetecRootActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

public abstract class EltetecCommonTicketActivity extends EltetecRootActivity {
    protected static final String TAG = "EltetecCommonTicketActivity";
    protected AppCompatImageButton backButton;
    protected AppCompatImageButton menuButton;
    protected AppCompatTextView titleView;
    protected UserInfo userInfo;
    protected OfferwallConfig agreeState;
    protected ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Result code -1 is Activity.RESULT_OK. Only an OK result whose intent has extras is checked
     * for the force-close flag; OK results without data or extras return silently, and any other
     * code or a null result is logged as a cancel.
     */
    private void handleActivityResult(ActivityResult activityResult) {
        if (activityResult != null && activityResult.getResultCode() == -1) {
            Logger2.debug(TAG, "[OFFERWALL] result ok");
            if (activityResult.getData() != null) {
                if (activityResult.getData().getExtras() != null) {
                    // The opened screen may ask the whole offerwall to close.
                    boolean zBooleanExtra = activityResult.getData().getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false);
                    Logger2.debug(TAG, "[OFFERWALL] result ok : isForceClose=" + zBooleanExtra);
                    if (zBooleanExtra) {
                        OfferwallUtils.finishWithForceClose(this);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        Logger2.debug(TAG, "[OFFERWALL] result cancel");
    }

    /**
     * Static bridge that hands a result to the private handler from outside this class.
     */
    public static void deliverActivityResult(EltetecCommonTicketActivity eltetecCommonTicketActivity, ActivityResult activityResult) {
        eltetecCommonTicketActivity.handleActivityResult(activityResult);
    }

    public String getTicketTitle() {
        return OfferwallUtils.getTitle(this, this.userInfo);
    }

    /**
     * A null intent is ignored. resultLauncher is set only in onCreate, so calling this before
     * onCreate has run fails on the launch.
     */
    public void startForResult(Intent intent) {
        if (intent == null) {
            return;
        }
        intent.putExtra(UserInfo.EXTRA_NAME, this.userInfo);
        this.resultLauncher.launch(intent);
    }

    public void setTitleRes(int i) {
        AppCompatTextView appCompatTextView = this.titleView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(i);
        }
    }

    /**
     * attachToRoot is false: the parent supplies only the layout params, and the caller adds the
     * view.
     */
    public View createListItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(EltetecResources.layout.eltetec_list_item_ticket_coupon, viewGroup, false);
    }

    /**
     * Night mode is applied only for screens whose needsLogin returns true.
     */
    private void applyNightMode() {
        if (needsLogin()) {
            OfferwallUtils.applyNightModeSetting(this, this.userInfo);
        }
    }

    private void registerResultLauncher() {
        Logger2.debug(TAG, "[OFFERWALL] resultLauncher");
        // Registration happens in onCreate because an activity has to register its result
        // callbacks before it is started.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
    }

    /**
     * Same as startForResult, but nothing comes back, so a force-close flag from the opened screen
     * is never read.
     */
    public void startTicketIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        intent.putExtra(UserInfo.EXTRA_NAME, this.userInfo);
        startActivity(intent);
    }

    /**
     * Does nothing when the layout has no back button; otherwise a click finishes only this
     * activity.
     */
    public void bindBackButton() {
        View view = this.backButton;
        if (view != null) {
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view2) {
                    EltetecCommonTicketActivity.this.finish();
                }
            });
        }
    }

    /**
     * Must run after setContentView. An id missing from the layout yields null, which the setters
     * below tolerate.
     */
    public void findViews() {
        this.backButton = (AppCompatImageButton) findViewById(EltetecResources.ResourceIds.eltetec_back);
        this.menuButton = (AppCompatImageButton) findViewById(EltetecResources.ResourceIds.eltetec_menu);
        this.titleView = (AppCompatTextView) findViewById(EltetecResources.ResourceIds.eltetec_title);
    }

    public void refreshTitle() {
        AppCompatTextView appCompatTextView = this.titleView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(getTicketTitle());
        }
    }

    /**
     * The type extra is the ordinal of ContactType.contact, so reordering that enum changes the
     * value the contact screen receives.
     */
    public Intent createContactIntent() {
        Logger2.debug(TAG, "[OFFERWALL] intentTicketContact");
        Intent intent = new Intent(this, (Class<?>) EltetecContactActivity.class);
        intent.putExtra(UserInfo.EXTRA_NAME, this.userInfo);
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE", getString(EltetecResources.string.eltetec_offerwall_customer_service));
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ContactType.contact.ordinal());
        return intent;
    }

    public abstract boolean needsLogin();

    public abstract boolean hasMenuButton();

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.debug(TAG, "onCreate - common");
        // The saved bundle takes precedence over the intent, so a recreated screen keeps what
        // onSaveInstanceState stored instead of the launch values.
        if (bundle != null) {
            this.userInfo = (UserInfo) bundle.getSerializable(UserInfo.EXTRA_NAME);
            this.agreeState = (OfferwallConfig) bundle.getSerializable("ELTETEC_OFFERWALL_AGREE_STATE");
        } else if (getIntent() != null) {
            this.userInfo = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_NAME);
            this.agreeState = (OfferwallConfig) getIntent().getSerializableExtra("ELTETEC_OFFERWALL_AGREE_STATE");
        }
        // Without user info the screen finishes before night mode, the launcher and the layout are
        // set up, so subclass code that runs after super.onCreate sees a null userInfo and no
        // content view.
        if (this.userInfo == null) {
            finish();
            ToastUtils.createShortToastFromRes(this, EltetecResources.string.eltetec_offerwall_info_not_found);
            return;
        }
        // Night mode is applied before setContentView so the layout inflates in the chosen mode.
        applyNightMode();
        registerResultLauncher();
        setContentView(getLayoutId());
        setupEdgeToEdge(findViewById(android.R.id.content).getRootView());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        UserInfo userInfo = this.userInfo;
        // Both values are saved only when userInfo is present, which matches onCreate finishing
        // whenever userInfo is missing.
        if (userInfo != null) {
            bundle.putSerializable(UserInfo.EXTRA_NAME, userInfo);
            bundle.putSerializable("ELTETEC_OFFERWALL_AGREE_STATE", this.agreeState);
        }
    }

    /**
     * Shared header setup of the ticket screens that call it after their own setupViews: the menu
     * button follows hasMenuButton() again (a base may have forced it visible) and the title takes
     * the ticket header's look, 20 dp and bold, as the ticket home shows it.
     */
    public void setupCommon() {
        updateMenuVisibility();
        AppCompatTextView title = this.titleView;
        if (title != null) {
            // Unit 1 is dp. Style 1 adds bold to the current typeface.
            title.setTextSize(1, 20.0f);
            title.setTypeface(title.getTypeface(), 1);
        }
    }

    /**
     * hasMenuButton is queried on every call, so calling this again reapplies the subclass's
     * current answer.
     */
    public void updateMenuVisibility() {
        AppCompatImageButton appCompatImageButton = this.menuButton;
        if (appCompatImageButton != null) {
            // A hidden menu is GONE, so it takes no layout space.
            if (hasMenuButton()) {
                this.menuButton.setVisibility(View.VISIBLE);
            } else {
                appCompatImageButton.setVisibility(View.GONE);
            }
        }
    }
}
