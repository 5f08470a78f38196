package log.base;

public interface LogDefaults {
    /**
     * shared default instance
     */
    DefaultConfig defaultConfig = new DefaultConfig();
}
