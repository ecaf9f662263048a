/*
 * Checks the main screen's search grid against the local server, whose matching images fill a
 * first page of 6 and a second of 2. Each test starts from a freshly built MainActivity whose
 * first reply has already been handled. It then checks thumbnails, paging on scroll, the end of
 * results, a failed search, tapping an item and leaving with BACK.
 */
package dornetra.punjabivideo.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dornetra.punjabivideo.whatsappstatus.Utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    MainActivity main;

    /**
     * Waiting for dpAdapter to be set waits for the first search reply to be handled.
     */
    @Before
    public void search() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.dpAdapter != null);
    }

    @Test
    public void showsTheFirstPageWithThumbnails() throws Exception {
        // The first reply hides the full-screen loader.
        assertEquals(View.GONE, main.initialLoadingLayout.getVisibility());
        // One page holds 6 results.
        assertEquals(6, main.recyclerView.getAdapter().getItemCount());
        final ImageView first = (ImageView) main.recyclerView.getChildAt(0);
        // Thumbnails load asynchronously through Glide, hence the wait.
        await(() -> first.getDrawable() != null);
        // The server's bookmark is the JSON string "6", and its toString keeps the quotes.
        assertEquals("\"6\"", PreferenceManager.getNextCursor());
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageUntilEmpty() throws Exception {
        // Scrolling past the end brings the last item into view, which fires the endless listener.
        // The loader shows at once.
        main.recyclerView.scrollBy(0, 10000);
        assertEquals(View.VISIBLE, main.loadingLayout.getVisibility());
        // Two more results arrive, because page two starts at offset 6.
        await(() -> main.dpAdapter.getItemCount() == 8);
        assertEquals("\"8\"", PreferenceManager.getNextCursor());
        // The loader is hidden after a delay, so the clock is moved 2 s on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, main.loadingLayout.getVisibility());

        // The end: "Empty" only hides the loader, and the list must grow before another load.
        main.recyclerView.scrollBy(0, 10000);
        // Page three is empty: the server answers with bookmark -end- and code EmptyResults. The
        // grid stays at 8 and the cursor keeps 8.
        await(() -> main.loadingLayout.getVisibility() == View.GONE);
        assertEquals(8, main.dpAdapter.getItemCount());
        assertEquals("\"8\"", PreferenceManager.getNextCursor());
        // Scrolling away and back brings the last item into view again. The list has not grown, so
        // the listener does not fire and no loader shows.
        main.recyclerView.scrollBy(0, -100);
        main.recyclerView.scrollBy(0, 10000);
        assertEquals(View.GONE, main.loadingLayout.getVisibility());
    }

    @Test
    public void aFailedSearchHidesTheLoaderAndSaysSo() throws Exception {
        // Port 1 refuses connections. The property is read while setup builds the client, so
        // restoring it right after affects only later screens.
        System.setProperty("search.server", "http://127.0.0.1:1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.setProperty("search.server", base);
        await(() -> main.initialLoadingLayout.getVisibility() == View.GONE);
        // A failed call must hide the loader and show this toast.
        assertEquals("Something Went Wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAnItemOpensItsOriginalImage() {
        // The first cell is the first result, prabhas-actor-1.png.
        main.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the original address under /images/, not the thumbnail.
        assertEquals(base + "/images/prabhas-actor-1.png", intent.getStringExtra("url"));
    }

    @Test
    public void backTwiceLeavesMainAndImageScreens() {
        // Both screens share the same double-BACK behaviour, so one loop checks each.
        for (Activity activity : new Activity[] {main, ImageViewActivityTest.open("prabhas-actor-1.png")}) {
            activity.onBackPressed();
            // The first BACK only warns, and the screen stays.
            assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            // A second BACK right after finishes the screen.
            assertTrue(activity.isFinishing());
        }
    }
}
