package app.hilt2;

/**
 * Entry point that createActivityFactory looks the activity component up by; the activity
 * component implements it.
 */
public interface ActivityFactoryEntryPoint {
}
