package app.config;

/**
 * 싱글톤 인스턴스 + 기본 구현(DefaultConfig) 보관
 */
public final class ConfigInstances {
    /**
     * Both instances are created once, when this class is first initialized.
     */
    public static final ConfigInstances INSTANCE = new ConfigInstances();

    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
