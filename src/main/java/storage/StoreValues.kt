package storage

import app.util.SpUtils

/** The app store's value at key, default when none is stored, typed as the default. */
@Suppress("UNCHECKED_CAST")
fun <T> getValue(default: T, key: String): T = SpUtils.getValue(default, key) as T
