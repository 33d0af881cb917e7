/*
 * Shows the user's point total and a ticket history list filtered by period and search condition.
 * onCreate calls findViews, which binds the views, builds the progress dialog and
 * ProductViewModel, requests the first history, sets up the views and subscribes to four streams.
 * bindBackButton then wires the menu and filter buttons. Observed values reach the private
 * handlers through the static dispatch methods. The filter dialog's listener writes periodIndex
 * and conditionIndex through static setters before it requests history again. The adapter is
 * created on the first non-empty result and refilled after that.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.ExpirationPeriod;
import com.eltetec.offerwall.support.HistoryTicket;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.SearchCondition;
import com.eltetec.offerwall.support.ProductViewModel;
import com.eltetec.offerwall.support.TicketHistoryAdapter;
import com.eltetec.offerwall.support.TicketHistoryGroup;
import com.eltetec.offerwall.support.ProgressListener;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

public abstract class EltetecBaseTicketHistoryActivity
        extends EltetecCommonTicketActivity {
  protected AppCompatTextView myPointText;
  private CardView filterCard;
  private Dialog filterDialog;
  private AppCompatTextView dateText;
  private AppCompatTextView conditionText;
  private AppCompatTextView startEndText;
  protected AppCompatTextView pointText;
  private RecyclerView historyList;
  private RelativeLayout emptyLayout;
  private ProductViewModel viewModel;
  /**
   * Indexes into ExpirationPeriod.values() and SearchCondition.values(). Both start at 0 and are
   * passed to the search dialog as its preselection.
   */
  private int periodIndex;
  private int conditionIndex;
  /**
   * Last non-empty ticket list; an empty result leaves it unchanged and only swaps in the empty
   * layout.
   */
  private List<HistoryTicket> historyItems;
  private TicketHistoryAdapter historyAdapter;

  /**
   * The adapter and layout manager are set up once. Later results go through updateItems and jump
   * back to the top, so a new filter starts at its first item.
   */
  private void showHistoryList() {
    if (historyAdapter == null) {
      historyAdapter = new TicketHistoryAdapter(this, historyItems);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      historyList.setLayoutManager(layoutManager);
      historyList.setAdapter(historyAdapter);
    } else {
      historyAdapter.updateItems(historyItems);
      historyList.scrollToPosition(0);
    }
  }

  /**
   * Each stream gets its own index, 0 to 3 in the order registered here, and the observer uses
   * that index to pick a handler.
   */
  private void observeViewModel() {
    viewModel.getTotalPoint().observe(this, new TicketHistoryObserver(this, 0));
    viewModel.getPointHistory().observe(this, new TicketHistoryObserver(this, 1));
    viewModel.getError().observe(this, new TicketHistoryObserver(this, 2));
    viewModel.getLoading().observe(this, new TicketHistoryObserver(this, 3));
  }

  public abstract int getLayoutResId();

  public abstract Dialog createSearchDialog();

  /**
   * A ready-made dialog with search type 3 and the history filter title and OK text, which a
   * subclass can return from createSearchDialog.
   */
  public Dialog createDefaultFilterDialog() {
    return createFilterDialog(3, EltetecResources.string.eltetec_offerwall_ticket_history_search_filter, EltetecResources.string.eltetec_offerwall_ticket_history_search_ok);
  }

  /**
   * Called from findViews after the views are bound; the label takes the user's point unit as its
   * format argument.
   */
  public void setupViews() {
    updateMenuVisibility();
    setTitleRes(EltetecResources.string.eltetec_offerwall_ticket_menu_category2);
    int theme = OfferwallUtils.getLevelOrDefault(userInfo);
    filterCard.setCardBackgroundColor(theme);
    String pointLabel = getString(EltetecResources.string.eltetec_offerwall_ticket_history_my_ticket, OfferwallUtils.getPointUnit(userInfo));
    myPointText.setText(pointLabel);
  }

  /**
   * The parameters shadow the fields: callers pass the period ordinal and the condition code, not
   * the stored indices.
   */
  private void requestHistory(int periodIndex, int conditionIndex) {
    if (viewModel != null) {
      viewModel.requestPointHistory(this, userInfo, periodIndex, conditionIndex);
    }
  }

  private void showPoint(Integer point) {
    pointText.setText(OfferwallUtils.formatPointWithSpace(point, userInfo));
  }

  /**
   * A null group changes nothing. When the group is present the date range is always updated, and
   * a null or empty ticket list hides the list and shows the empty layout.
   */
  private void showHistory(TicketHistoryGroup historyInfo) {
    if (historyInfo != null) {
      String dateRange = getString(EltetecResources.string.eltetec_offerwall_history_date,
              historyInfo.getStartDate(),
              historyInfo.getEndDate());
      startEndText.setText(dateRange);
      if (historyInfo.getTickets() != null && historyInfo.getTickets().size() > 0) {
        historyList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        historyItems = historyInfo.getTickets();
        showHistoryList();
      } else {
        historyList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Every error closes the screen; the toast appears only when the message is non-empty.
   */
  private void showErrorAndFinish(OfferwallError error) {
    if (error != null && !TextUtils.isEmpty(error.getMessage())) {
      ToastUtils.createShortToast(this, error.getMessage()).show();
    }
    finish();
  }

  /**
   * filterDialog holds the progress dialog created in findViews, not the search dialog.
   */
  private void setLoadingVisible(Boolean visible) {
    if (visible) {
      OfferwallUtils.showDialogSafely(filterDialog);
    } else {
      OfferwallUtils.dismissSafely(filterDialog);
    }
  }

  /**
   * The dialog opens with the stored indices preselected. Its listener's parameters shadow the
   * fields, so the new values are written through the static setters and then read back.
   */
  public Dialog createFilterDialog(int searchType, int title, int confirmButtonText) {
    return DialogFactory.createTicketSearchDialog(
            this,
            searchType,
            periodIndex,
            conditionIndex,
            userInfo,
            title,
            confirmButtonText,
            new ProgressListener() {
              @Override
              public void onProgress(int periodIndex, int conditionIndex) {
                // Store the chosen filter, update its labels and reload the history with it.
                setPeriodIndex(EltetecBaseTicketHistoryActivity.this, periodIndex);
                setConditionIndex(EltetecBaseTicketHistoryActivity.this, conditionIndex);
                // The labels and the request look up each enum constant by index, so each index
                // must be below the length of its values() array. Example: period index 2 gives
                // ExpirationPeriod.values()[2], whose ordinal is 2 again, while the condition is
                // sent as its code.
                getDateText(EltetecBaseTicketHistoryActivity.this)
                        .setText(ExpirationPeriod.values()[getPeriodIndex(EltetecBaseTicketHistoryActivity.this)].getLabel());
                getConditionText(EltetecBaseTicketHistoryActivity.this)
                        .setText(SearchCondition.values()[getConditionIndex(EltetecBaseTicketHistoryActivity.this)].getLabel());
                applyFilter(
                        EltetecBaseTicketHistoryActivity.this,
                        ExpirationPeriod.values()[getPeriodIndex(EltetecBaseTicketHistoryActivity.this)].ordinal(),
                        SearchCondition.values()[getConditionIndex(EltetecBaseTicketHistoryActivity.this)].getCode()
                );
              }

              // Nothing happens when the dialog completes; all the work is done in onProgress.
              @Override
              public void onComplete() {
              }
            });
  }

  public abstract Intent createTicketIntent(Context context);

  @Override
  public void bindBackButton() {
    super.bindBackButton();
    this.menuButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // The menu button opens the subclass's ticket screen with startForResult.
        startHistoryIntent(EltetecBaseTicketHistoryActivity.this, createTicketIntent(EltetecBaseTicketHistoryActivity.this));
      }
    });

    this.filterCard.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // A new search dialog is built on each click, so it always preselects the current indices.
        createSearchDialog().show();
      }
    });
  }

  @Override
  public void findViews() {
    super.findViews();

    this.filterCard = findViewById(EltetecResources.ResourceIds.eltetec_search_filter);
    this.dateText = findViewById(EltetecResources.ResourceIds.eltetec_date);
    this.conditionText = findViewById(EltetecResources.ResourceIds.eltetec_condition);
    this.startEndText = findViewById(EltetecResources.ResourceIds.eltetec_start_end);
    this.historyList = findViewById(EltetecResources.ResourceIds.eltetec_recycler);
    this.emptyLayout = findViewById(EltetecResources.ResourceIds.eltetec_not_found);
    this.myPointText = findViewById(EltetecResources.ResourceIds.eltetec_my_point);
    this.pointText = findViewById(EltetecResources.ResourceIds.eltetec_point);

    // The dialog and view model must exist before the request and the observers below use them.
    this.filterDialog = DialogFactory.createProgressDialog(this);
    this.viewModel = new ProductViewModel(this);

    // The first load uses the week period and the all condition, while periodIndex and
    // conditionIndex still hold 0 for the dialog's preselection.
    requestHistory(ExpirationPeriod.week.ordinal(), SearchCondition.all.getCode());

    // setupViews runs here rather than in onCreate, so it follows the view lookups above.
    setupViews();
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

    findViews();
    bindBackButton();
  }

  /**
   * These static accessors let the anonymous listeners and the observer reach private fields and
   * handlers.
   */
  public static void startHistoryIntent(EltetecBaseTicketHistoryActivity activity, Intent intent) { activity.startForResult(intent); }

  public static int getConditionIndex(EltetecBaseTicketHistoryActivity activity) { return activity.conditionIndex; }

  public static void dispatchError(EltetecBaseTicketHistoryActivity activity, OfferwallError value) { activity.showErrorAndFinish(value); }

  public static void dispatchLoading(EltetecBaseTicketHistoryActivity activity,  Boolean value) {  activity.setLoadingVisible(value); }

  public static void dispatchPoint(EltetecBaseTicketHistoryActivity activity, Integer value) {  activity.showPoint(value); }

  public static void dispatchHistory(EltetecBaseTicketHistoryActivity activity, TicketHistoryGroup value) {  activity.showHistory(value); }

  public static int getPeriodIndex(EltetecBaseTicketHistoryActivity activity) {    return activity.periodIndex; }

  /**
   * The setters return the assigned value, which the shown callers ignore.
   */
  public static int setConditionIndex(EltetecBaseTicketHistoryActivity activity, int value) {    return activity.conditionIndex = value; }

  public static void applyFilter(EltetecBaseTicketHistoryActivity activity, int periodIndex, int conditionIndex) { activity.requestHistory(periodIndex, conditionIndex); }

  public static int setPeriodIndex(EltetecBaseTicketHistoryActivity activity, int value) {return activity.periodIndex = value; }

  public static AppCompatTextView getDateText(EltetecBaseTicketHistoryActivity activity) {    return activity.dateText; }

  public static AppCompatTextView getConditionText(EltetecBaseTicketHistoryActivity activity) {    return activity.conditionText; }
}
