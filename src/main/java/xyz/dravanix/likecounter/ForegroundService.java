/*
 * onCreate creates the notification channel, enters the foreground, then registers a
 * ClipboardListener with the clipboard manager and sets runState to 1; onDestroy unregisters it
 * and sets runState to 0. Binding yields no interface, so the service runs between start and stop
 * calls.
 */
package xyz.dravanix.likecounter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.ui.ClipboardListener;

/**
 * Watches the clipboard while the app runs: ClipboardListener posts a notification for each copied
 * Instagram link. It runs in the foreground, with a notification of its own.
 */
public final class ForegroundService extends Service {
    public static final String CHANNEL_ID = "xyz.dravanix.regram.channel.regram";
    /**
     * 1 while the service runs, 0 otherwise.
     */
    public static int runState;

    public ClipboardManager clipboard;
    public ClipboardListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist only from Android 8.0 (API 26); before that the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Called in onCreate so the service enters the foreground right after a foreground start,
        // before the system's deadline.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.watching_clipboard))
                .build());
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        listener = new ClipboardListener(clipboard, this);
        clipboard.addPrimaryClipChangedListener(listener);
        runState = 1;
    }

    @Override
    public void onDestroy() {
        // Unregisters before clearing runState, so no listener is left on the clipboard after the
        // service stops.
        clipboard.removePrimaryClipChangedListener(listener);
        runState = 0;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
