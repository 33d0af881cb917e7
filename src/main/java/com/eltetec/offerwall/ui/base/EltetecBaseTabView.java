/*
 * Builds and drives a tabbed offer-list screen whose subclasses supply the layout, tab labels,
 * per-tab item filtering and colors, with default helpers for each. getView must be called first:
 * it sets the context and close callback, finds views, registers LiveData observers on an
 * OfferViewModel, and then either loads offers at once (privacy agreement already stored) or
 * requests an init result that may lead to an agreement dialog. Results come back through the on*
 * handlers. The offer list and the CPC list must both arrive before listLayout builds the
 * ViewPager2 and its fragments. Fragments report back through the shared tabImpl, and close,
 * activity and permission events go out through closeImpl.
 */
package com.eltetec.offerwall.ui.base;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.AdPopupCallback;
import com.eltetec.offerwall.support.CheckInData;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.DismissCallback;
import com.eltetec.offerwall.support.ListVisibilityListener;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferFragmentAdapter;
import com.eltetec.offerwall.support.OfferListHolder;
import com.eltetec.offerwall.support.OfferViewModel;
import com.eltetec.offerwall.support.OfferwallConfig;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallLoader;
import com.eltetec.offerwall.support.OfferwallTabFragment;
import com.eltetec.offerwall.support.OfferwallTabFragment2;
import com.eltetec.offerwall.support.OfferwallTabImpl;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.StateChangeListener;
import com.eltetec.offerwall.support.SessionData;
import com.eltetec.offerwall.support.SimpleOfferwall;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Holds all screen state in instance fields, so one instance serves one screen; destroyView
 * releases the lists, dialogs and the stored banner timer callback.
 */
public abstract class EltetecBaseTabView {

    /**
     * Duration in milliseconds of the footer slide animations run by showView and hideView.
     */
    private static final long ANIMATION_DURATION = 170;
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Built from the base class, so every subclass logs under the same tag.
     */
    protected final String TAG = EltetecBaseTabView.class.getSimpleName();
    protected Context context;
    /**
     * Filled in initViewPager; index i is the fragment for pager page i. It stays null until both
     * lists have arrived, which is why refreshTab checks it.
     */
    protected ArrayList<Fragment> eltetecFragmentArray;
    protected RelativeLayout eltetecFooterContainer;
    private boolean isAdPopup = false;
    private Dialog progress;
    /**
     * The agreement dialog's confirm acts only when both flags are true; init presets the service
     * flag to true unless AdNetworkChecker.isNetworkO, so then only the first checkbox matters.
     */
    private boolean isAgreeChecked = false;
    private boolean isAgreeCheckdService = false;
    /**
     * Guards for hideView and showView so a running slide is not restarted; one pair is shared by
     * every view these methods animate.
     */
    private boolean isHiding;
    private boolean isShowing;
    private Dialog adidDialog;
    private OfferwallConfig offerwallAgree;
    /**
     * Null means the offer list has not arrived yet; onOfferwallData always leaves it non-null,
     * even for a null holder.
     */
    private ArrayList<SessionData> offerwallItems;
    /**
     * Null means no CPC result yet. onCpcItems and addCPCItem always leave it non-null, so
     * requestCPCList asks for it at most until the first result.
     */
    private ArrayList<SessionData> cpcOfferwallItems;
    private SimpleOfferwall offerwallSimple;
    private EltetecCloseImpl closeImpl;
    private DismissCallback stopEndlessBannerTimerImpl;
    private StateChangeListener headerImpl;
    private ViewPager2 eltetecViewPager;
    private TabLayout eltetecTabLayout;
    private LinearLayoutCompat eltetecTabDummy;
    private RelativeLayout eltetecScrollTopContainer;
    private AppCompatImageButton eltetecScrollTop;

    private RelativeLayout eltetecFooter;
    private FrameLayout eltetecContact;
    private AppCompatTextView eltetecFooterContact;
    private AppCompatTextView eltetecFooterLogo;
    private OfferViewModel listViewModel;
    private OfferFragmentAdapter pageAdapter;
    /**
     * Starts at construction time, so the first throttled report from onActionScroll can come only
     * five seconds later.
     */
    private long onActionScrollEventTime = System.currentTimeMillis();

    /**
     * The static forward* methods only delegate to the matching private handlers, giving other
     * code a route to them without exposing the handlers.
     */
    public static void forwardServerMessage(EltetecBaseTabView view, OfferwallError error) {
        view.onServerMessage(error);
    }

    public static void forwardTabText(EltetecBaseTabView view, TabLayout.Tab tab, int position) {
        view.applyTabText(tab, position);
    }

    public static void forwardAdIdResult(EltetecBaseTabView view, Boolean result) {
        view.onAdIdResult(result);
    }

    public static void forwardProgressState(EltetecBaseTabView view, Boolean loading) {
        view.onProgressState(loading);
    }

    /**
     * Always returns true, so a long-click listener that uses it consumes the event.
     */
    public static boolean isLongClickConsumed(View view) {
        return consumeLongClick(view);
    }

    public static void forwardOfferwallAgree(EltetecBaseTabView view,
                                             OfferwallConfig result) {
        view.onOfferwallAgree(result);
    }

    public static void forwardOfferwallData(EltetecBaseTabView view,
                                            OfferListHolder holder) {
        view.onOfferwallData(holder);
    }

    public static void forwardCpcItems(EltetecBaseTabView view, ArrayList cpcList) {
        view.onCpcItems(cpcList);
    }

    public static void forwardServerDialogClick(EltetecBaseTabView view, DialogInterface dialog, int which) {
        view.onServerDialogConfirm(dialog, which);
    }

    /**
     * A null result is replaced by a default config, so getAdvID and showAdvIdDialog can read
     * isFlag and getExtra without a null check.
     */
    private void onOfferwallAgree(OfferwallConfig result) {
        if (result != null) {
            offerwallAgree = result;
        } else {
            offerwallAgree = new OfferwallConfig();
        }
        this.getAdvID();
    }

    /**
     * The Boolean value is ignored: any agreement-update result closes the dialog and starts the
     * offer load.
     */
    private void onAdIdResult(Boolean result) {
        if (adidDialog != null && adidDialog.isShowing()) {
            adidDialog.dismiss();
        }
        startThread();
    }

    /**
     * A null holder still yields an empty, non-null list, so the offer list counts as arrived; the
     * layout is built only if the CPC list came first.
     */
    private void onOfferwallData(OfferListHolder holder) {
        if (holder == null) {
            offerwallItems = new ArrayList<>();
            offerwallSimple = new SimpleOfferwall();
        } else {
            offerwallItems = holder.getOfferList();
            offerwallSimple = holder.getOfferInfo();
        }

        if (cpcOfferwallItems != null) {
            listLayout();
        }

        if (offerwallSimple != null)
            Logger2.info(TAG, "offerwall simple : " + offerwallSimple.toString());
    }

    private void onCpcItems(ArrayList cpcList) {
        // Always non-null afterwards, even for null or empty input, so onOfferwallData sees the
        // CPC list as arrived; a non-empty list is kept by reference.
        this.cpcOfferwallItems = new ArrayList<>();
        if (cpcList != null && !cpcList.isEmpty()) {
            cpcOfferwallItems = cpcList;
        }

        // Layout waits for both results, and whichever of the two lists arrives second triggers
        // listLayout. An empty offer list still counts as arrived.
        if (offerwallItems != null) {
            listLayout();
        }
    }

    private void onServerMessage(OfferwallError result) {
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            // Codes 9999 and 71 show a dialog whose confirm closes the whole view; any other code
            // only shows a short toast. Null errors or empty messages show nothing.
            if (result.getCode() == 9999 || result.getCode() == 71) {
                serverDialogFinish(result.getMessage());
            } else {
                ToastUtils.createShortToast(context, result.getMessage()).show();
            }
        }
    }

    private void onProgressState(Boolean onState) {
        // The value is unboxed here, so the LiveData must not post null.
        if (onState) {
            OfferwallUtils.showDialogSafely(progress);
        } else {
            closeProgress();
        }
    }

    private static boolean consumeLongClick(View view) {
        return true;
    }

    private void onServerDialogConfirm(DialogInterface dialog, int which) {
        // The dialog is dismissed before closeView so it is not left attached to a closing screen.
        dialog.dismiss();
        closeView();
    }

    /**
     * One callback object is handed to every fragment built in tabSetting and initViewPager,
     * routing their events back to this view.
     */
    private final OfferwallTabImpl tabImpl = new OfferwallTabImpl() {
        @Override
        public void refreshTab() {
            // A refresh request from a fragment closes the whole screen through closeImpl instead
            // of reloading.
            closeView();
        }

        @Override
        public void showCheckIn(CheckInData checkIn) {
            if (checkIn == null) {
                return;
            }

            // Only in the eligible case does the first tab hold an OfferwallTabFragment2; the
            // check-in is stored on offerwallSimple and that fragment is given the updated object
            // and redrawn.
            if (AdNetworkChecker.isOfferwallEligible(context, getUserInfo())) {

                offerwallSimple.setCheckIn(checkIn);
                if (eltetecFragmentArray != null) {
                    // In non-tab mode the first fragment is an OfferwallTabFragment, so the
                    // instanceof test leaves it alone.
                    if (eltetecFragmentArray.get(0) != null && eltetecFragmentArray.get(0) instanceof OfferwallTabFragment2) {
                        ((OfferwallTabFragment2) eltetecFragmentArray.get(0)).setSimpleOfferwall(offerwallSimple);
                        ((OfferwallTabFragment2) eltetecFragmentArray.get(0)).refreshTab();
                    }
                }
            }
        }

        @Override
        public void showAlert(DismissCallback dismissCheckIn) {
            // Kept so destroyView can call onDismiss on it when the screen is torn down.
            stopEndlessBannerTimerImpl = dismissCheckIn;
        }

        @Override
        public void setLoading(boolean wasFirstVisible) {
            Logger2.debug(TAG, ">>>>>>>> wasFirstItemVisible : " + wasFirstVisible);
            wasFirstItemVisible(wasFirstVisible);
        }

        @Override
        public Dialog createDialog() {
            // Fragments get the same progress dialog that onProgressState shows and closes.
            return progress;
        }

        @Override
        public ArrayList<String> getTabNames() {
            // Returns the live list, not a copy, so changes made by a caller are seen here.
            return removeItem;
        }

        @Override
        public void dismissDialog() {
            // Restores the footer, the scroll-to-top button when the view info enables it, and
            // reports activity at most once every five seconds.
            showView(eltetecFooterContainer);

            if (isScrollButton()) {
                eltetecScrollTopContainer.setVisibility(View.VISIBLE);
            }

            onActionScroll();
        }

        @Override
        public void showEmpty() {
            // Each hide is guarded by a visibility check; hideView itself also returns early for a
            // view that is not visible.
            if (eltetecFooterContainer != null && eltetecFooterContainer.getVisibility() == View.VISIBLE) {
                hideView(eltetecFooterContainer);
            }

            if (isScrollButton() && eltetecScrollTopContainer != null &&
                    eltetecScrollTopContainer.getVisibility() == View.VISIBLE) {
                eltetecScrollTopContainer.setVisibility(View.GONE);
            }

            onActionScroll();
        }

        @Override
        public void hideEmpty() {
            // Leaving the empty state asks the ViewModel for a fresh offer list, which returns
            // through onOfferwallData.
            requestList();
        }

        @Override
        public void onAction() {
            EltetecBaseTabView.this.onAction();
        }
    };

    /**
     * Declared after tabImpl, which reads it only when getTabNames is called, by which time field
     * initialization has finished.
     */
    private final ArrayList<String> removeItem = new ArrayList<>();

    private DebouncedClickListener onContactClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // The target activity comes from the subclass's intentContactActivity; opening it
            // counts as a user action.
            context.startActivity(intentContactActivity(context));
            EltetecBaseTabView.this.onAction();
        }
    };

    private DebouncedClickListener scrollTopListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (eltetecViewPager != null) {
                // Scrolls the visible page to the top and hides the button until dismissDialog
                // shows it again.
                scrollToTop(eltetecViewPager.getCurrentItem());
                eltetecScrollTopContainer.setVisibility(View.GONE);
            }
        }
    };

    private DebouncedClickListener logoClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Opens the publisher's bottom URL only when publisher info exists and the URL passes
            // isHttpUrl; otherwise a tap does nothing.
            if (OfferwallUtils.hasInfo(getUserInfo())
                    && OfferwallUtils.isHttpUrl(getUserInfo().getPublisher().getBottomUrl())) {
                OfferwallUtils.openExternalUrl(context, getUserInfo().getPublisher().getBottomUrl());
                EltetecBaseTabView.this.onAction();
            }
        }
    };

    /**
     * Called once per list tab with the shared offer list and the tab's pager position;
     * getDefaultItems and getScrollTabItems are ready-made versions.
     */
    public abstract ArrayList<SessionData> getItems(ArrayList<SessionData> offers, int position);

    /**
     * The returned view is added into the footer container while views are looked up in findId.
     */
    public abstract View getListFooter(LayoutInflater inflater);

    public abstract Intent intentContactActivity(Context context);

    public abstract int getSelectedTabIndicatorColor();

    public abstract int getUnselectedTabTextColor();

    /**
     * When true, tabs get a custom item view whose text turns bold and colored when selected and
     * gray when not.
     */
    public abstract boolean isDefaultUITab();

    /**
     * When true, selecting tab 1 hides the footer and scroll button through tabImpl.showEmpty.
     */
    public abstract boolean isScrollUp();

    /**
     * Root view of the screen; it must contain every id looked up in findId.
     */
    public abstract View getTabView(Context context);

    public abstract void wasFirstItemVisible(boolean wasVisible);

    public abstract UserInfo getUserInfo();

    public abstract FragmentActivity getFragmentActivity();

    public abstract int getFirstTabPosition();

    /**
     * Its size sets how many fragments tabSetting creates, and entry i is the label of page i.
     */
    public abstract List<Integer> getTabList();

    /**
     * Returns null and sets nothing up when there is no activity; otherwise context and closeImpl
     * are set before init, since every later handler uses them.
     */
    public View getView(EltetecCloseImpl closeImpl) {
        if (getFragmentActivity() != null) {
            this.closeImpl = closeImpl;
            context = getFragmentActivity();
            View tabView = getTabView(context);
            init(tabView);
            return tabView;
        }
        return null;
    }

    public void setHeaderImpl(StateChangeListener headerImpl) {
        this.headerImpl = headerImpl;
    }

    /**
     * Picks the landscape contact screen when isLandscapeOnly holds for the user info, and passes
     * that info along as an extra.
     */
    public Intent intentDefaultContactActivity(Context context) {
        Intent intent;
        if (OfferwallUtils.isLandscapeOnly(getUserInfo())) {
            intent = new Intent(context, EltetecContactLandscapeActivity.class);
        } else {
            intent = new Intent(context, EltetecContactActivity.class);
        }
        intent.putExtra(UserInfo.EXTRA_NAME, getUserInfo());
        return intent;
    }

    public View getInflateBaseCustomtTabView(Context context) {
        return LayoutInflater.from(context).inflate(EltetecResources.layout.eltetec_tab_view_base_custom, null, false);
    }

    public View getInflateDefaultTabView(Context context) {
        return LayoutInflater.from(context).inflate(EltetecResources.layout.eltetec_tab_view_default, null, false);
    }

    /**
     * Tab positions map to filters. Example with eligibility and CPS enabled, offers [A with
     * isCps, B without]: position 0 (the check-in or simple tab) gets [], position 1 (equal to
     * diff) gets [B], position 2 gets [A]. Without eligibility diff is 0, so positions 0 and 1
     * play those roles. In non-tab mode the offers list itself is returned, not a copy.
     */
    public ArrayList<SessionData> getDefaultItems(ArrayList<SessionData> offers, int position) {
        if (AdNetworkChecker.isOfferwallEligible(context, getUserInfo()) && position == 0) {
            return new ArrayList<>();
        }

        int diff = AdNetworkChecker.isOfferwallEligible(context, getUserInfo()) ? 1 : 0;

        ArrayList<SessionData> arrayList = new ArrayList<>();

        if (offers != null && !offers.isEmpty()) {
            // Side effect: merges any pending CPC items into offerwallItems on the first call that
            // passes true; later calls find the CPC list empty.
            addCPCItem(OfferwallUtils.isTypeThree(getUserInfo()));

            if (!isTabType()) {
                arrayList = offers;
            } else {
                // With CPS disabled the split uses getCategoryMain: the first list tab takes items
                // whose value is not 1, the next takes those equal to 1.
                if (isDisableCPS()) {
                    for (SessionData data : offers) {
                        if (position == diff) {
                            if (data.getSettings().getCategoryMain() != 1) {
                                arrayList.add(data);
                            }
                        } else {
                            if (data.getSettings().getCategoryMain() == 1) {
                                arrayList.add(data);
                            }
                        }
                    }
                } else {
                    for (SessionData data : offers) {
                        if (position == diff) {
                            if (!data.getSettings().isCps()) {
                                arrayList.add(data);
                            }
                        } else {
                            if (data.getSettings().isCps()) {
                                arrayList.add(data);
                            }
                        }
                    }
                }
            }
        }

        return arrayList;
    }

    public View getDefaultFooterView(LayoutInflater inflater) {
        return inflater.inflate(EltetecResources.layout.eltetec_footer_default, null, false);
    }

    public int getDefaultSelectedTabIndicatorColor() {
        return OfferwallUtils.getInfoCode(getUserInfo());
    }

    /**
     * Label count must match the positions getDefaultItems expects: under eligibility three labels
     * (0 = check-in or simple tab, then two list tabs), otherwise two. The isNetworkJ branch
     * always returns two labels and adds no check-in tab.
     */
    public List<Integer> getDefaultTabList() {
        List<Integer> tabList = new ArrayList<>();

        if (AdNetworkChecker.isNetworkJ(context)) {
            tabList.add(EltetecResources.string.eltetec_offerwall_lpoint_tab_1);
            tabList.add(isDisableCPS()
                    ? EltetecResources.string.eltetec_offerwall_lpoint_tab_3
                    : EltetecResources.string.eltetec_offerwall_lpoint_tab_2);
            return tabList;
        }

        if (AdNetworkChecker.isOfferwallEligible(context, getUserInfo())) {
            if (AdNetworkChecker.isNetworkP(context)) {
                tabList.add(EltetecResources.string.eltetec_offerwall_tab_checkin);
            } else {
                tabList.add(EltetecResources.string.eltetec_offerwall_tab_simple);
            }
        }

        tabList.add(EltetecResources.string.eltetec_offerwall_tab_1);
        tabList.add(isDisableCPS()
                ? EltetecResources.string.eltetec_offerwall_tab_3
                : EltetecResources.string.eltetec_offerwall_tab_2);

        return tabList;
    }

    /**
     * Position 0 gets the whole list itself; any other position gets the items whose settings
     * category equals that position, e.g. position 2 collects items with category 2. Null entries
     * are skipped only in that filter loop.
     */
    public ArrayList<SessionData> getScrollTabItems(ArrayList<SessionData> offers, int position) {
        ArrayList<SessionData> arrayList = new ArrayList<>();

        if (offers != null && !offers.isEmpty()) {
            // CPC items are merged into offerwallItems only for users whose category is 2.
            addCPCItem(getUserInfo() != null && getUserInfo().getCategory() == 2);

            if (position == 0) {
                return offers;
            }

            for (int i = 0; i < offers.size(); i++) {
                SessionData data = offers.get(i);
                if (data == null) {
                    continue;
                }
                if (data.getSettings().getCategory() == position) {
                    arrayList.add(data);
                }
            }
        }

        return arrayList;
    }

    /**
     * Tab counts by user category: 2 gives 3, 3 gives 4, 4 gives 7, 5 gives 3, any other gives 4,
     * or 3 under isNetworkH. Each list starts with the all-items label, matching position 0 in
     * getScrollTabItems. Null user info gives an empty list.
     */
    public List<Integer> getScrollTabList() {
        List<Integer> tabList = new ArrayList<>();

        if (getUserInfo() != null) {
            if (getUserInfo().getCategory() == 2) {
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main_all);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main2_1);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main2_2);
                return tabList;
            } else if (getUserInfo().getCategory() == 3) {
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main_all);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main3_1);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main3_2);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main3_3);
                return tabList;
            } else if (getUserInfo().getCategory() == 4) {
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main_all);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main4_1);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main4_2);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main4_3);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main4_4);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main4_5);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main4_6);
                return tabList;
            } else if (getUserInfo().getCategory() == 5) {
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main_all);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main5_1);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main5_2);
                return tabList;
            } else {
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main_all);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main1_1);
                tabList.add(EltetecResources.string.eltetec_offerwall_category_main1_2);

                if(!AdNetworkChecker.isNetworkH(context)){
                    tabList.add(EltetecResources.string.eltetec_offerwall_category_main1_3);
                }
            }
        }

        return tabList;
    }

    public void scrollToTop(int currentItem) {
        // An index outside the fragment list skips the scroll, but the action is still reported
        // below.
        if (eltetecFragmentArray.size() > currentItem) {
            // Under eligibility page 0 is an OfferwallTabFragment2; every other page is cast to
            // OfferwallTabFragment, so the fragment list must hold only these two kinds.
            if (AdNetworkChecker.isOfferwallEligible(context, getUserInfo()) && currentItem == 0) {
                if (eltetecFragmentArray.get(currentItem) instanceof OfferwallTabFragment2) {
                    ((OfferwallTabFragment2) eltetecFragmentArray.get(currentItem)).scrollToTop();
                }
            } else {
                ((OfferwallTabFragment) eltetecFragmentArray.get(currentItem)).scrollListToTop();
            }
        }

        onAction();
    }

    /**
     * Default for subclasses: the footer is not hidden when tab 1 is selected.
     */
    public boolean isDefaultScrollUp() {
        return false;
    }

    /**
     * Lists are cleared in place and left non-null; the banner timer callback and both dialogs are
     * closed so nothing outlives the screen.
     */
    public void destroyView() {
        if (offerwallItems != null) {
            offerwallItems.clear();
        }

        if (cpcOfferwallItems != null) {
            cpcOfferwallItems.clear();
        }

        if (stopEndlessBannerTimerImpl != null) {
            stopEndlessBannerTimerImpl.onDismiss();
        }

        if (adidDialog != null && adidDialog.isShowing()) {
            adidDialog.dismiss();
        }

        if (progress != null) {
            closeProgress();
        }
    }

    /**
     * Example: offerwallItems of size 5 and CPC items [c0, c1, c2]. c0 goes to index 0 (size 6),
     * c1 to a random index in 1..5, c2 to one in 1..6, because nextInt(size - 1) + 1 yields
     * 1..size-1. Later items can therefore never land at index 0 or after the last element.
     */
    public void addCPCItem(boolean checkType) {
        if (checkType) {
            if (cpcOfferwallItems != null && !cpcOfferwallItems.isEmpty()) {
                if (offerwallItems == null) {
                    offerwallItems = new ArrayList<>();
                }

                // The first CPC item goes to the top, the others to random positions after it.
                for (int i = 0; i < cpcOfferwallItems.size(); i++) {
                    if (i == 0) {
                        offerwallItems.add(0, cpcOfferwallItems.get(0));
                    } else {
                        Random random = new Random();
                        int randNum = random.nextInt(offerwallItems.size() - 1) + 1;
                        offerwallItems.add(randNum, cpcOfferwallItems.get(i));
                    }
                }
            }
            // With checkType true the CPC list is emptied even if nothing was merged; with false
            // it is kept for a later call.
            cpcOfferwallItems = new ArrayList<>();
        }
    }

    private void init(View baseView) {
        // Without user info the screen shows a notice and closes before any view or observer is
        // set up.
        if (getUserInfo() == null) {
            infoNotFound();
            return;
        }

        if (!AdNetworkChecker.isNetworkO(context)) {
            isAgreeCheckdService = true;
        }

        // Default config so the agreement dialog has a non-null config even before an init result
        // arrives.
        offerwallAgree = new OfferwallConfig();
        darkMode();
        // findId creates listViewModel and the progress dialog, so it must run before clickAction
        // and observe.
        findId(baseView);
        clickAction();
        observe();

        // With agreement already stored, offers load at once; otherwise the init result decides in
        // onOfferwallAgree whether the agreement dialog appears.
        if (PreferenceStore.getInstance().isPrivacyAgree(context)) {
            startThread();
        } else {
            requestAgreeCheck();
        }
    }

    /**
     * The pager, adapter and fragments are built only once, guarded by pageAdapter; later
     * listLayout calls only refresh the footer title and tab colors.
     */
    private void initViewPager() {
        if (pageAdapter == null) {
            // Child 0 of a ViewPager2 is its internal RecyclerView, whose overscroll glow is
            // turned off here.
            overScrollNever();

            eltetecFragmentArray = new ArrayList<>();
            pageAdapter = new OfferFragmentAdapter(getFragmentActivity(), eltetecFragmentArray);
            eltetecViewPager.setAdapter(pageAdapter);

            if (isTabType()) {
                eltetecTabLayout.setVisibility(View.VISIBLE);
                // Fragments are created and tabs attached before any tab styling or current-item
                // change, since both need the tabs and adapter pages to exist.
                tabSetting();

                if(isDefaultUITab()){
                    setupTabLayout(eltetecTabLayout);
                }

                eltetecViewPager.setCurrentItem(getFirstTabPosition());
                // Keeps one page on each side of the current one alive.
                eltetecViewPager.setOffscreenPageLimit(1);

                eltetecTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        eltetecViewPager.setCurrentItem(tab.getPosition());

                        if (isScrollUp() && tab.getPosition() == 1) {
                            tabImpl.showEmpty();
                        }

                        if(isDefaultUITab()){
                            setDefaultTabLayoutStyle(tab, Typeface.BOLD);
                        }

                        refreshTab(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if(isDefaultUITab()){
                            setDefaultTabLayoutStyle(tab, Typeface.NORMAL);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                // Every page change scrolls the newly selected page to the top and reports a user
                // action.
                eltetecViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        scrollToTop(position);
                    }
                });

            } else {
                if (eltetecTabDummy != null) {
                    eltetecTabDummy.setVisibility(View.GONE);
                }
                eltetecTabLayout.setVisibility(View.GONE);

                eltetecFragmentArray.add(OfferwallTabFragment.newInstance(getUserInfo(), tabImpl));

                if (eltetecFragmentArray.size() - 1 >= 0) {
                    if(eltetecFragmentArray.get(eltetecFragmentArray.size()-1) instanceof OfferwallTabFragment){
                        // For isNetworkK with user category 6, the single list fragment shows
                        // offerwallSimple's own items instead of the loaded offer list.
                        if(AdNetworkChecker.isNetworkK(context)){
                            if(getUserInfo().getCategory() == 6){
                                offerwallItems.clear();
                                offerwallItems = offerwallSimple.getOfferItems();
                            }
                        }

                        OfferwallTabFragment tabFragment =
                                (OfferwallTabFragment) eltetecFragmentArray.get(eltetecFragmentArray.size()-1);
                        tabFragment.setItems(getItems(offerwallItems, 0));
                    }
                }
            }

            // Tab mode is chosen from the number of fragments; in non-tab mode that is 1, which
            // always gives fixed mode.
            overScrollTab(eltetecFragmentArray.size());
            removeTooltipText();

            if (eltetecFooter != null && eltetecFooter.getVisibility() == View.GONE) {
                eltetecFooter.setVisibility(View.VISIBLE);
            }
        }

        footerLogoText();

        // An info code of 0 leaves the layout's own tab colors; otherwise isNetworkH and
        // isNetworkJ use fixed resource colors and all others use the subclass colors.
        if (OfferwallUtils.getInfoCode(getUserInfo()) != 0) {

            if(AdNetworkChecker.isNetworkH(context) || AdNetworkChecker.isNetworkJ(context)){
                eltetecTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context,
                        EltetecResources.color.eltetec_offerwall_kb_point_color));
                eltetecTabLayout.setTabTextColors(
                        ContextCompat.getColor(context,
                                EltetecResources.color.eltetec_offerwall_gray_04),
                        ContextCompat.getColor(context,
                                EltetecResources.color.eltetec_offerwall_kb_point_color));

            } else {
                eltetecTabLayout.setSelectedTabIndicatorColor(getSelectedTabIndicatorColor());
                eltetecTabLayout.setTabTextColors(getUnselectedTabTextColor(), getSelectedTabIndicatorColor());
            }
        }
    }

    private void findId(View baseView) {
        eltetecViewPager = baseView.findViewById(EltetecResources.ResourceIds.eltetec_pager);
        eltetecTabLayout = baseView.findViewById(EltetecResources.ResourceIds.eltetec_tab);
        eltetecTabDummy = baseView.findViewById(EltetecResources.ResourceIds.layout_tab_dummy);

        eltetecScrollTopContainer = baseView.findViewById(EltetecResources.ResourceIds.eltetec_scroll_top_container);
        eltetecScrollTop = baseView.findViewById(EltetecResources.ResourceIds.eltetec_scroll_top);

        eltetecFooter = baseView.findViewById(EltetecResources.ResourceIds.eltetec_footer);
        // Needs eltetecFooter from the line above.
        addFooterView();

        eltetecFooterContainer = baseView.findViewById(EltetecResources.ResourceIds.eltetec_footer_container);
        eltetecContact = baseView.findViewById(EltetecResources.ResourceIds.eltetec_contact);
        eltetecFooterContact = baseView.findViewById(EltetecResources.ResourceIds.eltetec_footer_contact);
        eltetecFooterLogo = baseView.findViewById(EltetecResources.ResourceIds.eltetec_footer_logo);
        setFooterContactText();

        listViewModel = new OfferViewModel(context);
        // Created before observe runs, so onProgressState never sees a null dialog.
        progress = DialogFactory.createProgressDialog(context);

        PreferenceStore.getInstance().setAttpAppKey(context, "");
    }

    /**
     * The subclass footer is added as a child of the footer view looked up just before.
     */
    private void addFooterView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        eltetecFooter.addView(getListFooter(inflater));
    }

    private void setFooterContactText() {
        // Only isNetworkO and isNetworkK change the contact label; any other case keeps the
        // layout's text.
        if (AdNetworkChecker.isNetworkO(context)) {
            eltetecFooterContact.setText(EltetecResources.string.eltetec_offerwall_contact_spc);
        } else if (AdNetworkChecker.isNetworkK(context)) {
            eltetecFooterContact.setText(EltetecResources.string.eltetec_offerwall_contact_naverpay);
            eltetecFooterContact.setTextColor(ContextCompat.getColor
                    (context, EltetecResources.color.eltetec_offerwall_naver_color));
        }
    }

    private void clickAction() {
        eltetecScrollTop.setOnClickListener(scrollTopListener);
        eltetecContact.setOnClickListener(onContactClickListener);

        if (eltetecFooterContainer != null) {
            // On Android, setting even a null click listener makes the view clickable, so taps on
            // the footer container are consumed and do not reach views beneath it.
            eltetecFooterContainer.setOnClickListener(null);
        }

        if (eltetecFooterLogo != null) {
            eltetecFooterLogo.setOnClickListener(logoClickListener);
        }
    }

    /**
     * Each LiveData feeds exactly one handler, with the activity as lifecycle owner, so results
     * stop arriving once it is destroyed.
     */
    private void observe() {
        listViewModel.getInitResult().observe(getFragmentActivity(), changedObserver -> {
            onOfferwallAgree(changedObserver);
        });
        listViewModel.getAgreeResult().observe(getFragmentActivity(), forwardObserver -> {
            onAdIdResult(forwardObserver);
        });
        listViewModel.getOfferList().observe(getFragmentActivity(), hiddenObserver -> {
            onOfferwallData(hiddenObserver);
        });
        listViewModel.getCpcList().observe(getFragmentActivity(), arrayListObserver -> {
            onCpcItems(arrayListObserver);
        });
        listViewModel.getErrorResult().observe(getFragmentActivity(), offerwallErrorObserver -> {
            onServerMessage(offerwallErrorObserver);
        });
        listViewModel.getLoadingState().observe(getFragmentActivity(), booleanObserver -> {
            onProgressState(booleanObserver);
        });
    }

    private void infoNotFound() {
        OfferwallUtils.showInfoNotFound(context);
        closeView();
    }

    /**
     * Slides the view back to translationY 0 over 170 ms and makes it visible when the slide
     * starts. A canceled show hands off to hideView.
     */
    private void showView(View view) {
        if ((isShowing) || view.getVisibility() == View.VISIBLE) {
            return;
        }

        ViewPropertyAnimator animator = view.animate().translationY(0)
                .setInterpolator(INTERPOLATOR)
                .setDuration(ANIMATION_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                isShowing = true;
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                isShowing = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                isShowing = false;
                hideView(view);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Slides the view down by its own height and sets it INVISIBLE at the end, so it keeps its
     * layout space. A canceled hide hands off to showView.
     */
    private void hideView(View view) {
        if (isHiding || view.getVisibility() != View.VISIBLE) {
            return;
        }

        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight())
                .setInterpolator(INTERPOLATOR)
                .setDuration(ANIMATION_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                isHiding = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                isHiding = false;
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                isHiding = false;
                showView(view);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        animator.start();
    }

    // A height/width ratio below 1.2 is treated as an unfolded or wide screen.
    private boolean isFoldPhone() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        Point p = new Point();
        d.getSize(p);
        // Example: a 1080 x 2400 screen gives 2.22, a normal phone; 1800 x 2000 gives 1.11,
        // treated as fold or wide.
        float value = (float) p.y / (float) p.x;
        return value < 1.2f;
    }

    private void darkMode() {
        OfferwallUtils.applyNightModeSetting(context, getUserInfo());
    }

    /**
     * Labels come from getTabList by pager position, so that list needs an entry for every page.
     */
    private void applyTabText(TabLayout.Tab tab, int position) {
        tab.setText(getTabList().get(position));
    }

    /**
     * Styles the first tab as selected and the rest as normal; only tabs that exist when this runs
     * are styled.
     */
    private void setupTabLayout(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab == null) {
                continue;
            }

            tab.setCustomView(EltetecResources.layout.eltetec_tab_view_default_item);

            if (i == 0) {
                setDefaultTabLayoutStyle(tab, Typeface.BOLD);
            } else {
                setDefaultTabLayoutStyle(tab, Typeface.NORMAL);
            }
        }
    }

    /**
     * The text view is looked up by android.R.id.text1 inside the tab's custom view; without a
     * custom view or that id nothing changes.
     */
    private void setDefaultTabLayoutStyle(TabLayout.Tab tab, int style) {
        if(tab == null || tab.getCustomView() == null){
            return;
        }

        TextView textView =  tab.getCustomView().findViewById(android.R.id.text1);
        if (textView != null) {
            textView.setTypeface(null, style);

            if (style == Typeface.NORMAL) {
                textView.setTextColor(ContextCompat.getColor
                        (context, EltetecResources.color.eltetec_offerwall_gray_04));
            } else {
                textView.setTextColor(getSelectedTabIndicatorColor());
            }
        }
    }

    /**
     * Creates one fragment per tab label. Under eligibility index 0 gets an OfferwallTabFragment2
     * fed with offerwallSimple; every other index gets a list fragment filled by getItems. The
     * TabLayoutMediator is attached last, so the tabs it creates match the adapter's full page
     * count.
     */
    private void tabSetting() {

        for (int i = 0; i < getTabList().size(); i++) {

            if (AdNetworkChecker.isOfferwallEligible(context, getUserInfo()) && i == 0) {
                eltetecFragmentArray.add(OfferwallTabFragment2.newInstance(i, getUserInfo(), tabImpl));
                if (eltetecFragmentArray.get(i) instanceof OfferwallTabFragment2) {
                    ((OfferwallTabFragment2) eltetecFragmentArray.get(i)).setSimpleOfferwall(offerwallSimple);
                }
            } else {
                eltetecFragmentArray.add(OfferwallTabFragment.newInstanceAt(i, getUserInfo(), tabImpl));

                if (eltetecFragmentArray.get(i) instanceof OfferwallTabFragment) {
                    ((OfferwallTabFragment) eltetecFragmentArray.get(i)).setItems(getItems(offerwallItems, i));
                }
            }

        }
        new TabLayoutMediator(eltetecTabLayout, eltetecViewPager, (tab, position) -> {
            applyTabText(tab, position);
        }).attach();
    }

    /**
     * Without view info (hasKind false), this and the two checks below all return false.
     */
    private boolean isTabType() {
        if (OfferwallUtils.hasKind(getUserInfo())) {
            return getUserInfo().getViewInfo().isTabType();
        }
        return false;
    }

    private boolean isScrollButton() {
        if (OfferwallUtils.hasKind(getUserInfo())) {
            return getUserInfo().getViewInfo().isScrollButton();
        }
        return false;
    }


    private boolean isDisableCPS() {
        if (OfferwallUtils.hasKind(getUserInfo())) {
            return getUserInfo().getViewInfo().isDisableCps();
        }
        return false;
    }

    private void overScrollNever() {
        if (eltetecViewPager != null && eltetecViewPager.getChildAt(0) != null) {
            eltetecViewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * Example: 5 tabs in normal mode exceed the limit of 4, so tabs scroll, unless the screen is
     * fold or wide (isFoldPhone) with fewer than 7 tabs, in which case they stay fixed and fill
     * the width. Wide-tab view info raises the limit to 8.
     */
    private void overScrollTab(int size) {
        boolean isScrollTab = size > 4;

        if (OfferwallUtils.hasKind(getUserInfo())) {
            if (getUserInfo().getViewInfo().isWideTab()) {
                isScrollTab = size > 8;
            }

        }

        if (isScrollTab && (!isFoldPhone() || size >= 7)) {
            eltetecTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            eltetecTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        } else {
            eltetecTabLayout.setTabMode(TabLayout.MODE_FIXED);
            eltetecTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    // Consumes long clicks on the tabs so that no tooltip is shown.
    private void removeTooltipText() {
        for (int i = 0; i < eltetecTabLayout.getTabCount(); i++) {

            if (eltetecTabLayout.getTabAt(i) != null) {
                try {
                    // A failure for one tab is ignored so the remaining tabs still get the
                    // listener.
                    Objects.requireNonNull(eltetecTabLayout.getTabAt(i))
                            .view.setOnLongClickListener(v -> isLongClickConsumed(v));
                } catch (Exception ex) {

                }

            }
        }
    }

    private void closeProgress() {
        OfferwallUtils.dismissSafely(progress);
    }

    /**
     * Runs once both lists have arrived: closes the progress dialog, lets the header refresh, then
     * builds the pager.
     */
    private void listLayout() {
        closeProgress();

        if (headerImpl != null) {
            headerImpl.onRefresh2();
        }

        initViewPager();
    }

    public void refreshTab(int currentItem) {
        // Does nothing before the fragment list exists or for an index past its end.
        if (eltetecFragmentArray != null && eltetecFragmentArray.size() > currentItem) {
            if (AdNetworkChecker.isOfferwallEligible(context, getUserInfo()) && currentItem == 0) {
                if (eltetecFragmentArray.get(currentItem) instanceof OfferwallTabFragment2) {
                    ((OfferwallTabFragment2) eltetecFragmentArray.get(currentItem)).refreshTab();
                }
            } else {
                ((OfferwallTabFragment) eltetecFragmentArray.get(currentItem)).refreshCurrentTab();
            }
        }
    }

    /**
     * Same page-to-fragment dispatch as refreshTab, but reloads the page's items instead of
     * redrawing it.
     */
    public void refreshOfferwallItems(int currentItem) {
        if (eltetecFragmentArray.size() > currentItem) {
            if (AdNetworkChecker.isOfferwallEligible(context, getUserInfo()) && currentItem == 0) {
                if (eltetecFragmentArray.get(currentItem) instanceof OfferwallTabFragment2) {
                    ((OfferwallTabFragment2) eltetecFragmentArray.get(currentItem)).refreshItems();
                }
            } else {
                ((OfferwallTabFragment) eltetecFragmentArray.get(currentItem)).refreshItems();
            }
        }
    }

    /**
     * Called after a successful load. It does nothing while the agreement dialog is showing. A
     * stored close flag ends in onPermissionDenied; with an ad id it asks for CPC items once, then
     * refreshes the current page or requests the list. Without one it shows the agreement dialog
     * if the config asks for it and no agreement is stored, or closes the screen.
     */
    public void refreshOfferwall() {
        if (adidDialog != null && (adidDialog.isShowing() || context == null)) {
            return;
        }

        if (PreferenceStore.getInstance().isCloseOfferwallList(context)) {
            closeImpl.onPermissionDenied();
        } else {
            if (isAdvId()) {
                requestCPCList();

                if (offerwallItems != null && !offerwallItems.isEmpty()) {
                    if (eltetecViewPager != null) {
                        refreshOfferwallItems(eltetecViewPager.getCurrentItem());
                    }

                    onAction();
                } else {
                    requestList();
                }

                OfferwallUtils.applyNightModeSetting(context, getUserInfo());
            } else {
                if (offerwallAgree != null && offerwallAgree.isFlag() &&
                        !PreferenceStore.getInstance().isPrivacyAgree(context)) {
                    showAdvIdDialog();
                } else {
                    closeView();
                }
            }
        }
    }

    private void getAdvID() {
        // isAdPopup is set to true here and by both load callbacks; no code in this class reads
        // it.
        isAdPopup = true;

        // The dialog appears only when the config flag is set and no agreement is stored;
        // otherwise loading starts at once.
        if (offerwallAgree != null && offerwallAgree.isFlag() &&
                !PreferenceStore.getInstance().isPrivacyAgree(context)) {
            getAdvIdPopup();
        } else {
            startThread();
        }
    }

    private void getAdvIdPopup() {
        try {
            if (adidDialog != null && adidDialog.isShowing()) {
                adidDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        showAdvIdDialog();
    }

    private boolean isAdvId() {
        return PreferenceStore.getInstance().isAdvId(context);
    }

    /**
     * Loads through OfferwallLoader: failure closes the screen, success continues in
     * refreshOfferwall.
     */
    private void startThread() {
        new OfferwallLoader().loadOffers(context, getUserInfo(), new AdPopupCallback() {
            @Override
            public void onFailure() {
                isAdPopup = true;
                closeView();
            }

            @Override
            public void onSuccess() {
                isAdPopup = true;
                refreshOfferwall();
            }
        });
    }

    /**
     * Errors from building or showing the dialog are printed and not passed on.
     */
    private void serverDialogFinish(String message) {

        try {
            DialogFactory.createSimpleDialog(context, message, this::onServerDialogConfirm).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void closeView() {
        if (closeImpl != null) {
            closeImpl.onClose();
        }
    }

    /**
     * Resets the scroll timer, so onActionScroll waits a full five seconds after any direct action
     * before reporting again.
     */
    private void onAction() {
        if (closeImpl != null) {
            onActionScrollEventTime = System.currentTimeMillis();
            closeImpl.onAction();
        }
    }

    // Reports scroll activity at most once every five seconds.
    private void onActionScroll() {
        if (closeImpl != null) {

            // Strictly more than 5000 ms must have passed; at exactly 5000 ms nothing is reported.
            if ((System.currentTimeMillis() - onActionScrollEventTime) > 5000) {
                onActionScrollEventTime = System.currentTimeMillis();
                closeImpl.onAction();
            }
        }
    }

    private void showAdvIdDialog() {
        if (adidDialog != null && adidDialog.isShowing()) {
            adidDialog.dismiss();
        }

        // offerwallAgree is set in init and onOfferwallAgree, so getExtra is read from a non-null
        // config.
        adidDialog = DialogFactory.createAgreeDialog(context,
                OfferwallUtils.hasKind(getUserInfo()) && getUserInfo().getViewInfo().isWideTab(),
                offerwallAgree.getExtra(), new ListVisibilityListener() {
                    @Override
                    public void onDeny() {
                        // Denial stores a false agreement and hands control to
                        // closeImpl.onPermissionDenied.
                        adidDialog.dismiss();
                        PreferenceStore.getInstance().setPrivacyAgree(context, false);

                        if (closeImpl != null) {
                            closeImpl.onPermissionDenied();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        Logger2.info(TAG, "[OFFERWALL] isAgreeChecked=" + isAgreeChecked
                                + ", isAgreeCheckdService=" + isAgreeCheckdService);

                        // If either box is unchecked, confirm does nothing and the dialog stays
                        // open. Otherwise agreement is stored and sent; the reply comes back
                        // through onAdIdResult, which starts the load.
                        if (isAgreeChecked && isAgreeCheckdService) {
                            adidDialog.dismiss();

                            if (AdNetworkChecker.isNetworkO(context)) {
                                PreferenceStore.getInstance().setPrivacyAgreeId(context, getUserInfo().getUserId());
                            }

                            PreferenceStore.getInstance().setPrivacyAgree(context, true);
                            requestAgreeUpdate();
                        }
                    }

                    @Override
                    public void onAgreeChanged(boolean isChecked) {
                        isAgreeChecked = isChecked;
                    }

                    @Override
                    public void onServiceAgreeChanged(boolean isChecked) {
                        isAgreeCheckdService = isChecked;
                    }
                });
        adidDialog.show();

    }

    private void requestList() {
        if (listViewModel != null) {
            // Passes offerwallSimple along; the reply arrives in onOfferwallData.
            listViewModel.requestOfferList(context, getUserInfo(), offerwallSimple);
        }
    }

    private void requestAgreeCheck() {
        if (listViewModel != null) {
            // The reply arrives in onOfferwallAgree, which decides whether to show the agreement
            // dialog.
            listViewModel.requestInit(context, getUserInfo());
        }
    }

    private void requestAgreeUpdate() {
        if (listViewModel != null) {
            // The reply arrives in onAdIdResult, which closes the dialog and loads offers.
            listViewModel.requestAgree(context, getUserInfo());
        }
    }

    private void requestCPCList() {
        // Requested only while no CPC result has arrived; the reply arrives in onCpcItems.
        if (listViewModel != null && cpcOfferwallItems == null) {
            listViewModel.requestCpcList(context, getUserInfo());
        }
    }

    private void footerLogoText() {
        // An empty bottom title keeps the layout's own footer text.
        if (eltetecFooterLogo != null && OfferwallUtils.hasInfo(getUserInfo())) {

            if (!TextUtils.isEmpty(getUserInfo().getPublisher().getBottomTitle())) {
                eltetecFooterLogo.setText(getUserInfo().getPublisher().getBottomTitle());
            }
        }
    }
}
