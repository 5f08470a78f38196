package com.dalbenix.nhealthywalk.ui.sport

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus

/** An action a sport page asks of the app's main screen, by name (as "HomeFragment/CalendarAction"). */
class SportEvent(val action: String)

/** Posts the event on the app's event bus. */
fun postEvent(event: Any) = EventBus.getDefault().post(event)

/** Opens the activity T. */
inline fun <reified T : Activity> Context.start() = startActivity(Intent(this, T::class.java))
