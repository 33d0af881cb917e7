package app.dispatch4;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Once the library's tab strip has been laid out, scrolls it so that the tab at position (the
 * tab of the stored library preference) is in view; it then removes itself, so later layouts leave
 * the strip where the user scrolled it.
 */
public final class TabScrollLayoutListener implements View.OnLayoutChangeListener {
    public final int position;

    public TabScrollLayoutListener(int position) {
        this.position = position;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        if (v instanceof TabLayout) {
            TabLayout tabs = (TabLayout) v;
            if (position >= 0 && position < tabs.getTabCount()) {
                tabs.setScrollPosition(position, 0f, true);
            }
        }
    }
}
