package com.lorvarix.ui.widget.quickmenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.lorvarix.comics.R;
import com.lorvarix.ui.proxy.WidgetProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The quick-menu widget: every placed widget gets the four shortcuts, and each shortcut opens the
 * widget proxy with its own route (the four pending intents keep apart by their request codes).
 */
@RunWith(RobolectricTestRunner.class)
public class QuickMenuAppWidgetProviderTest {
    @Test
    public void eachShortcutOpensTheProxyWithItsRoute() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] ids = widgets.createWidgets(QuickMenuAppWidgetProvider.class, R.layout.app_widget_quick_menu, 2);
        Object[][] routes = {
                {R.id.menu_access_daily, WidgetProxyActivity.Route.Original.INSTANCE},
                {R.id.menu_access_ranking, WidgetProxyActivity.Route.Ranking.INSTANCE},
                {R.id.menu_access_recents, WidgetProxyActivity.Route.Recents.INSTANCE},
                {R.id.menu_access_presents, WidgetProxyActivity.Route.Presents.INSTANCE}};
        for (int id : ids) {
            for (Object[] route : routes) {
                widgets.getViewFor(id).findViewById((Integer) route[0]).performClick();
                Intent opened = shadowOf(app).getNextStartedActivity();
                assertEquals(WidgetProxyActivity.class.getName(), opened.getComponent().getClassName());
                opened.setExtrasClassLoader(WidgetProxyActivity.class.getClassLoader());
                assertEquals(route[1], opened.getParcelableExtra("route"));
            }
        }
    }
}
