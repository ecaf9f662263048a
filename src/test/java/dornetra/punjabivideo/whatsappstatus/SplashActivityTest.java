package dornetra.punjabivideo.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void opensMainAfterTwoSecondsUnlessLeftBefore() throws Exception {
        SplashActivity stays = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(stays).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stays.isFinishing());
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}
