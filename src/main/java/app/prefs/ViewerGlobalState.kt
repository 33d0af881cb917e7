/*
 * Holds the viewer's global page turn mode and double page setting.
 */
package app.prefs

import app.pageturn2.PageTurnMode

data class ViewerGlobalState(val pageTurnEffect: PageTurnMode, val doublePage: Boolean)
