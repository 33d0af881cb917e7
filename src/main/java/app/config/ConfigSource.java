/*
 * Gives every implementer the shared ConfigInstances singleton through a constant.
 */
package app.config;

public interface ConfigSource  {
    ConfigInstances HOLDER=ConfigInstances.INSTANCE;

}
