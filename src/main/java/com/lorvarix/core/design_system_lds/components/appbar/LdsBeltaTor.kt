/*
 * App bar container that holds one inner bar view chosen by AppBarType. It forwards title, toggle,
 * display mode, theme and listener calls to that view. The type and title are read from XML
 * attributes at construction, and every forwarding method does nothing while innerLayout is null.
 */
package com.lorvarix.core.design_system_lds.components.appbar

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import appbar.AppbarListener as AppBarListener
import appbar.AppBarType
import appbar.AppbarItem as AppBarView
import appbar.AppbarState as DisplayMode
import app.appbar.AlarmAppbarView
import app.appbar.TitleAppbarView
import app.appbar.ToggleAppbarView
import app.ui3.ThemeMode

class LdsBeltaTor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var currentType: AppBarType? = null
    @JvmField var innerLayout: ConstraintLayout? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, com.lorvarix.comics.R.styleable.LdsBeltaTor, 0, 0)
        // Attribute index 0 holds the app bar type, index 1 the title
        setType(AppBarType.entries[typedArray.getInt(0, 0)])
        // Applied after setType so the title lands on the freshly created inner view.
        typedArray.getString(1)?.also { setTitle(it) }
        typedArray.recycle()
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    fun setAdultToggle(isAdultUser: Boolean) {
        (innerLayout as AppBarView?)?.setChecked(isAdultUser)
    }

    fun setDisplayMode(displayMode: DisplayMode) {
        (innerLayout as AppBarView?)?.bind(displayMode)
    }

    fun getAdultToggleRect(): Rect? = (innerLayout as AppBarView?)?.getAdultToggleRect()

    fun setBgChange(bg: ThemeMode) {
        (innerLayout as AppBarView?)?.setBgChange(bg)
    }

    fun setListener(listener: AppBarListener) {
        (innerLayout as AppBarView?)?.setListener(listener)
    }


    fun setTitle(title: String) {
        (innerLayout as AppBarView?)?.setTitle(title)
    }

    /**
     * Passing the current type returns early and keeps the existing inner view with its title,
     * listener and state. A new type removes all children and builds a fresh view, so the title,
     * listener and toggle state must be applied again afterwards.
     */
    fun setType(type: AppBarType) {
        if (currentType == type) return
        currentType = type
        removeAllViews()
        innerLayout = when (type) {
            AppBarType.MENU -> ToggleAppbarView(context)

            AppBarType.BACK_TITLE -> TitleAppbarView(context)

            AppBarType.ALARM -> AlarmAppbarView(context)
        }
        addView(innerLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
