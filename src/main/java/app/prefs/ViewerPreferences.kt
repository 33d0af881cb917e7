/*
 * Maps each emission of the DataStore's preferences to a ViewerGlobalState, filling in defaults
 * for missing or unknown values.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.pageturn2.PageTurnMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ViewerPreferences(val dataStore: DataStore<Preferences>) {

    val dataFlow: Flow<ViewerGlobalState> = dataStore.data
        .map { preferences ->
            val pageTurnEffectCode =
                preferences[pageTurnEffectKey] ?: -1
            // A missing key reads as -1. When no PageTurnMode entry has the stored code, SLIDE is
            // used instead.
            val pageTurnEffect = PageTurnMode.entries.find { it.code == pageTurnEffectCode }
                ?: PageTurnMode.SLIDE
            // A missing double page key means single page.
            val doublePage = preferences[doublePageKey] ?: false
            ViewerGlobalState(
                pageTurnEffect = pageTurnEffect,
                doublePage = doublePage
            )
        }

    companion object {
        val pageTurnEffectKey = intPreferencesKey("page_turn_effect")
        val doublePageKey = booleanPreferencesKey("double_page")
    }

}
