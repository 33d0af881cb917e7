/*
 * Exposes DefaultValues.DEFAULTS, the shared DefaultHolder, reached through
 * ExtendedHolder.defaults.
 */
package core;

import app.zip.decrypt.DefaultHolder;

public interface ServiceHolder {

  DefaultHolder INSTANCE = ExtendedHolder.defaults.DEFAULTS;
}
