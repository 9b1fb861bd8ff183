package broadcast;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The library's name for androidx's LocalBroadcastManager, which the themed screens listen on.
 */
public abstract class LocalBroadcastManagerCompat {

    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
