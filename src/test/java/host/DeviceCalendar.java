// Stand-in for the device's calendar provider (authority com.android.calendar), which Robolectric lacks: one local
// calendar; events and reminders are inserted, queried and deleted by id, in memory, and an event's reminders go
// with it. The start command and the tests of the reminder pages register it.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class DeviceCalendar extends ContentProvider {
    /**
     * One TreeMap per table, keyed by the uri's first path segment: calendars, events or
     * reminders. Row ids are kept in order so the next id can be read from the largest one.
     */
    private final Map<String, TreeMap<Long, ContentValues>> tables = new HashMap<>();

    /** Registers a new, empty one (with its local calendar) for this run. */
    public static void register() {
        // Creates the provider under the calendar authority, so resolver calls to that authority
        // reach this instance.
        Robolectric.buildContentProvider(DeviceCalendar.class).create(CalendarContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        ContentValues local = new ContentValues();
        local.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "本地日历");
        // The first calendar row gets id 1, and a query of all calendars returns just that row.
        insert(CalendarContract.Calendars.CONTENT_URI, local);
        return true;
    }

    private TreeMap<Long, ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new TreeMap<>());
    }

    /** The rows the uri names: the one of its id, else all; selections are not taken. */
    private List<Long> ids(Uri uri, String selection) {
        if (selection != null) {
            throw new UnsupportedOperationException("the calendar stand-in finds rows by id only: " + selection);
        }
        TreeMap<Long, ContentValues> table = table(uri);
        // A uri with only the table segment names every row. A second segment is parsed as a row
        // id, and an unknown id names no rows.
        if (uri.getPathSegments().size() < 2) {
            return new ArrayList<>(table.keySet());
        }
        long id = ContentUris.parseId(uri);
        return table.containsKey(id) ? List.of(id) : List.of();
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> rows = new ArrayList<>();
        for (long id : ids(uri, selection)) {
            rows.add(table(uri).get(id));
        }
        Set<String> columns = new LinkedHashSet<>();
        // Without a projection, the columns are every row's keys in first-seen order, and a row
        // without a column gives null there.
        if (projection != null) {
            columns.addAll(List.of(projection));
        } else {
            rows.forEach(row -> columns.addAll(row.keySet()));
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            cursor.addRow(columns.stream().map(row::get).toArray());
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        TreeMap<Long, ContentValues> table = table(uri);
        // Ids start at 1 and follow the highest live id: with rows 1, 2 and 3, deleting 3 makes
        // the next insert get 3 again.
        long id = table.isEmpty() ? 1 : table.lastKey() + 1;
        ContentValues row = new ContentValues(values);
        // The stored row is a copy with _ID added, so later changes to the caller's values do not
        // reach it.
        row.put(CalendarContract.Events._ID, id);
        table.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        List<Long> ids = ids(uri, selection);
        for (long id : ids) {
            table(uri).remove(id);
            if (uri.getPathSegments().get(0).equals("events")) {
                // Deleting an event also drops every reminder whose EVENT_ID is that event's id.
                table(CalendarContract.Reminders.CONTENT_URI).values()
                        .removeIf(reminder -> reminder.getAsLong(CalendarContract.Reminders.EVENT_ID) == id);
            }
        }
        return ids.size();
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<Long> ids = ids(uri, selection);
        for (long id : ids) {
            // Merged into the stored row, so columns not named keep their values.
            table(uri).get(id).putAll(values);
        }
        return ids.size();
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }
}
