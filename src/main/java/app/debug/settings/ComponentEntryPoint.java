package app.debug.settings;

/**
 * Empty marker type that HiltFragment casts its generated component to before injection.
 */
public interface ComponentEntryPoint {}
