/*
 * Test classes extend it to get one shared search server, a fresh Glide before each test and a
 * helper that waits on conditions. await both sleeps, so the server and network threads can
 * progress, and idles the main looper, so the callbacks they post get run.
 */
package dornetra.punjabivideo.whatsappstatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;

import search.SearchServer;

/** Starts the search stand-in on 127.0.0.1 and points the app at it. */
public abstract class AppTest {

    /**
     * Static, so the server starts once per JVM and every test class reuses its address.
     */
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        if (base == null) {
            // Port 0 asks for any free port. The image folder is relative to the working
            // directory.
            base = "http://127.0.0.1:" + SearchServer.start(new File("stubs/server/images")).getLocalPort();
            // Set before any activity runs, because Global reads it each time a client is built.
            System.setProperty("search.server", base);
        }
    }

    /** Glide outlives a test, its loads then waiting on messages the looper reset dropped. */
    @Before
    public void resetGlide() throws Exception {
        // Found reflectively and made accessible, so the call does not depend on the method's
        // visibility.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Runs the main looper until done holds, and fails if it does not within 10 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms make the 10 s limit.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met by the last idle still passes.
        assertTrue(done.getAsBoolean());
    }
}
