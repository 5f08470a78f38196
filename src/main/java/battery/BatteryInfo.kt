package battery

/** The battery state read from the sticky ACTION_BATTERY_CHANGED broadcast. */
data class BatteryInfo(val isCharging: Boolean, val chargePlug: Int, val batteryPct: Double)
