/*
 * Coroutine body that reselects the tab currently shown in the main activity's ViewPager2. It maps
 * the pager's current item index to a MainPage entry, then moves the pager directly for Home or
 * asks the view model to select the tab through the navigator for other pages. create copies the
 * activity into a new instance for each run.
 */
package app.main;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainActivityBinding;
import app.navigation.MainPage;

import com.lorvarix.ui.main.MainActivity;

public final class MainTabSelector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity $activity;

    public MainTabSelector(MainActivity mainActivity, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        return ((MainTabSelector) create(obj, (kotlin.coroutines.Continuation) continuationCallback)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new MainTabSelector(this.$activity, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewPager2 viewPager2;
        ViewPager2 viewPager22;
        kotlin.ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.$activity;
        MainActivityBinding binding = mainActivity.binding;
        // The binding or its pager may be null, in which case nothing happens.
        if (binding != null && (viewPager2 = binding.pager) != null) {
            MainPage mainTab = (MainPage) nf.t_2.s0(viewPager2.getCurrentItem(), MainPage.getEntries());
            // A null page from the lookup ends the body without change.
            if (mainTab != null) {
                // Home is switched in the pager directly, other tabs go through the view model
                if (mainTab == MainPage.Home) {
                    // The binding is read again from the activity rather than reused, so one
                    // cleared in between is caught by the null check.
                    MainActivityBinding binding2 = this.$activity.binding;
                    if (binding2 != null && (viewPager22 = binding2.pager) != null) {
                        // The false argument turns off the smooth-scroll animation.
                        viewPager22.setCurrentItem(this.$activity.getViewModel().indexOfTab(mainTab), false);
                    }
                } else {
                    mainActivity.getViewModel().selectTab(this.$activity.getNavigator(), mainTab, false);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
