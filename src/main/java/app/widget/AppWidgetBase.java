/*
 * Abstract home-screen widget base with one shared default value of 0.
 */
package app.widget;

import android.appwidget.AppWidgetProvider;

public abstract class AppWidgetBase extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;
}
