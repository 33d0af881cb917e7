/*
 * Sets tab labels from string resources, padding them with a space on each side only under the US
 * locale type, when a boolean resource is true and the tabs do not scroll.
 */
package app.ui.tabs

import androidx.annotation.StringRes

import app.lorvarix.common.LocaleSettings

import com.google.android.material.tabs.TabLayout
import com.lorvarix.library.core.LorvarixLocaleType

internal fun TabLayout.requestLayoutFix() {
    post { requestLayout() }
}

public fun setLocalizedTabText(tab: TabLayout.Tab, @StringRes text : Int, locale: LocaleSettings): TabLayout.Tab {
    // Null when the tab has no parent layout, so the label is set to null.
    val text = tab.parent?.resources?.getText(text)
    return if(locale.loadLocaleType() == LorvarixLocaleType.US) {
        if(tab.parent?.resources?.getBoolean(2131034121) == true) {
            // Padded unless the tabs scroll.
            if(tab.parent?.tabMode != TabLayout.MODE_SCROLLABLE) {
                tab.setText(" $text ")
            }
            else {
                tab.setText(text)
            }
        }
        else {
            tab.setText(text)
        }
    }
    else {
        tab.setText(text)
    }
}
