/*
 * Holds a final reference to one MainActivity, set at construction and never changed.
 */
package app.main;

import com.lorvarix.ui.main.MainActivity;

public final class MainActivityRef {
    public final MainActivity mainActivity;

    public MainActivityRef(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
