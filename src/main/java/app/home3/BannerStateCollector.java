/*
 * Coroutine lambda that applies each PageState to HomeFragment's main banner. Every state first
 * resets the fragment's scroll. Loading and error states, and a MainBanners with an empty list,
 * hide the banner. A non-empty MainBanners sets bannerReady, zeroes the recycler's top padding,
 * makes the app bar background transparent in dark mode, then fills and shows the banner with auto
 * scroll and posts a TaskRunner to the banner view. Any other state type changes nothing beyond
 * the scroll reset. invoke runs invokeSuspend at once, and it never suspends.
 */
package app.home3;

import app.binding.MainAppBarBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.ActionHandler;
import app.events.TaskRunner;
import app.pages.ErrorResult;
import app.pages.LoadingState;
import app.pages.MainBanners;
import app.pages.PageState;
import app.ui.support.ViewUtilsKt;
import app.ui3.ThemeMode;
import kotlin.Unit;
import kotlin.ResultKt;

import android.view.View;

import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

import java.util.ArrayList;

public final class BannerStateCollector extends SuspendLambda implements TwoArgFunction {
    
    public final HomeFragment owner;
    /**
     * Holds the PageState passed to create, which invokeSuspend casts back.
     */
    public Object state;

    public BannerStateCollector(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.owner = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        BannerStateCollector coroutine = new BannerStateCollector(this.owner, completion);
        coroutine.state = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // An argument that is not a PageState throws ClassCastException here.
        app.pages.PageState pageStateValue = (app.pages.PageState) p1;
        kotlin.coroutines.Continuation createdContinuation = (kotlin.coroutines.Continuation) p2;
        Unit unit = Unit.INSTANCE;
        ((BannerStateCollector) this.create(pageStateValue, createdContinuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        app.pages.PageState pageState = (app.pages.PageState) this.state;
        HomeFragment fragment = this.owner;
        // Runs before the type checks, so even an unhandled state type resets scroll.
        fragment.resetScroll();
        if (pageState instanceof LoadingState || pageState instanceof ErrorResult) {
            fragment.hideBanner();
        } else if (pageState instanceof MainBanners) {
            ArrayList<? extends Object> banners = ((MainBanners) pageState).banners;
            if (banners.isEmpty()) {
                fragment.hideBanner();
            } else {
                // Set before any view is touched, so it stays true even when binding is null.
                fragment.bannerReady = true;
                MainAppBarBinding binding = fragment.binding;
                if (binding != null) {
                    View recycler = binding.recycler;
                    if (recycler != null) {
                        // Only the top padding changes; left, right and bottom keep their values.
                        recycler.setPadding(recycler.getPaddingLeft(), 0, recycler.getPaddingRight(), recycler.getPaddingBottom());
                    }
                }
                MainAppBarBinding appBarBinding = fragment.binding;
                if (appBarBinding != null) {
                    LdsBeltaTor beltaTor = appBarBinding.beltaTor;
                    if (beltaTor != null) {
                        // Alpha 0.0f gives a fully transparent background, with the status bar
                        // height passed along; setBgChange(ThemeMode.DARK) then switches the app
                        // bar to its dark variant.
                        ViewUtilsKt.setBackgroundColorWithAlpha(beltaTor, fragment.getStatusBarHeight(), 0.0f);
                        beltaTor.setBgChange(ThemeMode.DARK);
                    }
                }
                MainAppBarBinding bannerBinding = fragment.binding;
                if (bannerBinding != null) {
                    LdsMainBannerView banner = bannerBinding.banner;
                    if (banner != null) {
                        banner.setVisibility(View.VISIBLE);
                        ActionHandler actionHandler = new ActionHandler(20, fragment, banner);
                        banner.setItems((ArrayList) banners, actionHandler);
                        banner.startAutoScroll();
                        // The binding is read again instead of reused, and a null one skips the
                        // post.
                        MainAppBarBinding postBinding = fragment.binding;
                        if (postBinding != null) {
                            View view = postBinding.banner;
                            if (view != null) {
                                TaskRunner taskRunner = new TaskRunner(fragment, 17);
                                // post queues the TaskRunner on the UI thread behind the current
                                // message, by which point items and auto scroll are already set.
                                view.post(taskRunner);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
