/*
 * Checks the image screen against the local search server. It covers the preview and spinner, the
 * storage permission request, the download to the Photo Browser folder with its toast and
 * progress, the support toast, the banner pager's timed paging and the file-name helper. Every
 * screen is opened through open, which passes an image address under the extra url.
 */
package dornetra.punjabivideo.whatsappstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prabhas.actor.photos.hd.R;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest extends AppTest {

    /**
     * setup drives the activity through create, start and resume, so whatever it does on opening
     * has run by the time this returns.
     */
    static ImageViewActivity open(String name) {
        Intent intent = new Intent().putExtra("url", base + "/images/" + name);
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    @Test
    public void previewShowsTheImageOrNotAndHidesTheSpinner() throws Exception {
        // missing.png is not in the folder, so the server answers 404 and the load fails.
        for (String name : new String[] {"prabhas-actor-1.png", "missing.png"}) {
            ImageViewActivity activity = open(name);
            final View progress = activity.findViewById(R.id.progress);
            // The spinner must hide whether the load succeeds or fails.
            await(() -> progress.getVisibility() == View.GONE);
            // The drawable must be null exactly when the image was missing.
            assertEquals(name.equals("missing.png"), ((ImageView) activity.findViewById(R.id.image_preview)).getDrawable() == null);
        }
    }

    @Test
    public void asksForStorageOnlyWithoutIt() {
        // The app starts without the permission, so opening asks for exactly
        // WRITE_EXTERNAL_STORAGE.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(open("prabhas-actor-1.png")).getLastRequestedPermission().requestedPermissions);
        // Once the permission is granted, a newly opened screen makes no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(open("prabhas-actor-1.png")).getLastRequestedPermission());
    }

    @Test
    public void downloadSavesTheImageOrSaysItWentWrong() throws Exception {
        ImageViewActivity activity = open("prabhas-actor-2.png");
        // Clicking starts the download. The toast comes only when it ends, so the test waits for
        // one.
        activity.findViewById(R.id.tv_download).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Save to Photo Browser Folder", ShadowToast.getTextOfLatestToast());
        // A finished download leaves the bar full.
        assertEquals(100, activity.progressBar.getProgress());
        // The saved file must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/images/prabhas-actor-2.png").toPath()),
                Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Photo Browser/prabhas-actor-2.png").toPath()));

        final ProgressBar bar = open("missing.png").progressBar;
        // Set to 50 first, so the checks below prove that a failure resets the bar to 0 and turns
        // off indeterminate mode.
        bar.setProgress(50);
        ((View) bar.getParent()).findViewById(R.id.tv_download).performClick();
        // The earlier success toast may still be the latest, so this waits for the failure text
        // itself.
        await(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, bar.getProgress());
        assertFalse(bar.isIndeterminate());
    }

    @Test
    public void supportShowsThanks() {
        // There is no wait, because the toast appears during the click.
        open("prabhas-actor-1.png").findViewById(R.id.tv_ads).performClick();
        assertEquals("Thanks For Supporting!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sixBannerPagesMoveOnEveryFiveSecondsAndWrapUntilLeft() throws Exception {
        ImageViewActivity activity = open("prabhas-actor-1.png");
        assertEquals(6, activity.viewPager.getAdapter().getCount());
        // Starts from the last of the six pages, to see the wrap.
        activity.currentPage = 5;
        // The paging runs on real time, so the test sleeps past each 5 s step and then idles the
        // looper to run what was posted.
        Thread.sleep(5100);
        shadowOf(Looper.getMainLooper()).idle();
        // The first step shows page 5, the value set above.
        assertEquals(5, activity.viewPager.getCurrentItem());
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        // The next step wraps past the last page back to 0.
        assertEquals(0, activity.viewPager.getCurrentItem());
        // After onDestroy no further step may run, so the page must stay 0.
        activity.onDestroy();
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void fileNameIsTheLastSegmentWithoutQueryOrFragment() {
        // Query and fragment are cut off. An address with no path segment, an unparsable string or
        // null gives an empty name.
        assertEquals("a.png", ImageViewActivity.getFileNameFromUrl("http://example.org/x/a.png?s=1#top"));
        assertEquals("", ImageViewActivity.getFileNameFromUrl("http://example.org"));
        assertEquals("", ImageViewActivity.getFileNameFromUrl("not a url"));
        assertEquals("", ImageViewActivity.getFileNameFromUrl(null));
    }
}
