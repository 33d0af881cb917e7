package app.main;

/** The companion of {@link MainTab}; it holds no state of its own. */
public final class MainTabCompanion {
    MainTabCompanion() {
    }
}
