package logging;

import l6.c;
import l6.e;

import z9.d;

/**
 * Logger whose static block configures one handler and registers it when the class first loads.
 */
public abstract class AppLogger {
    public static final int logLevel;

    // Configures the logger and registers the handler
    static {
        logLevel = 0;
        e config = new e();
        config.a = 0;
        config.b = 5;
        config.e = "SampleLogger";
        config.c = true;
        if (config.d == null) {
            config.d = new d(0);
        }
        // The handler gets a copy of the finished config.
        e finalConfig = new e(config);
        LogHandler handler = new LogHandler(finalConfig);
        // Each class load adds one handler to the shared list.
        c.a.b.add(handler);
    }

    public static final void log(String tag, String message) {
        com.bumptech.glide.e.v(message, "message");
        l6.d logger = c.a;
        // The tag is set on the shared logger just before the write, and the message is logged at
        // level 3.
        logger.a.set(tag);
        logger.b(3, null, message);
    }
}
