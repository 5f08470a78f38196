package logging;

import l6.e;

/**
 * Log handler built from a config; all behaviour comes from its base class.
 */
public final class LogHandler extends l6.a_2 {
    public LogHandler(e config) {
        super(config);
    }
}
