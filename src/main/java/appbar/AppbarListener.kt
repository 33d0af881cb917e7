package appbar

/**
 * Clicks reported by the app bar views.
 */
interface AppbarListener {
    fun onSettingClicked()

    fun onAlarmClicked()

    fun onFreeCoinClicked()

    fun onBackClicked()

    /**
     * isChecked is the toggle's state as read in its click handler.
     */
    fun onToggleClicked(isChecked: Boolean)

    fun onIconClicked()
}
