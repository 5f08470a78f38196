/*
 * Runs the app inside one Robolectric test and keeps its own back stack of activity controllers,
 * because the shadowed application records started intents rather than launching them. run()
 * advances the clock, registers the calendar provider and three sensors, starts the first
 * activity, then loops over standard input. After every command, settle() drains the main looper
 * and keeps calling follow(). follow() turns each recorded activity start, service start or
 * finishing activity into controller lifecycle calls, and print() dumps the visible views and a
 * PNG. Commands act on the showing dialog or the top activity, and find() picks their target by id
 * name, text or hint.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The host's session, run by {@link AppHost} through JUnit so that Robolectric sets up the app as a device would:
 * the manifest's Application, then the launcher activity and every activity and service the app starts. After each
 * step it prints the screen and writes a picture of it under target/host/, then reads one command a line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class AppHostSession {
    /** One activity on the back stack, with the request code it was started for (-1: none). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        /**
         * With -1, no result goes to the activity below when this one finishes; follow() delivers
         * one only for a code of 0 or more.
         */
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Names of Sensor TYPE_ constants, turned into types by reflection in run(), so the app finds
     * these sensors through getDefaultSensor from its first screen.
     */
    private static final String[] SENSORS = {"STEP_COUNTER", "STEP_DETECTOR", "ACCELEROMETER"};

    /**
     * Bottom first, so the last entry is the foreground activity; when the stack empties, the
     * command loop ends.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Services this host created for a start, by component, so a second start of the same
     * component reaches the same instance.
     */
    private final Map<ComponentName, Service> services = new HashMap<>();
    private Application app;
    /**
     * Counts printed steps; it numbers both the printed headers and the picture files.
     */
    private int step;
    /**
     * The toast count already printed, so each toast is printed at most once.
     */
    private int toastsSeen;
    /**
     * Passed to onStartCommand; it goes up by one for every start of any service, beginning at 1.
     */
    private int startId;
    /**
     * Compared by identity in allow(), so the same request is never answered twice.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Connections already counted, kept by identity, so each new bind adds one skip only once.
     */
    private final Set<ServiceConnection> connections = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Started-service intents still to be discarded because Robolectric recorded them for binds.
     */
    private int bindsToSkip;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Robolectric's clock starts near 0, where the app's 500 ms click throttle would drop the first tap; a
        // device's is long past its boot.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // Registered before any activity starts, so the app's calendar queries reach it from the
        // first screen on.
        DeviceCalendar.register();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
        for (String name : SENSORS) {
            // Each name is read as a Sensor constant by reflection; for example STEP_COUNTER reads
            // Sensor.TYPE_STEP_COUNTER.
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.class.getField("TYPE_" + name).getInt(null)));
        }
        // -1 because the first activity was not started for a result.
        start(firstIntent(), -1);
        // Settles before the first print, so work the first activity posts, and any activity it
        // starts at once, are done by then.
        settle();
        print("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // The loop ends at quit, at end of input, or when the app has finished its last activity.
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            // A RuntimeException from a command is printed and the session goes on; the screen is
            // still settled and printed after it.
            try {
                command(line);
            } catch (RuntimeException e) {
                System.out.println("! " + line + ": " + e);
            }
            settle();
            print(line);
        }
        if (stack.isEmpty()) {
            System.out.println("(the app has no activity left)");
        }
    }

    private Intent firstIntent() {
        // host.args holds the start words one per line: a class name first, then key=value extras.
        String[] args = System.getProperty("host.args", "").split("\n");
        if (args.length > 0 && !args[0].isEmpty()) {
            Intent intent = new Intent().setClassName(app, args[0]);
            for (int i = 1; i < args.length; i++) {
                int eq = args[i].indexOf('=');
                // Splits at the first '=', so a value may itself hold '='; for example clazz=a.B
                // gives key clazz and value a.B.
                intent.putExtra(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
            return intent;
        }
        // With no class given, the package's MAIN/LAUNCHER activities are queried and the first
        // one found is used.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest marks no activity MAIN/LAUNCHER");
        }
        return launch.setClassName(app, found.get(0).activityInfo.name);
    }

    // ---- activities and services the app starts

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        // An implicit intent is resolved here. If it resolves to no activity of this package, it
        // is only printed: as a permission request when it carries permission names, otherwise as
        // leaving the app.
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println(asked != null ? "(the app asks for " + String.join(", ", asked) + ": allow grants)"
                        : "(leaves the app: " + intent + ")");
                return;
            }
            intent.setClassName(app, info.activityInfo.name);
        }
        // The activity class is loaded by the component's name, so Robolectric can build that
        // exact type.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int flags = intent.getFlags();
        // The current top; unless a flag clears it, it is paused before the new activity is built
        // and stopped after.
        Entry below = top();
        // CLEAR_TASK destroys every entry, top first, and the new activity becomes the only one.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
            below = null;
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && indexOf(type) >= 0) {
            int at = indexOf(type);
            while (stack.size() > at + 1) {
                destroy(stack.remove(stack.size() - 1));
            }
            Entry kept = top();
            kept.controller.newIntent(intent);
            // It is restarted and resumed only if it was not already the top or is finishing. An
            // instance that was already on top just gets the new intent.
            if (kept.activity().isFinishing() || below != kept) {
                kept.controller.restart().resume();
            }
            return;
        }
        // A finishing activity below is not paused here; follow() removes it later.
        if (below != null && !below.activity().isFinishing()) {
            below.controller.pause();
        }
        // setup() takes the new activity to resumed before the one below is stopped, which gives
        // the order pause old, resume new, stop old.
        Entry entry = new Entry(Robolectric.buildActivity(type, intent).setup(), requestCode);
        stack.add(entry);
        if (below != null) {
            below.controller.stop();
        }
    }

    private int indexOf(Class<?> type) {
        for (int i = 0; i < stack.size(); i++) {
            // Matches the exact class, so a subclass does not count, and the lowest matching entry
            // wins.
            if (stack.get(i).activity().getClass() == type) {
                return i;
            }
        }
        return -1;
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /**
     * Full teardown for an entry that leaves without a result, as with the clearing flags or an
     * activity finishing below the top.
     */
    private void destroy(Entry entry) {
        entry.controller.pause().stop().destroy();
    }

    /** Takes one thing the app did (an activity started or finished, a service started); false when none. */
    private boolean follow() throws Exception {
        // A start is recorded both with its request code and in the plain started-activities list.
        // Taking it from both keeps the two lists in step, so one start is never followed twice.
        ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
        if (started != null) {
            shadowOf(app).getNextStartedActivity();
            start(started.intent, started.requestCode);
            return true;
        }
        // retainAll drops connections that are no longer bound. Each connection seen for the first
        // time then adds one started-service intent to skip.
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        connections.retainAll(bound);
        for (ServiceConnection connection : bound) {
            if (connections.add(connection)) {
                bindsToSkip++;
            }
        }
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            // Robolectric lists a bound service among the started ones: a bind is no start.
            if (bindsToSkip > 0) {
                bindsToSkip--;
            } else {
                // Only an intent left over after the skips is a real start.
                startService(service);
            }
            return true;
        }
        // Scans from the top and handles only the first finishing entry per call; settle() keeps
        // calling until none is left.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity().isFinishing()) {
                stack.remove(i);
                // After the removal, i equals the new size only if the removed entry was the top.
                boolean wasTop = i == stack.size();
                Entry back = top();
                // For a finishing top entry, it is paused and the activity below is restarted and
                // resumed. If the finished entry had a request code, its result code and data are
                // then handed to that activity, before the finished one is stopped and destroyed.
                if (wasTop && back != null) {
                    entry.controller.pause();
                    back.controller.restart().start().resume();
                    if (entry.requestCode >= 0) {
                        ShadowActivity finished = shadowOf(entry.activity());
                        shadowOf(back.activity()).callOnActivityResult(entry.requestCode, finished.getResultCode(),
                                finished.getResultIntent());
                    }
                    entry.controller.stop().destroy();
                } else {
                    // An activity finishing beneath another is torn down directly, and no result
                    // is delivered.
                    destroy(entry);
                }
                return true;
            }
        }
        return false;
    }

    /** A started service: the instance bound already if there is one, else a new one; then onStartCommand. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        // Resolved against the manifest's services; an unknown service is reported and otherwise
        // ignored.
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null) {
            System.out.println("! no service in the manifest for " + intent);
            return;
        }
        ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        // A service Robolectric already bound takes the start, so bind and start share one
        // instance. Otherwise this host's own instance for that component is used, created on
        // first start.
        Service service = boundService(name);
        if (service == null) {
            service = services.get(name);
        }
        if (service == null) {
            service = Robolectric.buildService((Class<? extends Service>) Class.forName(name.getClassName()), intent)
                    .create().get();
            services.put(name, service);
        }
        // Flags are 0 and the start id goes up by one, so the first start of the run gets 1.
        service.onStartCommand(intent, 0, ++startId);
    }

    /** The service Robolectric created and bound for a bindService call, if any (its real bound services). */
    private Service boundService(ComponentName name) throws Exception {
        // Walks private fields of Robolectric's instrumentation shadow by name. Any missing link
        // gives null, in which case startService builds its own instance.
        Object instrumentation = shadowOf(ShadowInstrumentation.getInstrumentation());
        Object bound = field(instrumentation, "realBoundServices");
        Object records = bound == null ? null : field(bound, "records");
        Object record = records == null ? null : ((Map<?, ?>) records).get(name);
        return record == null ? null : (Service) field(record, "service");
    }

    private static Object field(Object owner, String name) throws Exception {
        // Climbs from the runtime class through its superclasses, so an inherited private field is
        // found; it gives null when no class declares it.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        return null;
    }

    /** Runs what is due on the main thread and follows the app until it is quiet, giving background work a moment. */
    private void settle() throws Exception {
        // At most 200 rounds. It stops after three quiet rounds in a row, and any followed event
        // resets the count. Each quiet round sleeps 30 ms, so background threads can post their
        // results to the looper.
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 3; i++) {
            ShadowLooper.idleMainLooper();
            if (follow()) {
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(30);
            }
        }
    }

    // ---- the user's commands

    private void command(String line) throws Exception {
        // Split into at most three words, so the text of type keeps its spaces: "type name Ann
        // Lee" sets "Ann Lee".
        String[] words = line.split("\\s+", 3);
        // Covers both tap and longtap, which both end in "tap".
        if (words[0].endsWith("tap")) {
            // a finger's tap comes a moment after the step before it, never within the app's 500 ms click throttle
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        switch (words[0]) {
            case "tap":
                // Everything after "tap " is the target, so a target's text may hold spaces.
                tap(line.substring(4).trim());
                break;
            case "type": {
                // by its id, or by its hint for a field built in code without one
                View view = find(words[1]);
                if (!(view instanceof TextView)) {
                    throw new IllegalArgumentException("no text field " + words[1]);
                }
                // Takes focus first, as a finger on the field would.
                view.requestFocus();
                ((TextView) view).setText(words.length > 2 ? words[2] : "");
                break;
            }
            case "back":
                back();
                break;
            case "allow":
                allow();
                break;
            case "sensor":
                sensor(words[1], Float.parseFloat(words[2]));
                break;
            case "longtap":
                // The offset 8 skips "longtap" and the space after it.
                longTap(line.substring(8).trim());
                break;
            case "wait":
                waitFor(Long.parseLong(words[1]));
                break;
            default:
                throw new IllegalArgumentException("commands: tap X, longtap X, type ID TEXT, back, allow, "
                        + "sensor TYPE VALUE, wait MS, quit");
        }
    }

    /** The looper's clock moves by ms; background threads (timers) get as much real time, at most 3 s. */
    private void waitFor(long ms) throws InterruptedException {
        // For example, wait 5000 moves the looper clock 5000 ms in 50 steps of 100 ms, but sleeps
        // only during the first 30 steps, 3000 ms of real time.
        long real = Math.min(ms, 3000);
        for (long done = 0; done < ms; done += 100) {
            ShadowLooper.idleMainLooper(Math.min(100, ms - done), TimeUnit.MILLISECONDS);
            if (done < real) {
                Thread.sleep(Math.min(100, real - done));
            }
        }
    }

    private View found(String what) {
        View view = find(what);
        if (view == null) {
            throw new IllegalArgumentException("nothing visible is called " + what);
        }
        return view;
    }

    /** As a finger: the first clickable view from X up is clicked, a row of a list clicks its item, and a
     * disabled view does nothing. */
    private void tap(String what) {
        View view = found(what);
        View target = view;
        // Climbs to the first clickable ancestor, but stops at a list row, since rows get their
        // clicks from the list.
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        // A row with no clickable view in it is clicked through its list, with its position and
        // item id, as a touch on the row would be.
        if (!target.isClickable() && target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            return;
        }
        // If nothing up the chain was clickable, the named view itself gets the click.
        target = target.isClickable() ? target : view;
        if (!target.isEnabled()) {
            System.out.println("(" + what + " is disabled)");
            return;
        }
        target.performClick();
    }

    private void longTap(String what) {
        View target = found(what);
        // Climbs even past lists; if nothing up to the root is long-clickable, the root gets the
        // long click.
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
    }

    private void back() {
        // A showing dialog takes back first. Otherwise a ComponentActivity's dispatcher runs the
        // callbacks the app registered before the default handling.
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top().activity() instanceof ComponentActivity) {
            ((ComponentActivity) top().activity()).getOnBackPressedDispatcher().onBackPressed();
        } else {
            top().activity().onBackPressed();
        }
    }

    /** Grants the runtime permissions the app asked for last and hands the answer to the activity that asked. */
    private void allow() {
        // Searched from the top down; the first activity whose latest request is not the one
        // answered last gets the grant.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).activity();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                // Granted on the application so later permission checks pass; then every requested
                // permission is reported as granted.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                return;
            }
        }
        throw new IllegalStateException("the app asks for no permission");
    }

    private void sensor(String name, float value) throws Exception {
        // Case is ignored: "sensor step_counter 120" sends 120 as the single value of a
        // TYPE_STEP_COUNTER event.
        int type = Sensor.class.getField("TYPE_" + name.toUpperCase()).getInt(null);
        SensorManager sensorManager = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(type);
        // A type not added in run() is added now, so later commands and getDefaultSensor find it.
        if (sensor == null) {
            sensor = ShadowSensor.newInstance(type);
            shadowOf(sensorManager).addSensor(sensor);
        }
        // The event is handed to the listeners registered with the manager and stamped with the
        // JVM's current nanoTime.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] {value}).setTimestamp(System.nanoTime()).build());
    }

    // ---- what is on the screen

    private Dialog dialog() {
        // Only the latest dialog Robolectric recorded counts, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View window() {
        Dialog dialog = dialog();
        // The window that commands search and print: a showing dialog's decor, else the top
        // activity's.
        return dialog != null ? dialog.getWindow().getDecorView() : top().activity().getWindow().getDecorView();
    }

    /** The first visible view whose id name is X, else whose text is X, else whose text holds X, else whose hint is X. */
    private View find(String what) {
        // Four passes run in order over the same list, so an id-name match anywhere wins over an
        // exact text match.
        List<View> views = new ArrayList<>();
        collect(window(), views);
        for (View view : views) {
            if (what.equals(idName(view))) {
                return view;
            }
        }
        for (View view : views) {
            if (view instanceof TextView && what.equals(((TextView) view).getText().toString().trim())) {
                return view;
            }
        }
        for (View view : views) {
            // A substring match on the untrimmed text, so "Save" also finds "Save all".
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(what)) {
                return view;
            }
        }
        for (View view : views) {
            if (view instanceof TextView && what.equals(String.valueOf(((TextView) view).getHint()))) {
                return view;
            }
        }
        return null;
    }

    private static void collect(View view, List<View> into) {
        // A hidden view is skipped with its whole subtree, and isShown also checks its ancestors.
        if (!view.isShown()) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private String idName(View view) {
        // ids set in code (no package byte) name no resource
        if (view.getId() <= 0 || view.getId() >>> 24 == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print(String after) throws Exception {
        step++;
        System.out.println("==== " + step + " (" + after + ")");
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top().activity();
        System.out.println("activity: " + activity.getClass().getName());
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("dialog: " + dialog.getClass().getName());
        }
        // Only the latest toast is printed, even if several appeared since the last step.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // With a dialog showing, only its tree is printed; otherwise the activity's content view,
        // which leaves out the window decor.
        View root = dialog != null ? window() : activity.findViewById(android.R.id.content);
        printViews(root, 0);
        picture(activity, dialog);
        System.out.flush();
    }

    private void printViews(View view, int depth) {
        if (view == null || !view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean hasText = text != null && text.length() > 0;
        // Only views with an id name, text, a click handler or an edit field get a line. The
        // others are passed through, and their children keep the same indent.
        if (id != null || hasText || view.isClickable() || view instanceof EditText) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(id != null ? id : "-").append("  ").append(view.getClass().getSimpleName());
            if (hasText) {
                // Newlines are escaped so each view stays on one line.
                line.append("  \"").append(text.toString().replace("\n", "\\n")).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                line.append("  (hint \"").append(((EditText) view).getHint()).append("\")");
            }
            if (view instanceof CompoundButton || view instanceof CheckedTextView) {
                line.append(((Checkable) view).isChecked() ? "  [on]" : "  [off]");
            }
            System.out.println(line);
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), depth);
            }
        }
    }

    /** The activity's window, and the dialog's over it dimmed, as a PNG under target/host/. */
    private void picture(Activity activity, Dialog dialog) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Skipped before layout, while the decor has no size yet.
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // Dims the activity with black at alpha 120 of 255. The dialog's decor is then drawn
            // centred, and clamped to the top-left when it is larger than the screen.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate(Math.max(0, (decor.getWidth() - top.getWidth()) / 2f),
                    Math.max(0, (decor.getHeight() - top.getHeight()) / 2f));
            top.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/host");
        dir.mkdirs();
        // Step 7 gives 007- followed by the activity's simple name and .png, so the pictures sort
        // in step order.
        File file = new File(dir, String.format("%03d-%s.png", step, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }
}
