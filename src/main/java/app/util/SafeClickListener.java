/*
 * Base click listener that forwards a click to onSafeClick only when more than one second has
 * passed since the previous click.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    public long lastClickTime;

    public abstract void onSafeClick(View v);

    // ignores clicks that follow the previous one within a second
    public final void onClick(View v) {
        long currentClickTS = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTS - this.lastClickTime;
        // Updated even for a dropped click, so steady taps under a second apart keep being
        // dropped.
        this.lastClickTime = currentClickTS;

        if (elapsedTime > 1000) {
            onSafeClick(v);
        }
    }
}
