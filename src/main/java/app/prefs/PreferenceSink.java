package app.prefs;

/**
 * Empty interface with no members; it only marks the types that implement it.
 */
public interface PreferenceSink {}
