package app.config;

/**
 * ConfigSource 기본 구현체
 */
public final class DefaultConfig implements ConfigSource{



}
