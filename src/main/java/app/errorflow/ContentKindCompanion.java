package app.errorflow;

/**
 * The companion of ContentKind. It declares no members of its own: the constants and getEntries
 * are reached through ContentKind itself.
 */
public final class ContentKindCompanion {
}
