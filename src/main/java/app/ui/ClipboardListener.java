/*
 * Clipboard listener for ForegroundService that reacts to newly copied text. Only the first clip
 * item is read, and only text starting with the Instagram web address goes on. For such a link it
 * builds an intent to SplashActivity that carries the link as two extras. It wraps that intent in
 * a PendingIntent and posts an auto-cancelling notification with a matching action button.
 */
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

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import xyz.dravanix.likecounter.ForegroundService;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.SplashActivity;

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
        Intrinsics.checkNotNullParameter(
                clipboard,
                "$clipboard"
        );
        final Context context = this.service;
        Intrinsics.checkNotNullParameter(
                context,
                "this$0"
        );
        final ClipData primaryClip = clipboard.getPrimaryClip();
        // Only the first item counts; a clip with several items is judged by its first one.
        final ClipData.Item item = primaryClip != null
                ? primaryClip.getItemAt(0)
                : null;
        if (item != null) {
            final CharSequence text = item.getText();
            if (text != null) {
                Log.d(
                        ForegroundService.class.getName(),
                        "copied link, length " + text.length()
                );
                // only Instagram links lead to a notification
                if (!StringsKt.startsWith(
                        text,
                        "https://www.instagram.com/", false
                )) {
                    return;
                }
            }
        }
        // A missing item or null text, such as a cleared clipboard or a copied image, leads to no
        // notification.
        CharSequence clipText = (item != null) ? item.getText() : null;
        if (clipText == null) {
            // Only a copied Instagram link goes on from here.
            return;
        }
        final CharSequence link = clipText;
        final Intent intent = new Intent(
                context,
                SplashActivity.class
        );
        // setFlags replaces every flag on the intent rather than adding to the ones already set.
        intent.setFlags(32768);
        intent.putExtra(
                "link",
                link
        );
        // SplashActivity reads the link as the shared text.
        intent.putExtra(Intent.EXTRA_TEXT, link.toString());
        // Request code 0 and an intent that differs only in its extras make every call match the
        // same PendingIntent, because extras are not part of that match. The flag value decides
        // what happens to the extras of the earlier one.
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                0x8000000
                        | PendingIntent.FLAG_IMMUTABLE
        );
        final int priority = Build.VERSION.SDK_INT >= 24 ? 5 : 2;
        // On Android 8 and later the notification only appears if a channel with this id has been
        // registered.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ForegroundService.CHANNEL_ID);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(R.string.click_to_regram));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(priority);
        final String string = context.getString(R.string.btn_notification_regram);
        // The button reuses the content intent, so tapping the button or the notification body
        // opens the same screen with the same link.
        builder.addAction(new NotificationCompat.Action(
                0,
                string,
                pendingIntent
        ));
        // The notification goes away when tapped, and because it is not ongoing the user can also
        // swipe it off.
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        final Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(
                notification,
                "Builder(this, CHANNEL_RE\u2026                 .build()"
        );
        final Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The instanceof test covers both a null service and an object of another type; in either
        // case nothing is posted and no error is raised.
        final NotificationManager notificationManager = (systemService instanceof NotificationManager)
                ? (NotificationManager) systemService
                : null;
        if (notificationManager != null) {
            // The fixed id 2 means each new link replaces the earlier notification instead of
            // adding another.
            notificationManager.notify(
                    2,
                    notification
            );
        }
    }
}
