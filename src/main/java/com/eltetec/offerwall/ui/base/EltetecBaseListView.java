/*
 * Builds and drives a scrollable offer list inside a fragment, with subclasses supplying data,
 * layouts and tap handling through abstract hooks, and default versions of those hooks given here.
 * getView takes the context and view lifecycle owner from the fragment, inflates the list, and
 * init picks one of two backing lists: getOfferItems in full list mode or on a non-simple tab,
 * otherwise the simple offerwall's items. Every later lookup repeats that same test, so the list
 * searched, edited and shown by the adapter always agree by index. LiveData results from the two
 * view models then remove, update or launch offers. Taps go through defaultSelectItem to external
 * links, confirm dialogs, open requests or the detail screen, whose result returns through
 * onActivityResult.
 */
package com.eltetec.offerwall.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.support.ListItemBinder;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.support.SessionData;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.OfferwallViewModel;
import com.eltetec.offerwall.support.CheckInData;
import com.eltetec.offerwall.support.CheckInViewModel;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.BannerItem2;
import com.eltetec.offerwall.support.ItemData;
import com.eltetec.offerwall.support.OfferwallTabImpl;
import com.eltetec.offerwall.support.SimpleOfferwall;
import com.eltetec.offerwall.support.OfferListAdapter;
import com.eltetec.offerwall.support.TextBannerItem;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCateroryWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Nearly all state below is filled in by getView and its init path; until that runs, context,
 * eltetecRecycler, the adapter and the view models are null.
 */
public abstract class EltetecBaseListView {

    protected static final String TAG = "EltetecBaseListView";
    /**
     * Set only through setEltetecTabImpl and may be null; most callbacks skip their tab step when
     * it is.
     */
    protected OfferwallTabImpl tabImpl;
    private OfferwallViewModel viewModel;
    private CheckInViewModel checkInViewModel;
    /**
     * Created once by initRecyclerView; later passes through init only hand it new data.
     */
    private OfferListAdapter eltetecAdapter;
    /**
     * Registered in initListView and handed to startDetailActivity, so detail screen results reach
     * onActivityResult.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * The fragment's view lifecycle owner, so every observer added in observe stops when the
     * fragment's view is destroyed.
     */
    private LifecycleOwner lifecycleOwner;
    protected Context context;
    /**
     * Turns true after the first impression pass in firstLastVisibleListViewItem gets past its
     * checks; until then each onScrolled event retries that pass.
     */
    private boolean isFirstListItem = false;
    /**
     * Remembers whether position 0 was on screen at the last scroll event, so setLoading is called
     * only when that changes, not on every event.
     */
    private boolean wasFirstVisible = true;
    protected RecyclerView eltetecRecycler;
    protected AppCompatTextView eltetecAdNotFound;
    /**
     * 0 before any sort, then 1 for ascending and 2 for descending points, toggled by
     * defaultSortList.
     */
    protected int sortState;
    protected final Comparator<SessionData> sortByPoint = new Comparator<SessionData>() {
        @Override
        public int compare(SessionData obj1, SessionData obj2) {
            // Ascending by point; Integer.compare keeps the order right even for extreme values,
            // where subtracting could overflow.
            return Integer.compare(obj1.getExtraInfo().getPoint(), obj2.getExtraInfo().getPoint());
        }
    };
    protected final Comparator<SessionData> sortByPointReverse = new Comparator<SessionData>() {
        @Override
        public int compare(SessionData obj1, SessionData obj2) {
            // Same comparison with the arguments swapped, giving highest points first.
            return Integer.compare(obj2.getExtraInfo().getPoint(), obj1.getExtraInfo().getPoint());
        }
    };


    public abstract Fragment getFragment();

    public abstract int getTabPosition();

    public abstract UserInfo getUserInfo();

    public abstract int getSortText();

    public abstract SimpleOfferwall getOfferwallSimple();

    public abstract boolean isSimpleOfferwallTab();

    public abstract List<SessionData> getOfferItems();

    /**
     * Handed to the adapter as its callback set; getDefaultlistInterface is a ready-made version.
     */
    public abstract ListItemBinder getListInterface();

    /**
     * The returned layout must contain eltetec_recycler, because findId looks it up and later
     * steps use it unchecked; eltetec_ad_not_found is optional.
     */
    public abstract View getListVew(Context context);

    public abstract View getListItemVew(ViewGroup parent);

    public abstract View getListHeader(ViewGroup parent);

    public abstract void selectItem(SessionData offerItem);

    /**
     * The no-argument refreshTab forwards the current context, adapter and tab to this hook.
     */
    public abstract void refreshTab(Context context, OfferListAdapter eltetecAdapter, OfferwallTabImpl tabImpl);

    public abstract void setRecyclerBackgroundColor();

    public abstract void sortList(AppCompatTextView arrowImageView);

    /**
     * Called by defaultSelectItem for items that take neither the CPC nor the low-level path;
     * startDefaultDetailActivity is the stock version.
     */
    public abstract void startDetailActivity(ActivityResultLauncher<Intent> resultLauncher, SessionData itemData);

    public abstract Intent intentDetailActivity();

    public View getDefaultHeaderView(ViewGroup parent) {
        // Inflates against the parent for its layout params but does not attach, leaving that to
        // the RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_sort, parent, false);
    }

    public View getDefaultListItemView(ViewGroup parent, int type) {
        // View type 3 gives the premium row, 2 the bar premium row, and any other value, such as 0
        // or 1, the plain bar row.
        if (type == 3) {
            return getDefaultListItemPremiumView(parent);
        } else if (type == 2) {
            return getDefaultListItemBarPremiumView(parent);
        } else {
            return getDefaultListItemBarView(parent);
        }
    }

    public View getDefaultListItemBarView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_default, parent, false);
    }

    public View getDefaultListItemPremiumView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_premium, parent, false);
    }

    public View getDefaultListItemBarPremiumView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_bar_premium, parent, false);
    }

    public View getDefaultListView(Context context) {
        // Inflated with no parent; the caller attaches the returned view.
        return LayoutInflater.from(context).inflate(R.layout.eltetec_list_view, null, false);
    }

    public void setRecyclerBackgroundColor(int resId) {
        // A resId of 0 or less leaves the layout's own background; needs eltetecRecycler, so it
        // works only after findId.
        if (resId > 0) {
            eltetecRecycler.setBackgroundColor(ContextCompat.getColor(context, resId));
        }
    }

    public Intent intentDefaultDetailActivity() {
        // Uses the context captured in getView, so this returns a usable intent only after getView
        // has run.
        return new Intent(context, EltetecDefaultDetailActivity.class);
    }

    /**
     * Opens the default detail screen for the item; its result comes back through the launcher.
     */
    public void startDefaultDetailActivity(ActivityResultLauncher<Intent> resultLauncher, SessionData itemData) {
        // The session key put below is the same extra that onActivityResult reads back to find the
        // row to remove.
        Intent intent = intentDefaultDetailActivity();
        intent.putExtra(UserInfo.EXTRA_NAME, getUserInfo());
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", itemData.getSessionKey());
        resultLauncher.launch(intent);
    }

    public ListItemBinder getDefaultlistInterface() {
        // Forwards header creation, sort taps, row creation and item taps to the abstract hooks;
        // check-in, text banner and banner taps do nothing here.
        return new ListItemBinder() {
            @Override
            public View createDefaultView(ViewGroup parent) {
                return getListHeader(parent);
            }

            @Override
            public void onSortClick(AppCompatTextView textView) {
                sortList(textView);
            }

            @Override
            public View createView(ViewGroup parent) {
                return getListItemVew(parent);
            }

            @Override
            public void onItemClick(SessionData item) {
                selectItem(item);
            }

            @Override
            public void onCheckInClick(CheckInData data) {

            }

            @Override
            public void onTextBannerClick(TextBannerItem data) {

            }

            @Override
            public void onBannerClick(BannerItem2 data) {

            }
        };
    }

    public View getView() {
        // Returns null with no fragment. getViewLifecycleOwner throws while the fragment has no
        // view lifecycle, so this must run while the fragment's view is being created or is alive.
        if (getFragment() != null) {
            context = getFragment().getContext();
            lifecycleOwner = getFragment().getViewLifecycleOwner();
            View listVew = getListVew(context);
            init(listVew);
            return listVew;
        }
        return null;
    }


    public OfferListAdapter getEltetecAdapter() {
        return eltetecAdapter;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshTab() {
        refreshTab(context, eltetecAdapter, tabImpl);
    }

    private void addRemoveItem(String key) {
        // Records the key in the tab's name list; removeItem and removeCPCItem call this before
        // removing the row.
        if (tabImpl != null) {
            tabImpl.getTabNames().add(key);
        }
    }

    private void closeView() {
        // Asks the tab to refresh; used when user info is missing and after the dialog shown for
        // error code 9999.
        if (tabImpl != null) {
            tabImpl.refreshTab();
        }
    }

    private void findId(View view) {
        // Also builds fresh view models on each call, which observe and the request methods rely
        // on.
        eltetecRecycler = view.findViewById(R.id.eltetec_recycler);
        eltetecAdNotFound = view.findViewById(R.id.eltetec_ad_not_found);
        viewModel = new OfferwallViewModel(context);
        checkInViewModel = new CheckInViewModel(context);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @NonNull
    private GridLayoutManager getGridLayoutManager() {
        // Two columns; the span lookup below decides how many each row uses.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows of view type 0 span both columns and any other type takes one, so a type 0
                // row fills the width and the next two type 1 rows share one line.
                int viewType = eltetecAdapter.getItemViewType(position);
                if (viewType != 0)
                    return 1;
                return 2;
            }
        });
        return gridLayoutManager;
    }

    private int getOfferwallItemIndex(String key) {
        // Linear search by session key returning the index, which is also the adapter position for
        // refreshOffer and removeOffer; -1 for an empty key, a null or empty list, or no match.
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        if (getOfferItems() == null || getOfferItems().size() <= 0) {
            return -1;
        }
        for (int i = 0; i < getOfferItems().size(); i++) {
            String sessionKey = getOfferItems().get(i).getSessionKey();
            if (sessionKey.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private int getSimpleOfferwallItemIndex(String key) {
        // Same search over the simple offerwall's items; a null offerwall also gives -1.
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        if (getOfferwallSimple() == null || getOfferwallSimple().getOfferItems().isEmpty()) {
            return -1;
        }
        for (int i = 0; i < getOfferwallSimple().getOfferItems().size(); i++) {
            String sessionKey = getOfferwallSimple().getOfferItems().get(i).getSessionKey();
            if (sessionKey.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private void infoNotFound() {
        // Shows the missing-info message, then lets the tab refresh through closeView.
        OfferwallUtils.showInfoNotFound(context);
        closeView();
    }

    private void init(View view) {
        // Without user info nothing is set up: no adapter, no observers, no launcher.
        if (getUserInfo() == null) {
            infoNotFound();
            return;
        }
        // In simple mode a null offerwall skips both paths, so the view stays as inflated with
        // nothing bound.
        if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
            if (getOfferItems() != null && !getOfferItems().isEmpty()) {
                initListView(view);
            } else {
                // findId must run here as well, because showAdNotFoundView reads eltetecRecycler.
                findId(view);
                showAdNotFoundView();
            }
        } else {
            if (getOfferwallSimple() != null) {
                initListView(view);
            }
        }
    }

    /**
     * findId runs first, since every later step uses eltetecRecycler or the view models. observe
     * also needs the lifecycleOwner captured in getView.
     */
    private void initListView(View view) {
        findId(view);
        showAdListView();
        setRecyclerBackgroundColor();
        initRecyclerView();
        // registerForActivityResult throws once the fragment has reached STARTED, so getView has
        // to be called before that point.
        resultLauncher();
        observe();
    }

    private void initRecyclerView() {
        // Only the first call builds the adapter, layout manager and scroll listener; later calls
        // reload data, so the listener is added once.
        if (eltetecAdapter == null) {
            if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                eltetecAdapter = new OfferListAdapter(
                        context,
                        getUserInfo(),
                        OfferwallUtils.isLandscapeOnly(getUserInfo()),
                        getOfferItems(),
                        getListInterface(),
                        getTabPosition());
            } else {
                eltetecAdapter = new OfferListAdapter(
                        context,
                        getUserInfo(),
                        OfferwallUtils.isLandscapeOnly(getUserInfo()),
                        getOfferwallSimple(),
                        getListInterface(),
                        getTabPosition());
                // Only the simple offerwall adapter is given the tab.
                eltetecAdapter.setOfferwallTab(tabImpl);
            }
            if (isGrid()) {
                GridLayoutManager gridLayoutManager = getGridLayoutManager();
                eltetecRecycler.setLayoutManager(gridLayoutManager);
            } else {
                EltetecCateroryWrapContentLinearLayoutManager wrapContentLinearLayoutManager =
                        new EltetecCateroryWrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                eltetecRecycler.setLayoutManager(wrapContentLinearLayoutManager);
            }
            eltetecRecycler.setAdapter(eltetecAdapter);
            viewVisibleAnimation();
        } else {
            if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                eltetecAdapter.setOffers(getOfferItems());
            } else {
                eltetecAdapter.setOfferwall(getOfferwallSimple());
            }
        }
    }

    private boolean isGrid() {
        // Grid only when the user info passes hasKind and its view info asks for a grid.
        return OfferwallUtils.hasKind(getUserInfo()) && getUserInfo().getViewInfo().isGrid();
    }

    private void onConfirmRequestAttp(SessionData item, DialogInterface dialog, int which) {
        // Positive button of the confirm dialog in defaultSelectItem: closes it, then sends the
        // open request.
        dialog.dismiss();
        requestAttp(item);
    }

    private void onTabBusyChangedSecondary(Boolean isBusy) {
        // Shows or dismisses tabImpl.createDialog() to follow the check-in loading flag; does
        // nothing without a tab.
        if (tabImpl != null) {
            if (isBusy) {
                OfferwallUtils.showDialogSafely(tabImpl.createDialog());
            } else {
                OfferwallUtils.dismissSafely(tabImpl.createDialog());
            }
        }
    }

    private void onCpiUpdate(ItemData itemData) {
        // Observed on getAttpLiveData: opens the returned URL, then for a CPI item sets progress
        // to 1 and redraws its row, so a later tap skips the confirm dialog in defaultSelectItem,
        // which only appears at progress 0.
        if (itemData != null) {
            OfferwallUtils.openExternalUrl(context, itemData.getUrl());
            int index;
            if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                index = getOfferwallItemIndex(itemData.getAppKey());
            } else {
                index = getSimpleOfferwallItemIndex(itemData.getAppKey());
            }
            if (index > -1) {
                SessionData item;
                if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                    item = getOfferItems().get(index);
                } else {
                    item = getOfferwallSimple().getOfferItems().get(index);
                }
                if (item != null) {
                    if (item.getSettings() != null) {
                        if (item.getSettings().getCampaignType().equals("CPI")) {
                            item.getOfferDetail().setProgress(1);
                            if (eltetecAdapter != null) {
                                eltetecAdapter.refreshOffer(index);
                            }
                        }
                    }
                }
            }
        }
    }

    private void onAttpResult(ItemData itemData) {
        // Observed on getCompLiveData: shows any message, then launches the item's app by package
        // name; a key not in the list calls refresh instead.
        if (itemData != null) {
            if (!TextUtils.isEmpty(itemData.getMessage())) {
                ToastUtils.createShortToast(context, itemData.getMessage()).show();
            }

            int index;
            if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                index = getOfferwallItemIndex(itemData.getAppKey());
            } else {
                index = getSimpleOfferwallItemIndex(itemData.getAppKey());
            }
            if (index > -1) {
                SessionData item;
                if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                    item = getOfferItems().get(index);
                } else {
                    item = getOfferwallSimple().getOfferItems().get(index);
                }
                if (item != null) {
                    OfferwallUtils.launchApp(context, item.getAppInfo().getPackageName());
                }
            } else {
                refresh();
            }
        }
    }

    private void onDialogCloseConfirm(DialogInterface dialog, int which) {
        // Button of the code 9999 dialog: dismisses it and refreshes the tab.
        dialog.dismiss();
        closeView();
    }

    private void onItemActionResult(OfferwallError error) {
        // Errors with an empty message are ignored entirely.
        if (error != null) {
            if (!TextUtils.isEmpty(error.getMessage())) {
                // Success codes drop the item from list and adapter, record its key as completed
                // or daily in PreferenceStore, then toast; unlike removeItem, the key is not added
                // to the tab's names.
                if (error.isSuccessCode(error.getCode())) {
                    int index;
                    if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                        index = getOfferwallItemIndex(error.getAppKey());
                    } else {
                        index = getSimpleOfferwallItemIndex(error.getAppKey());
                    }
                    if (index > -1) {
                        if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                            getOfferItems().remove(index);
                        } else {
                            getOfferwallSimple().getOfferItems().remove(index);
                        }
                        if (eltetecAdapter != null) {
                            eltetecAdapter.removeOffer(index);
                        }
                    }
                    if (error.isCompletedCode(error.getCode())) {
                        PreferenceStore.getInstance().addCompletedAppKey(context, error.getAppKey());
                    } else if (error.isDailyCode(error.getCode())) {
                        PreferenceStore.getInstance().addDailyAppKey(context, error.getAppKey());
                    }
                    ToastUtils.createShortToast(context, error.getMessage()).show();
                } else {
                    // Code 9999 gets a dialog whose button refreshes the tab; every other failure
                    // is only a toast.
                    if (error.getCode() == 9999) {
                        DialogFactory.createSimpleDialog(context, error.getMessage(), this::onDialogCloseConfirm).show();
                    } else {
                        ToastUtils.createShortToast(context, error.getMessage()).show();
                    }
                }
            }
        }
    }

    private void onTabBusyChanged(Boolean isBusy) {
        // Same handling as onTabBusyChangedSecondary, driven by the offerwall view model's loading
        // flag.
        if (tabImpl != null) {
            if (isBusy) {
                OfferwallUtils.showDialogSafely(tabImpl.createDialog());
            } else {
                OfferwallUtils.dismissSafely(tabImpl.createDialog());
            }
        }
    }

    private void onCheckInResult(CheckInData result) {
        // Hands the result to the tab; the toast is suppressed when AdNetworkChecker reports
        // check-in messages hidden or the result message is empty.
        if (tabImpl != null) {
            tabImpl.showCheckIn(result);
            if (!AdNetworkChecker.isCheckInMessageHidden(context) && !TextUtils.isEmpty(result.getStatusDetail().getResultMessage())) {
                ToastUtils.createShortToast(context, result.getStatusDetail().getResultMessage()).show();
            }
        }
    }

    private void onMessageReceived(OfferwallError error) {
        // Check-in errors only surface as a toast when they carry a message.
        if (error != null) {
            if (!TextUtils.isEmpty(error.getMessage())) {
                ToastUtils.createShortToast(context, error.getMessage()).show();
            }
        }
    }

    private void onActivityResult(ActivityResult activityResult) {
        // Acts only on RESULT_OK with a data intent that has extras; cancelled or empty results
        // change nothing.
        if (activityResult != null && activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            if (activityResult.getData().getExtras() != null) {
                Intent intent = activityResult.getData();
                String key = intent.getExtras().getString("ELTETEC_OFFERWALL_APP_KEY");
                // A force-close flag refreshes the whole tab; otherwise the returned key's row is
                // removed, and a missing key is ignored by removeItem's empty check.
                if (intent.getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false)) {
                    tabImpl.refreshTab();
                } else {
                    removeItem(key);
                }
            }
        }
    }

    private void observe() {
        // The success stream delivers keys straight to removeItem; both loading streams feed the
        // same show or dismiss logic.
        viewModel.getAttpLiveData().observe(lifecycleOwner, this::onCpiUpdate);
        viewModel.getCompLiveData().observe(lifecycleOwner, this::onAttpResult);
        viewModel.getInfoLiveData().observe(lifecycleOwner, this::onItemActionResult);
        viewModel.getSucLiveData().observe(lifecycleOwner, this::removeItem);
        viewModel.getLoadingLiveData().observe(lifecycleOwner, this::onTabBusyChanged);
        checkInViewModel.getCheckInResult().observe(lifecycleOwner, this::onCheckInResult);
        checkInViewModel.getError().observe(lifecycleOwner, this::onMessageReceived);
        checkInViewModel.getLoading().observe(lifecycleOwner, this::onTabBusyChangedSecondary);
    }

    private void refresh() {
        // Reached when onAttpResult gets a key not in the list; tells the tab to hide its empty
        // state.
        if (tabImpl != null) {
            tabImpl.hideEmpty();
        }
    }

    private void removeCPCItem(String key) {
        // Removal path for tapped CPC items, with the same steps as removeItem.
        if (!TextUtils.isEmpty(key)) {
            // The list searched follows the tab mode, as in removeItem.
            int index;
            if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                index = getOfferwallItemIndex(key);
            } else {
                index = getSimpleOfferwallItemIndex(key);
            }
            if (index > -1) {
                // Exceptions from list or adapter removal are printed rather than thrown, so a
                // list and adapter that disagree do not crash the screen.
                try {
                    // The key is recorded before the removal, so the tab keeps it even if the
                    // removal below throws.
                    addRemoveItem(key);
                    if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                        getOfferItems().remove(index);
                    } else {
                        getOfferwallSimple().getOfferItems().remove(index);
                    }
                    if (eltetecAdapter != null) {
                        eltetecAdapter.removeOffer(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void removeItem(String key) {
        // Reached from the success stream and from the detail screen result; an empty or null key
        // is ignored.
        if (!TextUtils.isEmpty(key)) {
            int index;
            if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                index = getOfferwallItemIndex(key);
            } else {
                index = getSimpleOfferwallItemIndex(key);
            }
            if (index > -1) {
                try {
                    addRemoveItem(key);
                    if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
                        getOfferItems().remove(index);
                    } else {
                        getOfferwallSimple().getOfferItems().remove(index);
                    }
                    if (eltetecAdapter != null) {
                        eltetecAdapter.removeOffer(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void requestCPCImpressionUrl(SessionData item) {
        // Items without offer detail are skipped.
        if (item.getOfferDetail() == null) {
            return;
        }
        if (item.getOfferDetail().getTags() != null && !item.getOfferDetail().getTags().isEmpty()) {
            // Sends one report per tag, e.g. three tags give three sendReport calls.
            for (String impUrl : item.getOfferDetail().getTags()) {
                viewModel.sendReport(impUrl);
            }
        }
        // Clearing the tags means later visibility passes find nothing, so each item's impressions
        // go out at most once unless its tags are set again.
        item.getOfferDetail().setTags(null);
    }

    private void requestCheckIn(CheckInData data) {
        // Does nothing if the check-in view model was never created, which is the case before
        // findId.
        Logger2.debug(TAG, "requestCheckIn");
        if (checkInViewModel != null) {
            checkInViewModel.requestCheckIn(context, getUserInfo(), data);
        }
    }

    private void requestComp(SessionData item) {
        // Used for installed CPI items and non-CPI items on the low-level path, via
        // dispatchOpenAlt.
        OfferwallUtils.dispatchOpenAlt(viewModel, context, getUserInfo(), item.getSessionKey());
    }

    private void requestSuc(String key) {
        // Sent by refreshOfferwallItems for the stored key; a result arrives through the success
        // stream and removes the row.
        viewModel.requestSuc(context, getUserInfo(), key);
    }

    private void resultLauncher() {
        // The callback routes the detail screen's result to onActivityResult.
        resultLauncher = getFragment().registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
    }


    private void showAdListView() {
        eltetecRecycler.setVisibility(View.VISIBLE);
        if (eltetecAdNotFound != null) {
            eltetecAdNotFound.setVisibility(View.GONE);
        }
    }

    private void showAdNotFoundView() {
        // Hides the list and shows the not-found text when the layout has one.
        eltetecRecycler.setVisibility(View.GONE);
        if (eltetecAdNotFound != null) {
            eltetecAdNotFound.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateSortList(int sortState) {
        // Only the full list from getOfferItems is sorted; the simple offerwall's items are left
        // in place, though the adapter is still fully redrawn.
        try {
            // E.g. points 5, 1, 3 become 1, 3, 5 for state 1 and 5, 3, 1 for any other state.
            if (sortState == 1) {
                if (getOfferItems() != null) {
                    Collections.sort(getOfferItems(), sortByPoint);
                }
            } else {
                if (getOfferItems() != null) {
                    Collections.sort(getOfferItems(), sortByPointReverse);
                }
            }
            if (eltetecAdapter != null) {
                eltetecAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void viewVisibleAnimation() {
        // Added once, when the adapter is first built in initRecyclerView.
        eltetecRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so impressions are reported whenever
                // scrolling stops.
                if (newState == 0) {
                    firstLastVisibleListViewItem(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Notify the tab about the vertical scroll direction
                if (dy > 2) {
                    // Moves of 2 pixels or less either way leave the tab alone.
                    if (tabImpl != null) {
                        tabImpl.showEmpty();
                    }
                } else if (dy < -2) {
                    if (tabImpl != null) {
                        tabImpl.dismissDialog();
                    }
                }

                // Retries the impression pass on every scroll event until the first pass gets past
                // its checks.
                if (!isFirstListItem) {
                    firstLastVisibleListViewItem(recyclerView);
                }

                // Track whether the first list item is still on screen
                if (AdNetworkChecker.isFullListMode(context)) {
                    // GridLayoutManager extends LinearLayoutManager, so this cast also holds in
                    // grid mode.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                        // findFirstVisibleItemPosition gives -1 when nothing is laid out, which
                        // matches neither branch, so state is kept.
                        if (firstVisibleItem > 0 && wasFirstVisible) {
                            wasFirstVisible = false;
                            if (tabImpl != null) {
                                tabImpl.setLoading(false);
                            }
                            Logger2.verbose("RecyclerView", "\uccab \ubc88\uc9f8 \uc544\uc774\ud15c\uc774 \uc0ac\ub77c\uc9d0");
                        } else if (firstVisibleItem == 0 && !wasFirstVisible) {
                            // Back at the top: the flag resets, so the next scroll past position 0
                            // calls setLoading(false) again.
                            wasFirstVisible = true;
                            Logger2.verbose("RecyclerView", "\uccab \ubc88\uc9f8 \uc544\uc774\ud15c\uc774 \ub2e4\uc2dc \ub098\ud0c0\ub0a8");
                            if (tabImpl != null) {
                                tabImpl.setLoading(true);
                            }
                        }
                    }
                }
            }
        });
    }

    public void defaultSelectItem(SessionData item) {
        // A null item does nothing, not even the tab's onAction.
        if (item == null) {
            return;
        }
        // CPC items: an HTTP memo link gets its impressions sent and is opened externally; the
        // item is then removed whether or not a link was opened.
        if (item.getSettings() != null && item.getSettings().getCampaignType().equals("CPC")) {
            if (OfferwallUtils.isHttpUrl(item.getOfferDetail().getMemo())) {
                requestCPCImpressionUrl(item);
                OfferwallUtils.openExternalUrl(context, item.getOfferDetail().getMemo());
            }
            removeCPCItem(item.getSessionKey());
        } else if (OfferwallUtils.isLowLevel(getUserInfo()) && !OfferwallUtils.hasExtraFlag(getUserInfo())) {
            // Progress 0 asks for confirmation with the offer subtitle before the open request;
            // progress 1 is set in onCpiUpdate.
            if (item.getOfferDetail() != null && item.getOfferDetail().getProgress() == 0) {
                DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> onConfirmRequestAttp(item, dialog, which);
                DialogInterface.OnClickListener negativeClickListener = EltetecBaseListView::dismissDialog;
                DialogFactory.createConfirmDialog(context, item.getOfferDetail().getSubtitle(), positiveClickListener, negativeClickListener).show();
            } else if (item.getSettings() != null) {
                if (item.getSettings().getCampaignType().equals("CPI")) {
                    // Installed CPI apps get the completion request; otherwise a not-installed
                    // toast and a fresh open request.
                    if (OfferwallUtils.isPackageInstalled(context, item.getAppInfo().getPackageName())) {
                        requestComp(item);
                    } else {
                        ToastUtils.createShortToastFromRes(context, R.string.eltetec_offerwall_not_installed).show();
                        requestAttp(item);
                    }
                } else {
                    requestComp(item);
                }
            }
        } else {
            // All other users go to the detail screen, whose result arrives in onActivityResult.
            startDetailActivity(resultLauncher, item);
        }
        // The tab hears of every non-null tap, whichever branch ran.
        if (tabImpl != null) {
            tabImpl.onAction();
        }
    }

    public void defaultSortList(AppCompatTextView arrowImageView) {
        // Toggles ascending and descending, starting with descending: 0 goes to 2, then 1, then 2
        // again.
        if (sortState == 0 || sortState == 1) {
            sortState = 2;
        } else {
            sortState = 1;
        }
        // The label comes from the subclass's getSortText, read after the state changes; a value
        // of 0 or less leaves the label as is.
        if (getSortText() > 0) {
            arrowImageView.setText(getSortText());
        }
        updateSortList(sortState);
        // Sorting moves new rows into view, so impressions are checked again at once.
        firstLastVisibleListViewItem(eltetecRecycler);
        if (tabImpl != null) {
            tabImpl.onAction();
        }
    }

    public void firstLastVisibleListViewItem(RecyclerView recyclerView) {
        try {
            // Grid layouts skip impression reporting entirely.
            if (isGrid())
                return;

            if (recyclerView == null)
                return;

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null && recyclerView.getAdapter() != null && eltetecAdapter != null) {
                // Set only once the manager, the RecyclerView's adapter and eltetecAdapter all
                // exist, so earlier scroll events keep retrying.
                isFirstListItem = true;
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Both positions are shifted down by one and floored at 0 before use as getOffer
                // indices, e.g. visible positions 0 to 4 become 0 to 3.
                firstVisibleItem = Math.max(firstVisibleItem - 1, 0);
                lastVisibleItem = Math.max(lastVisibleItem - 1, 0);

                // Send impression reports for the visible CPC items
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    if (eltetecAdapter.getOffer(i) != null &&
                            TextUtils.equals(eltetecAdapter.getOffer(i).getSettings().getCampaignType(), "CPC")) {
                        requestCPCImpressionUrl(eltetecAdapter.getOffer(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getDefaultSortText() {
        // Maps sortState to its label: 0 normal, 2 high, and 1 or any other value low.
        if (sortState == 0) {
            return R.string.eltetec_offerwall_sort_normal;
        } else if (sortState == 2) {
            return R.string.eltetec_offerwall_sort_high;
        } else {
            return R.string.eltetec_offerwall_sort_low;
        }
    }

    public void refreshOfferwallItems() {
        // The key stored by PreferenceStore is checked against the list picked by the usual mode
        // test.
        String key = PreferenceStore.getInstance().getAttpAppKey(context);
        List<SessionData> offerItems = new ArrayList<>();
        if (AdNetworkChecker.isFullListMode(context) || !isSimpleOfferwallTab()) {
            offerItems = getOfferItems();
        } else {
            offerItems = getOfferwallSimple().getOfferItems();
        }
        if (offerItems != null) {
            for (SessionData item : offerItems) {
                // Only the first matching item not yet rewarded triggers the request, and the loop
                // stops there.
                if (TextUtils.equals(key, item.getSessionKey()) && !item.getOfferDetail().isRewarded()) {
                    requestSuc(key);
                    break;
                }
            }
        }
    }

    public void requestAttp(SessionData item) {
        // Used after the confirm dialog, for uninstalled CPI apps, and by subclasses; the result
        // comes back on getAttpLiveData.
        OfferwallUtils.dispatchOpen(viewModel, context, getUserInfo(), item.getSessionKey());
    }

    public void scrollToTop() {
        // Needs eltetecRecycler, so it works only after the list has been initialised.
        eltetecRecycler.scrollToPosition(0);
    }

    public void selectBannerDefaultAction(String sessionKey, String link, int openMode, String title) {
        // Open mode 2 shows a web view, 0 opens the detail screen, and any other value opens the
        // link externally.
        if (openMode == 2) {
            OfferwallUtils.openDetailWebView(context, getUserInfo(), sessionKey, link, title);
        } else if (openMode == 0) {
            if (!TextUtils.isEmpty(sessionKey)) {
                // Started with startActivity rather than the launcher, so this screen's result
                // never reaches onActivityResult; an empty key in mode 0 does nothing.
                Intent intent = new Intent(context, EltetecDefaultDetailActivity.class);
                intent.putExtra(UserInfo.EXTRA_NAME, getUserInfo());
                intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", sessionKey);
                context.startActivity(intent);
            }
        } else {
            OfferwallUtils.openExternalUrl(context, link);
        }
    }

    public void selectCheckInSimpleOfferwallAction(CheckInData checkInData) {
        if (checkInData == null) {
            return;
        }
        Logger2.debug(TAG, "selectCheckInSimpleOfferwallAction : " + checkInData.toString());
        // Status 2 sends the check-in request; 1, 3 and 4 only show their pending, completed or
        // unavailable message when it is non-empty, and any other status is ignored.
        int status = checkInData.getStatus();
        if (status == 2) {
            requestCheckIn(checkInData);
        } else if (status == 1) {
            if (!TextUtils.isEmpty(checkInData.getStatusDetail().getPendingMessage())) {
                ToastUtils.createShortToast(context, checkInData.getStatusDetail().getPendingMessage()).show();
            }
        } else if (status == 3) {
            if (!TextUtils.isEmpty(checkInData.getStatusDetail().getCompletedMessage())) {
                ToastUtils.createShortToast(context, checkInData.getStatusDetail().getCompletedMessage()).show();
            }
        } else if (status == 4) {
            if (!TextUtils.isEmpty(checkInData.getStatusDetail().getUnavailableMessage())) {
                ToastUtils.createShortToast(context, checkInData.getStatusDetail().getUnavailableMessage()).show();
            }
        }
    }

    public void setEltetecTabImpl(OfferwallTabImpl tabImpl) {
        // Should be set before the list is built, since only then does the simple offerwall
        // adapter get the tab.
        this.tabImpl = tabImpl;
    }


}
