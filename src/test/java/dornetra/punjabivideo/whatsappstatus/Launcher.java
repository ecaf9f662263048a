package dornetra.punjabivideo.whatsappstatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its host would, against the search stand-in, and prints its main screen. */
@RunWith(RobolectricTestRunner.class)
public class Launcher extends AppTest {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idle();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        await(() -> main.dpAdapter != null);
        System.out.println("On top: " + main.getClass().getSimpleName() + ", results in its grid: " + main.dpAdapter.getItemCount());
    }
}
