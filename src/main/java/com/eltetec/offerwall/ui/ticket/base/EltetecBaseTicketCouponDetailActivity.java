/*
 * Shows one ticket coupon's detail and lets the user go on to exchange it when their points cover
 * its price. onCreate restores the coupon index and owned points. findViews then binds the views,
 * builds the loading dialog, image loader and ProductViewModel, requests the detail and subscribes
 * to its detail, error and loading streams. Values reach the private handlers through the static
 * dispatch methods, which EltetecBaseTicketCouponDetailObserver calls by index. bindCouponDetail
 * stores the coupon's price in requiredPoint, and the confirm card's click handler compares that
 * price with ownedPoint.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.ImageLoader;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.ProductViewModel;
import com.eltetec.offerwall.support.TicketCoupon;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketCouponDetailActivity
  extends EltetecCommonTicketActivity
{
  protected CardView confirmCard;
  private AppCompatImageView couponImage;
  private AppCompatTextView brandText;
  protected AppCompatTextView nameText;
  protected AppCompatTextView pointText;
  protected AppCompatTextView descText;
  protected ProductViewModel viewModel;
  private ImageLoader imageLoader;
  private Dialog loadingDialog;
  /**
   * Points the user holds, read from saved state or the intent under
   * ELTETEC_OFFERWALL_TICKET_POINT; it is 0 when the intent lacks the extra.
   */
  protected int ownedPoint;
  /**
   * Which coupon to load; it is passed to requestProductDetail and forwarded to the exchange
   * screen.
   */
  protected int couponIndex;
  /**
   * Price of the loaded coupon, set in bindCouponDetail; it stays 0 until a detail arrives, so
   * before that any non-negative ownedPoint passes the confirm check.
   */
  protected int requiredPoint;

  /**
   * A null detail is ignored, so the views keep whatever they showed before.
   */
  private void onCouponLoaded(TicketCoupon coupon) {if (coupon != null) {
      bindCouponDetail(coupon);
    }
  }

  /**
   * Needs couponIndex already set, which onCreate does before it calls findViews.
   */
  private void requestCouponDetail() {
    if (this.viewModel != null) this.viewModel
      .requestProductDetail(this, this.userInfo, this.couponIndex);
  }

  /**
   * Applies the theme colour from the user's level to the confirm card and the point text;
   * confirmCard must already be bound by findViews.
   */
  public void setupViews() {
    updateMenuVisibility();
    setTitleRes(EltetecResources.string.eltetec_offerwall_ticket_coupon);
    this.menuButton.setVisibility(View.VISIBLE);
    int color = OfferwallUtils.getLevelOrDefault(this.userInfo);
    this.confirmCard.setCardBackgroundColor(color);
    AppCompatTextView pointText = this.pointText;
    if (pointText != null) pointText.setTextColor(color);
  }

  /**
   * The detail area of a coupon screen takes the theme colour: the confirm card and the point
   * text. Subclasses that set their own colours in setupViews call it again afterwards.
   */
  public void setupDetails() {
    int color = OfferwallUtils.getLevelOrDefault(this.userInfo);
    if (this.confirmCard != null) this.confirmCard.setCardBackgroundColor(color);
    if (this.pointText != null) this.pointText.setTextColor(color);
  }

  /**
   * The index tells the shared observer which stream it receives: 0 is detail, 1 is error, 2 is
   * loading. It must match the switch in EltetecBaseTicketCouponDetailObserver.
   */
  public void observeViewModel() {this.viewModel
            .getProductDetail()
            .observe(this, new EltetecBaseTicketCouponDetailObserver(this, 0));

    this.viewModel
            .getError()
            .observe(this, new EltetecBaseTicketCouponDetailObserver(this, 1));

    this.viewModel
            .getLoading()
            .observe(this, new EltetecBaseTicketCouponDetailObserver(this, 2));
  }

  /**
   * The activity finishes on every error, even when there is no message to toast.
   */
  private void showErrorAndFinish(OfferwallError error) {
    if ((error != null) && (!TextUtils.isEmpty(error.getMessage()))) {
      ToastUtils.createShortToast(this, error.getMessage()).show();
    }
    finish();
  }

  /**
   * Toggles the progress dialog built in findViews through the helper's show and dismiss wrappers.
   */
  private void setLoadingVisible(Boolean visible) {
    if (visible) {
      OfferwallUtils.showDialogSafely(loadingDialog);
    } else {
      OfferwallUtils.dismissSafely(loadingDialog);
    }
  }

  /**
   * Sets requiredPoint before filling the views so the confirm check uses the loaded price; every
   * view except descText is skipped when the layout lacks it.
   */
  public void bindCouponDetail(TicketCoupon coupon) {
    if (coupon != null) {
      requiredPoint = coupon.getPoint();

      if (couponImage != null) {
        imageLoader.display(coupon.getImage(), couponImage);
      }
      if (brandText != null) brandText.setText(coupon.getBrand());
      if (nameText != null) nameText.setText(coupon.getName());
      descText.setText(coupon.getDesc());
      if (pointText != null)
        pointText.setText(
                OfferwallUtils.formatPointWithSpace(requiredPoint, userInfo)
        );
    }
  }

  public abstract int getLayoutResId();

  public abstract Intent createExchangeIntent(Context context);

  public abstract Intent createListIntent(Context context);

  @Override
  public void bindBackButton() {
    super.bindBackButton();
    // The menu button opens the coupon list screen that the subclass builds.
    this.menuButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        startCouponIntent(
                EltetecBaseTicketCouponDetailActivity.this,
                createListIntent(EltetecBaseTicketCouponDetailActivity.this)
        );
      }
    });

    this.confirmCard.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Only proceed to the exchange screen when the owned point covers the coupon price.
        if (ownedPoint >= requiredPoint) {
          // Example: ownedPoint 500 and requiredPoint 300 open the exchange screen with the coupon
          // index attached, while ownedPoint 200 shows the warning toast instead.
          Intent intent = createExchangeIntent(EltetecBaseTicketCouponDetailActivity.this);
          intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
          openCouponIntent(EltetecBaseTicketCouponDetailActivity.this, intent);
        } else {
          // The warning text fills its format argument with the user's point unit, followed by
          // whichever of the two ending strings appendParticle picks for it.
          String warningMessage = String.format(
                  getString(EltetecResources.string.eltetec_offerwall_ticket_coupon_point_not_enough),
                  OfferwallUtils.appendParticle(
                          OfferwallUtils.getPointUnit(
                                  getDataSource(EltetecBaseTicketCouponDetailActivity.this)
                          ),
                          getString(EltetecResources.string.point_unit_endword3),
                          getString(EltetecResources.string.point_unit_endword4)
                  )
          );
          ToastUtils
                  .createShortToast(EltetecBaseTicketCouponDetailActivity.this, warningMessage)
                  .show();
        }
      }
    });
  }

  @Override
  public void findViews() {
    super.findViews();

    this.couponImage = findViewById(EltetecResources.ResourceIds.eltetec_image);
    this.brandText = findViewById(EltetecResources.ResourceIds.eltetec_brand);
    this.nameText = findViewById(EltetecResources.ResourceIds.eltetec_name);
    this.pointText = findViewById(EltetecResources.ResourceIds.eltetec_point);
    this.descText = findViewById(EltetecResources.ResourceIds.eltetec_desc);
    this.confirmCard = findViewById(EltetecResources.ResourceIds.eltetec_confirm);

    // The helpers and the view model are created here, after the views, because
    // requestCouponDetail and observeViewModel need viewModel to be set.
    this.loadingDialog = DialogFactory.createProgressDialog(this);
    this.imageLoader = new ImageLoader(this);
    this.viewModel = new ProductViewModel(this);

    requestCouponDetail();
    observeViewModel();
  }

  @Override
  public boolean needsLogin() {
    return false;
  }


  @Override
  public int getLayoutId() {
    return getLayoutResId();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Saved state takes priority over the intent so a recreated activity keeps its coupon and
    // balance; with neither, both fields stay 0.
    if (savedInstanceState != null) {
      this.couponIndex = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX");
      this.ownedPoint = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
    } else if (getIntent() != null) {
      this.couponIndex = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
      this.ownedPoint = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
    }
    // findViews also starts the detail request, so the fields above must be read first; setupViews
    // comes last because it colours views bound there.
    findViews();
    bindBackButton();
    setupViews();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // The ints are stored boxed as Serializable under the same keys that onCreate reads back with
    // getInt.
    outState.putSerializable("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", this.couponIndex);
    outState.putSerializable("ELTETEC_OFFERWALL_TICKET_POINT", this.ownedPoint);
  }

  /**
   * Both start helpers call startTicketIntent; they let the anonymous click listeners reach it
   * through the activity.
   */
  public static void startCouponIntent(EltetecBaseTicketCouponDetailActivity activity, Intent intent) {activity.startTicketIntent(intent); }

  public static void openCouponIntent(EltetecBaseTicketCouponDetailActivity activity, Intent intent) {activity.startTicketIntent(intent); }

  /**
   * These dispatchers are the observer's entry points into the private detail, loading and error
   * handlers above.
   */
  public static void dispatchCouponInfo(EltetecBaseTicketCouponDetailActivity activity, TicketCoupon value) { activity.onCouponLoaded(value); }

  public static void dispatchLoading(EltetecBaseTicketCouponDetailActivity activity,  Boolean value) {  activity.setLoadingVisible(value); }

  public static void dispatchError(EltetecBaseTicketCouponDetailActivity activity, OfferwallError value) {  activity.showErrorAndFinish(value); }

  public static UserInfo getDataSource(EltetecBaseTicketCouponDetailActivity activity) {  return activity.userInfo; }
}
