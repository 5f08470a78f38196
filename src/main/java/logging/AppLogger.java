package logging;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logger whose static block configures one handler and registers it when the class first loads.
 */
public abstract class AppLogger {
    public static final int logLevel;

    // Configures the logger and registers the handler
    static {
        logLevel = 0;
        PrettyFormatStrategy.Builder config = PrettyFormatStrategy.newBuilder();
        config.methodCount(0);
        config.methodOffset(5);
        config.tag("SampleLogger");
        config.showThreadInfo(true);
        config.logStrategy(new LogcatLogStrategy());
        // The handler gets a copy of the finished config.
        FormatStrategy finalConfig = config.build();
        LogHandler handler = new LogHandler(finalConfig);
        // Each class load adds one handler to the shared list.
        Logger.addLogAdapter(handler);
    }

    public static final void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The tag is set on the shared logger just before the write, and the message is logged at
        // level 3 (DEBUG).
        Logger.t(tag).d(message);
    }
}
