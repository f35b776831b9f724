// Stand-in for the app store's in-app update manager. No store is reached: it offers no version
// unless offeredVersionCode is set (by tests only), and its flow opens the store's page of this app.
package c.c.a.b.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.tasks.Task;

public final class b_2 {
    /** The versionCode that the store offers; 0 is none. */
    public static int offeredVersionCode;

    final Context context;

    b_2(Context context) {
        this.context = context;
    }

    /** Asks the store for the update info. */
    public Task<a_2> a() {
        Task<a_2> task = new Task<>();
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            task.setException(e);
            return task;
        }
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        PendingIntent flow = PendingIntent.getActivity(context, 0, page, PendingIntent.FLAG_IMMUTABLE);
        task.setResult(new a_2(offeredVersionCode > installed ? a_2.UPDATE_AVAILABLE : a_2.UPDATE_NOT_AVAILABLE, flow));
        return task;
    }

    /** Starts the update flow for a result. */
    public boolean b(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent flow = info.j(c_2.c(updateType));
        if (flow == null) {
            return false;
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
