package stub.server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.AppData;

import com.renrolin.appcenter.activity.HomePageActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helper: waits for the app's work off the main thread; opens the app center on served data. */
public final class Served {

    /** Moves Robolectric's clock and real time on until done (10 s at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Serves json as the app-center answer and opens the app center, which loads it. */
    public static HomePageActivity appCenter(StandInServer server, String json) throws InterruptedException {
        server.serve(StandInServer.APP_CENTER, json);
        AppData.load("");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        until(() -> activity.tabLayout.getTabCount() > 0);
        return activity;
    }
}
