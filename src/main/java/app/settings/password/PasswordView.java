/*
 * Adds no members to ModelObserver; presenters cast their viewHolder to it.
 */
package app.settings.password;

import base.ModelObserver;

public interface PasswordView extends ModelObserver {
}
