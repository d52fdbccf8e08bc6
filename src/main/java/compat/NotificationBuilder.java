/*
 * Wraps Notification.Builder so that callers set priority, category and flag bits as plain fields,
 * all applied in build. The flags are ORed into the built notification's own flags after build, so
 * they add to what the builder set and never clear it.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Builds a notification through android.app.Notification.Builder, on the given channel from
 * API 26, with the app icon as its small icon.
 */
public final class NotificationBuilder {
    public int priority = Notification.PRIORITY_DEFAULT;
    public String category;
    private int flags;
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        // The channel constructor exists only from API 26, so on earlier versions channelId is not
        // used.
        builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        int icon = context.getApplicationInfo().icon;
        // An application with no icon (0) falls back to the system default app icon, because a
        // notification needs a small icon.
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon);
    }

    /** Sets or clears Notification flag bits, e.g. FLAG_ONGOING_EVENT (2). */
    public NotificationBuilder setFlag(int mask, boolean value) {
        // For example, flags 0 with setFlag(2, true) gives 2. setFlag(2, false) then clears only
        // the bits in the mask and keeps all others.
        flags = value ? flags | mask : flags & ~mask;
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public Notification build() {
        builder.setPriority(priority);
        builder.setCategory(category);
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
