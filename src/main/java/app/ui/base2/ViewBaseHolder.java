/*
 * Abstract subtype of BaseHolder that declares no members of its own.
 */
package app.ui.base2;

import app.base.BaseHolder;

public abstract class ViewBaseHolder extends BaseHolder {
}
