/*
 * Singleton default that also implements DefaultsProvider.
 */
package app.zip.decrypt;

public final class DefaultHolder implements DefaultsProvider {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
}
