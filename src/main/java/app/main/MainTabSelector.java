package app.main;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainActivityBinding;
import app.navigation.MainPage;

import com.lorvarix.ui.main.MainActivity;

public final class MainTabSelector extends sf.i implements Af.m_2 {
    public final MainActivity $activity;

    public MainTabSelector(MainActivity mainActivity, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        return ((MainTabSelector) create(obj, (qf.d_2) continuationCallback)).invokeSuspend(app.unit.D_2.a);
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new MainTabSelector(this.$activity, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewPager2 viewPager2;
        ViewPager2 viewPager22;
        k4.m_2.z(obj);
        MainActivity mainActivity = this.$activity;
        MainActivityBinding binding = mainActivity.binding;
        // A null binding or pager ends the step with no tab change.
        if (binding != null && (viewPager2 = binding.pager) != null) {
            // The lookup is keyed by the pager's current item; a null result skips all tab
            // handling.
            MainPage mainTab = (MainPage) nf.t_2.s0(viewPager2.getCurrentItem(), MainPage.getEntries());
            if (mainTab != null) {
                // Home is switched in the pager directly, other tabs go through the view model
                if (mainTab == MainPage.Home) {
                    // The binding is read again, and if it is null at this point the Home switch
                    // is skipped.
                    MainActivityBinding binding2 = this.$activity.binding;
                    if (binding2 != null && (viewPager22 = binding2.pager) != null) {
                        // Passing false for smoothScroll jumps to the page without animation.
                        viewPager22.setCurrentItem(this.$activity.getViewModel().indexOfTab(mainTab), false);
                    }
                } else {
                    mainActivity.getViewModel().selectTab(this.$activity.getNavigator(), mainTab, false);
                }
            }
        }
        return app.unit.D_2.a;
    }
}
