/*
 * Holds one shared instance of e, created when the class loads.
 */
package app.ui.severity;

import bg.e;

public abstract class SharedHelpers {
   public static final e helper = new e();
}
