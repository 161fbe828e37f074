/*
 * Logs the action of each broadcast it receives. Only the TV framework's program-initialization
 * action starts work: one one-shot WorkManager request that runs TvMediaSynchronizer.
 */
package tv.sputnik24.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.util.logger.Log;
import tv.sputnik24.worker.TvMediaSynchronizer;

public final class TvLauncherReceiver extends BroadcastReceiver {
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.INSTANCE.d("TvLauncherReceiver onReceive intent: " + intent.getAction());
        String action = intent.getAction();
        // The hash comparison is a quick pre-check before the exact string match. A null or
        // different action enqueues nothing, and each matching broadcast enqueues a new request.
        if (action != null && action.hashCode() == -489371415 && action.equals("android.media.tv.action.INITIALIZE_PROGRAMS")) {
            WorkManager.getInstance(context).enqueue(Collections.singletonList(new OneTimeWorkRequest.Builder(TvMediaSynchronizer.class).build()));
        }
    }
}
