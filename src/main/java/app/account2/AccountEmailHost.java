/*
 * Adds no members to ModelObserver; callers cast it to AccountEmailSettingsActivity.
 */
package app.account2;

import app.weakref.ModelObserver;

public interface AccountEmailHost extends ModelObserver {
}
