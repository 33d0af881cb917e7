/*
 * Shares one static ViewBinderItem, built with argument 2.
 */
package app.flow5;

import id.ViewBinderItem;

public abstract class FlowDefaults {
   public static final ViewBinderItem defaultPool = new ViewBinderItem(2);
}
