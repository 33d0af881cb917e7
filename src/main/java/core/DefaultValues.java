/*
 * Holds a singleton instance and one shared DefaultHolder in static fields.
 */
package core;

import app.zip.decrypt.DefaultHolder;

public final class DefaultValues {
  public static final DefaultValues INSTANCE = new DefaultValues();
  public static final DefaultHolder DEFAULTS = new DefaultHolder();
}
