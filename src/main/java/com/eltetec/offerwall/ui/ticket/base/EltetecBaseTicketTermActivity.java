/*
 * Asks the user to accept the terms and privacy policy before moving on to the next ticket screen.
 * onCreate builds ticketUser from the intent and userInfo. findViews then binds the views, creates
 * the progress dialog and OfferViewModel and subscribes to its agree, error and loading streams.
 * setupViews copies the user into the publisher info and themes the screen. When both boxes are
 * checked, confirm stores the privacy agreement and sends the agree request. The change and error
 * handlers both call requestTerms, which loads offers and then, on success or failure alike, opens
 * the subclass's next screen and finishes.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.AdPopupCallback;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.OfferViewModel;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallLoader;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.TicketUser;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketTermActivity
        extends EltetecCommonTicketActivity {
  private OfferViewModel termsViewModel;
  private Dialog loadingDialog;
  protected AppCompatTextView termsContent;
  private AppCompatCheckBox agreeCheck;
  private AppCompatCheckBox privacyCheck;
  private AppCompatImageButton termsButton;
  private AppCompatImageButton privacyButton;
  private CardView cancelCard;
  private CardView confirmCard;
  /**
   * The user whose key, name and phone setupViews copies into the publisher info.
   */
  protected TicketUser ticketUser;


  /**
   * Indices 0 to 2 follow the order of the agree, error and loading streams registered here.
   */
  private void observeViewModel() {termsViewModel.getAgreeResult().observe(this, new TicketTermObserver(this, 0));
    termsViewModel.getErrorResult().observe(this, new TicketTermObserver(this, 1));
    termsViewModel.getLoadingState().observe(this, new TicketTermObserver(this, 2));
  }

  /**
   * Only sends the agree request; the outcome arrives through the observed streams.
   */
  private void loadTermsData() {
    if (this.termsViewModel != null) {
      this.termsViewModel.requestAgree(this, this.userInfo);
    }
  }

  /**
   * Reads ticketUser, so onCreate must set it first. The terms text uses the ticket title with one
   * of the two ending strings that appendParticle chooses.
   */
  public void setupViews() {
    // Copy the ticket user's details into the publisher info.
    userInfo.getPublisher().setUserKey(ticketUser.getUserKey());
    userInfo.getPublisher().setUserName(ticketUser.getUserName());
    userInfo.getPublisher().setUserPhone(ticketUser.getUserPhone());
    int theme = OfferwallUtils.getLevelOrDefault(this.userInfo);
    confirmCard.setCardBackgroundColor(theme);
    OfferwallUtils.tintCheckBox(this, agreeCheck, theme);
    OfferwallUtils.tintCheckBox(this, privacyCheck, theme);
    refreshTitle();
    Object[] paragraph = new Object[]{
            OfferwallUtils.appendParticle(
                    getTicketTitle(),
                    getString(EltetecResources.string.point_unit_endword1),
                    getString(EltetecResources.string.point_unit_endword2)
            )};
    termsContent.setText(
            getString(
                    EltetecResources.string.eltetec_offerwall_ticket_term_sub_title,
                    paragraph
            )
    );
  }

  /**
   * The status is ignored; any change continues with requestTerms.
   */
  private void onTermsChanged(Boolean status) {   requestTerms(); }

  private void setLoadingVisible(Boolean loading) {
    if (loading) {
      OfferwallUtils.showDialogSafely(loadingDialog);
    } else {
      OfferwallUtils.dismissSafely(loadingDialog);
    }
  }

  /**
   * An agree error takes the same path as a change.
   */
  private void onTermsError(OfferwallError ignored) {   requestTerms();  }

  /**
   * Success and failure of the offer load do the same thing: open the intent from createNextIntent
   * and finish, so the screen never stays open once this load completes.
   */
  private void requestTerms() {
    OfferwallLoader loader = new OfferwallLoader();
    loader.loadOffers(this, userInfo, new AdPopupCallback() {
      @Override
      public void onSuccess() {
        EltetecBaseTicketTermActivity.openTicketIntent(
                EltetecBaseTicketTermActivity.this,
                createNextIntent(EltetecBaseTicketTermActivity.this)
        );
        finish();
      }

      @Override
      public void onFailure() {

        EltetecBaseTicketTermActivity.launchTicketIntent(
                EltetecBaseTicketTermActivity.this,
                createNextIntent(EltetecBaseTicketTermActivity.this)
        );
        finish();
      }
    });
  }

  public abstract int getLayoutResId();

  public abstract Intent createNextIntent(Context context);

  /**
   * Locale segment placed into the addresses of the terms and privacy pages.
   */
  public abstract String getTermsLocale();

  @Override
  public void bindBackButton() {
    super.bindBackButton();
    termsButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // The page address is built around getTermsLocale() and opened in the in-app web view; the
        // privacy button below does the same for its own page.
        String url = "https://terms.example/etc/" + getTermsLocale() + "/agree.html";
        OfferwallUtils.openWebView(EltetecBaseTicketTermActivity.this, url);
      }
    });

    privacyButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        String url = "https://terms.example/etc/" + getTermsLocale() + "/privacy.html";
        OfferwallUtils.openWebView(EltetecBaseTicketTermActivity.this, url);
      }
    });

    cancelCard.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        finish();
      }
    });

    confirmCard.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Both boxes must be checked. The agreement is saved before the request is sent, so it is
        // stored whatever the request returns.
        boolean agree = agreeCheck.isChecked();
        boolean privacy = privacyCheck.isChecked();
        if (agree && privacy) {
          PreferenceStore.getInstance().setPrivacyAgree(EltetecBaseTicketTermActivity.this, true);
          reloadTerms(EltetecBaseTicketTermActivity.this);
        } else {
          // With either box unchecked, only a warning toast is shown and nothing is saved.
          ToastUtils.createShortToastFromRes(EltetecBaseTicketTermActivity.this, EltetecResources.string.eltetec_offerwall_ticket_term_waring).show();
        }
      }
    });
  }

  @Override
  public void findViews() {
    super.findViews();

    this.termsContent = findViewById(EltetecResources.ResourceIds.eltetec_term_content);
    this.agreeCheck = findViewById(EltetecResources.ResourceIds.eltetec_check1);
    this.privacyCheck = findViewById(EltetecResources.ResourceIds.eltetec_check2);
    this.termsButton = findViewById(EltetecResources.ResourceIds.eltetec_term1);
    this.privacyButton = findViewById(EltetecResources.ResourceIds.eltetec_term2);
    this.cancelCard = findViewById(EltetecResources.ResourceIds.eltetec_term_cancel);
    this.confirmCard = findViewById(EltetecResources.ResourceIds.eltetec_term_ok);

    // The dialog and view model must exist before observeViewModel subscribes to the view model.
    this.loadingDialog = DialogFactory.createProgressDialog(this);
    this.termsViewModel = new OfferViewModel(this);

    observeViewModel();
  }

  /**
   * This screen requires login, unlike the history and coupon detail screens.
   */
  @Override
  public boolean needsLogin() {
    return true;
  }


  @Override
  public int getLayoutId() {
    return getLayoutResId();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // ticketUser is built before findViews and setupViews because setupViews copies its fields
    // into the publisher info.
    this.ticketUser = TicketUser.from(getIntent(), this.userInfo);
    findViews();
    bindBackButton();
    setupViews();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // After the screen is destroyed, the night mode stored in preferences is applied again for
    // userInfo.
    OfferwallUtils.applyNightModeFromPreference(userInfo);
  }

  /**
   * Both launch helpers call startTicketIntent; they give the anonymous offer callback access to
   * it.
   */
  public static void launchTicketIntent(EltetecBaseTicketTermActivity activity, Intent intent) {activity.startTicketIntent(intent); }

  public static void openTicketIntent(EltetecBaseTicketTermActivity activity, Intent intent) {activity.startTicketIntent(intent); }

  /**
   * These dispatchers are the observer's way into the private change, loading and error handlers.
   */
  public static void dispatchTermsChanged(EltetecBaseTicketTermActivity activity, Boolean value) {activity.onTermsChanged(value); }

  public static void dispatchLoading(EltetecBaseTicketTermActivity activity, Boolean value) {activity.setLoadingVisible(value);   }

  public static void dispatchTermsError(EltetecBaseTicketTermActivity activity, OfferwallError value) {activity.onTermsError(value);}

  public static void reloadTerms(EltetecBaseTicketTermActivity activity) { activity.loadTermsData(); }

  public static AppCompatCheckBox getAgreeCheck(EltetecBaseTicketTermActivity activity) { return activity.agreeCheck; }

  public static AppCompatCheckBox getPrivacyCheck(EltetecBaseTicketTermActivity activity) { return activity.privacyCheck; }
}
