/*
 * Five levels declared from LevelDebug to LevelNone, so their ordinals run from 0 through 4 in
 * that order.
 */
package log;

/**
 * Log Level
 */

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone,
    ;
}
