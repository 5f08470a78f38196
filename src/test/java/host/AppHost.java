package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app on Robolectric in this JVM, so that the user's commands come from standard input.
 * Not a test (the test command does not run it):
 * {@code mvn -q test-compile && mvn -q exec:java -Dexec.mainClass=host.AppHost -Dexec.classpathScope=test}
 * (two runs: the build's source step would take the first bytes of standard input).
 * It starts the manifest's MAIN/LAUNCHER activity; {@code -Dhost.start="CLASS key=value ..."} starts another activity
 * instead, with string extras (for instance a fragment for PlaceholderActivity: clazz=...).
 */
public final class AppHost {
    private AppHost() {
    }

    public static void main(String[] args) {
        // Robolectric instruments the android-all jars itself instead of using preinstrumented
        // ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Services the app binds are created and bound for real, as on a device.
        System.setProperty("robolectric.bindRealServices", "true");
        // host.start takes precedence over program arguments. Either is split on whitespace, so a
        // value cannot hold spaces.
        String start = System.getProperty("host.start", String.join(" ", args)).trim();
        // JUnit runs the session with no arguments, so they travel as a system property, one word
        // per line.
        System.setProperty("host.args", String.join("\n", start.split("\\s+")));
        Result result = new JUnitCore().run(AppHostSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("host stopped: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.out.flush();
        // Exit status 1 on any failure. System.exit also ends any threads that the app left
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
