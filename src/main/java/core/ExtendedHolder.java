/*
 * Extends ServiceHolder with a constant referring to the shared DefaultValues instance.
 */
package core;

public interface ExtendedHolder extends ServiceHolder {

  DefaultValues defaults = DefaultValues.INSTANCE;

}
