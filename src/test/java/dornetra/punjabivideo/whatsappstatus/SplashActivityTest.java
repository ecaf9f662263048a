/*
 * Builds three splash screens, one left alone, one paused and one paused then resumed, and waits
 * past the 2 s delay. Only screens in the foreground when the delay ends may finish. The one left
 * alone must have started MainActivity, which then has to get its first search reply.
 */
package dornetra.punjabivideo.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: splash, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {
    @Test
    public void opensMainAfterTwoSecondsUnlessLeftBefore() throws Exception {
        SplashActivity stays = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().pause().get();
        SplashActivity back = Robolectric.buildActivity(SplashActivity.class).setup().pause().resume().get();
        // Sleeps past the 2 s delay, then idles the looper so any step posted to it runs.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stays.isFinishing());
        // A screen still paused must not move on to the main screen.
        assertFalse(left.isFinishing());
        // Resuming must schedule the move again.
        assertTrue(back.isFinishing());
        Intent next = shadowOf(stays).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is used to build the next screen, which must begin its search.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> main.dpAdapter != null);
    }
}
