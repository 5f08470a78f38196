package com.dalbenix.nhealthywalk.ui.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;

/** Opens a fragment page of the tools in PlaceholderActivity ("clazz"), its arguments as the intent's extras. */
public final class PageLauncher {
    private PageLauncher() {
    }

    public static Intent intent(Context context, Class<?> fragment, Bundle args) {
        // The fragment's full class name goes under "clazz". Non-null args are merged in
        // afterwards, so an arg keyed "clazz" would replace it.
        Intent intent = new Intent(context, PlaceholderActivity.class).putExtra("clazz", fragment.getName());
        if (args != null) {
            intent.putExtras(args);
        }
        return intent;
    }

    public static void open(Context context, Class<?> fragment, Bundle args) {
        context.startActivity(intent(context, fragment, args));
    }
}
