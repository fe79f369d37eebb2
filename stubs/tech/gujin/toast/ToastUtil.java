/*
 * Stand-in for tech.gujin.toast.ToastUtil (the "toast" library), which no package registry
 * reachable here serves. Only the members the app calls: initialize(Context) and show(String).
 * It shows a real android.widget.Toast; calls from any thread are posted to the main looper.
 */
package tech.gujin.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    private static Context sContext;
    private static Handler sHandler;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void show(final String text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
