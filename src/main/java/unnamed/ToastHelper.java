/*
 * Queues three long-duration Android toasts in a row through one static helper method.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    /**
     * Call from a thread with a Looper, usually the main thread, or Toast.makeText throws.
     */
    public static void toast(Context ctxt) {
        Toast.makeText(ctxt, "", Toast.LENGTH_LONG).show();
        Toast.makeText(ctxt, "", Toast.LENGTH_LONG).show();
        Toast.makeText(ctxt, "", Toast.LENGTH_LONG).show();
    }
}
