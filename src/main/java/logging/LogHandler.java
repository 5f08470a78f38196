/*
 * Log adapter that passes the given format strategy straight to AndroidLogAdapter and adds nothing
 * of its own.
 */
package logging;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class LogHandler extends AndroidLogAdapter {
    public LogHandler(FormatStrategy config) {
        super(config);
    }
}
