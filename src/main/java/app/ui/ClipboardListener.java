package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import d1.n_2;
import d1.p_2;

import xyz.dravanix.likecounter.ForegroundService;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.SplashActivity;

/**
 * Listens for clipboard changes for the foreground service and posts a notification that reopens
 * the app with the copied text.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardManager clipboard;
    public final ForegroundService service;

    public ClipboardListener(
            ClipboardManager clipboard, ForegroundService service
    ) {
        this.clipboard = clipboard;
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        final int runState = ForegroundService.runState;
        final ClipboardManager clipboard = this.clipboard;
        zc.j_2.f(
                "$clipboard",
                clipboard
        );
        final Context context = this.service;
        zc.j_2.f(
                "this$0",
                context
        );
        final ClipData primaryClip = clipboard.getPrimaryClip();
        final ClipData.Item item = primaryClip != null
                ? primaryClip.getItemAt(0)
                : null;
        if (item != null) {
            final CharSequence text = item.getText();
            if (text != null) {
                // Only the length is logged, so the copied text never reaches the log.
                Log.d(
                        ForegroundService.class.getName(),
                        "copied link, length " + text.length()
                );
                // only Instagram links lead to a notification
                if (!gd.l_2.A0(
                        text,
                        "https://www.instagram.com/"
                )) {
                    return;
                }
            }
        }
        // A missing item or null text is not stopped by the check above and still leads to a
        // notification.
        CharSequence clipText = (item != null) ? item.getText() : null;
        if (clipText == null) {
            // Null becomes an empty string, so the "link" extra is never null.
            clipText = "";
        }
        final CharSequence link = clipText;
        final Intent intent = new Intent(
                context,
                SplashActivity.class
        );
        intent.setFlags(32768);
        intent.putExtra(
                "link",
                link
        );
        // The notification tap and its action button share this pending intent, so both open
        // SplashActivity with the same link.
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                0x8000000
        );
        final int priority = Build.VERSION.SDK_INT >= 24 ? 5 : 2;
        final p_2 builder = new p_2(context, "xyz.dravanix.regram.channel.regram");
        builder.e_3 = p_2.c(context.getString(R.string.app_name));
        builder.f = p_2.c(context.getString(R.string.click_to_regram));
        builder.o.icon = R.mipmap.ic_launcher;
        builder.g = pendingIntent;
        builder.h = priority;
        final String string = context.getString(R.string.btn_notification_regram);
        builder.b.add(new n_2(
                0,
                string,
                pendingIntent
        ));
        builder.d(16, true);
        builder.d(2, false);
        final Notification notification = builder.a();
        zc.j_2.e(
                "Builder(this, CHANNEL_RE\u2026                 .build()",
                notification
        );
        // If the service is not a NotificationManager, nothing is posted and nothing is thrown.
        final Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationManager notificationManager = (systemService instanceof NotificationManager)
                ? (NotificationManager) systemService
                : null;
        if (notificationManager != null) {
            // A fixed id means each new copy replaces the earlier notification instead of adding
            // another.
            notificationManager.notify(
                    2,
                    notification
            );
        }
    }
}
