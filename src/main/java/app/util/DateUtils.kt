package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The server's "yyyy-MM-dd HH:mm:ss" time as a Date; null when it does not parse. */
fun String.toDate(): Date? = try {
    // Each call makes its own formatter, because SimpleDateFormat is not thread-safe.
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(this)
} catch (e: ParseException) {
    null
}
