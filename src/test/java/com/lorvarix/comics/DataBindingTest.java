package com.lorvarix.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import android.app.Activity;

/** The app's layouts inflate into their generated bindings through the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

    @Test
    public void launcherContainerBindsItsView() {
        databinding.FrameContainerBinding binding = databinding.FrameContainerBinding.inflate(inflater);
        assertEquals(R.id.container, binding.container.getId());
    }

    @Test
    public void mappedLayoutsInflateIntoBindings() {
        // A screen, a list item, an included toolbar and a layout with nested includes.
        for (String name : new String[] {"billing_activity", "calendar_item", "default_toolbar", "tag_search_preference_fragment"}) {
            int id = inflater.getContext().getResources().getIdentifier(name, "layout", inflater.getContext().getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(name, binding);
            binding.executePendingBindings();
        }
    }

    @Test
    public void viewFirstConstructorBindsTheIncludeInItsRoot() {
        // recent_original_comic_fragment's binding takes (view, component) and includes the loading indicator in its root.
        app.binding.ErrorListBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.recent_original_comic_fragment, null, false);
        assertNotNull(binding.loadingBinding);
        binding.executePendingBindings();
    }

    @Test
    public void exploreDetailScreenShowsItsFrame() throws Exception {
        // The screen inflates explore_detail_activity by number through the mapper.
        ActivityController<? extends Activity> controller = org.robolectric.Robolectric.buildActivity(
                Class.forName("com.lorvarix.comics.view.explore.detail.ExploreDetailActivity").asSubclass(android.app.Activity.class)).setup();
        try {
            android.app.Activity activity = controller.get();
            android.view.ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(android.widget.FrameLayout.class, content.getChildAt(0).getClass());
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }
}
