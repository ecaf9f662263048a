/*
 * Shows one image from the launching intent's "url" extra and lets the user save it to a folder on
 * external storage. Glide loads the preview while a spinner shows until the load ends. The
 * download button builds a request from the com.c classes, links its callbacks to progressBar and
 * toasts, registers it in a queue and submits it. A ViewPager of six banner fragments advances
 * every 5 seconds through a Timer whose task posts to a main-thread Handler, and onDestroy cancels
 * that timer. Back exits only on a second press within 2000 ms.
 */
package dornetra.punjabivideo.whatsappstatus;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.c.b.e;
import com.c.e.b_2;
import com.c.e_2;
import com.c.f_2;
import com.c.g.a_2$1;
import com.c.g_2;
import com.c.k;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import prabhas.actor.photos.hd.R;

import dornetra.punjabivideo.whatsappstatus.AdFragments.FbBannerFragment;
import dornetra.punjabivideo.whatsappstatus.AdFragments.StartAppBannerFragment;
import dornetra.punjabivideo.whatsappstatus.AdFragments.TitledFragmentAdapter;
import dornetra.punjabivideo.whatsappstatus.Utils.Global;

public class ImageViewActivity extends AppCompatActivity {


    /**
     * Read once in onCreate and shared by the preview load, the download request and
     * getFileNameFromUrl, which takes the saved file's name from it.
     */
    String imageUrl;

    ImageView downloadButton;
    ProgressBar progressBar;
    TextView adsTextView;
    /**
     * Set by the first back press and cleared by a task posted 2000 ms later; only while it is
     * true does a back press close the activity.
     */
    boolean backPressedOnce = false;

    /**
     * The first auto-scroll runs 5000 ms after onCreate, and later ones follow every pollPeriod
     * (5000 ms).
     */
    final long pollDelay = 5000L;

    final long pollPeriod = 5000L;
    Timer timer;
    ViewPager viewPager;

    /**
     * Index of the next page to show; it wraps to 0 on reaching pageCount, so pageCount must equal
     * the six fragments added to pagerAdapter.
     */
    int currentPage = 0;
    int pageCount = 6;

    private TitledFragmentAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_view_activity);
        // Lets this screen show over the lock screen, dismiss the keyguard and turn the screen on,
        // and keeps it on while visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        imageUrl = getIntent().getStringExtra("url");

        downloadButton = findViewById(R.id.tv_download);
        progressBar = findViewById(R.id.progressBarOne);
        adsTextView = findViewById(R.id.tv_ads);

        ImageView imageView = findViewById(R.id.image_preview);

        final ProgressBar previewProgress = findViewById(R.id.progress);
        // Asks for storage write access only when it is not granted and the platform says no
        // rationale is due; once that call returns true, this code shows no prompt.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);

            }
        }


        DrawableTypeRequest<String> request = Glide
                .with(this)
                .load(imageUrl);
        // Both callbacks only hide the preview spinner and return false, so Glide still handles
        // the target as usual on success or error.
        request.listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        previewProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                            boolean isFromMemoryCache, boolean isFirstResource) {
                        previewProgress.setVisibility(View.GONE);
                        return false;
                    }
                });

        request.into(imageView);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getApplicationContext();
                g_2.a_2 builder = new g_2.a_2();
                builder.a = 30000;
                builder.b = 30000;
                g_2 configuration = new g_2(builder);
                com.c.e.a_2 downloadSettings = com.c.e.a_2.a();
                downloadSettings.a = configuration.a;
                downloadSettings.b = configuration.b;
                downloadSettings.c = configuration.c;
                downloadSettings.d = configuration.d;
                downloadSettings.e = configuration.e ? new com.c.b.a_2(context) : new e();
                if (configuration.e) {
                    com.c.a.a_2.a().a.b().execute(new a_2$1());
                }

                b_2.a();

                // Files go to a folder named by the app_name string under the external storage
                // root; mkdirs also creates any missing parent folders.
                File destinationDirectory = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
                if (!destinationDirectory.exists()) {
                    destinationDirectory.mkdirs();
                }
                String directoryPath = destinationDirectory.getAbsolutePath();


                // The bar spins in blue until the first progress or start callback switches it to
                // a determinate bar.
                progressBar.setIndeterminate(true);
                progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);



                String fileName = getFileNameFromUrl(imageUrl);

                com.c.f.b_2 dm = new com.c.f.b_2(imageUrl,
                        directoryPath,
                        fileName);

                com.c.f.a_2 downloadRequest = new com.c.f.a_2(dm);
                downloadRequest.n = new f_2() {
                            @Override
                            public void a() {

                                progressBar.setIndeterminate(false);
                            }
                        };
                downloadRequest.o = new com.c.d_2() {};
                downloadRequest.p = new com.c.b_2() {};
                downloadRequest.l = new e_2() {
                            @Override
                            public void a(com.c.i progress) {
                                // Multiplying before dividing keeps the long result from
                                // truncating: a = 250 and b = 1000 give 25000 / 1000 = 25, whereas
                                // dividing first would give 0.
                                long percentage = progress.a * 100L / progress.b;
                                progressBar.setProgress((int) (percentage));

                                progressBar.setIndeterminate(false);
                            }
                        };
                // a() tells the user where the file was saved; b() shows an error and resets the
                // bar to 0 so a new download starts clean.
                downloadRequest.m = new com.c.c_2() {
                            @Override
                            public void a() {
                                Toast.makeText(getApplicationContext(), "Save to " + getString(R.string.app_name) + " Folder", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void b() {
                                Toast.makeText(getApplicationContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                                progressBar.setProgress(0);
                                progressBar.setIndeterminate(false);

                            }
                        };

                // register the request with the queue and submit it for execution
                downloadRequest.q = com.c.g.a_2.a(downloadRequest.b, downloadRequest.c, downloadRequest.d);
                b_2 queue = b_2.b();
                // The request is stored in the queue's map under the key q, which is built from
                // its b, c and d fields.
                queue.a.put(downloadRequest.q, downloadRequest);
                downloadRequest.s = k.a;
                // Each submitted request gets the next value of the queue's shared counter, so
                // later clicks get higher numbers.
                downloadRequest.e = queue.b.incrementAndGet();
                downloadRequest.f = com.c.a.a_2.a().a.a().submit(new com.c.e.c_2(downloadRequest));
            }
        });


        // Shows a StartApp ad, then the ad from Global.setFbInter, then a thank-you toast.
        adsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                StartAppAd.showAd(getApplicationContext());

                Global.setFbInter(getApplicationContext());

                Toast.makeText(ImageViewActivity.this, "Thanks For Supporting!!!!", Toast.LENGTH_SHORT).show();


            }
        });












        viewPager = findViewById(R.id.viewpager);

        // Six pages alternate between the two banner fragment types; adding or removing one means
        // changing pageCount too.
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new StartAppBannerFragment(), "Google");
        pagerAdapter.addFragment(new FbBannerFragment(), "AppLovin");

        pagerAdapter.addFragment(new StartAppBannerFragment(), "Google");
        pagerAdapter.addFragment(new FbBannerFragment(), "AppLovin");
        pagerAdapter.addFragment(new StartAppBannerFragment(), "Google");
        pagerAdapter.addFragment(new FbBannerFragment(), "AppLovin");



        viewPager.setAdapter(pagerAdapter);

        final Handler handler = new Handler();
        final Runnable task = new Runnable() {



            @Override
            public void run() {
                // Post-increment shows the index held before the step, so pages go 0, 1, … 5; when
                // currentPage reaches 6 it is reset and the cycle starts again at 0.
                if (currentPage == pageCount) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        // The TimerTask runs off the main thread, so it posts task through handler, which was
        // created on the main thread, before the ViewPager is touched.
        timer = new Timer(); 				// This will create a new Thread
        timer.schedule(new TimerTask() {
            public void run() {
                handler.post(task);
            }
        }, pollDelay, pollPeriod);







    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }


        // The first press shows the Global back ad and a hint toast and arms backPressedOnce for
        // 2000 ms.
        Global.setBackAds(getApplicationContext());


        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_LONG).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }





    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onDestroy() {
        // Stops the timer so no more page changes are posted for a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }



    /**
     * Returns "" for null, for a malformed URL, or for a URL ending in its host with no path.
     * Otherwise it returns the text after the last slash, cut at the query or fragment: for a path
     * like /a/b/pic.jpg?x=1#top the result is "pic.jpg".
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }

        try {
            URL resource = new URL(url);
            String host = resource.getHost();
            if (host.length() > 0 && url.endsWith(host)) {
                // a URL that ends with its host has no file name
                return "";
            }
        } catch(MalformedURLException e) {
            return "";
        }

        // The last slash is searched only in the part before the first ? or #, so a slash inside a
        // query such as ?next=/c/d does not move the start.
        int startIndex = url.split("[?#]")[0].lastIndexOf('/') + 1;
        int length = url.length();

        // find end index for ?
        int endIndex = url.lastIndexOf('?');
        if (endIndex == -1) {
            endIndex = length;
        }

        // check if there is URL fragment
        int hashIndex = url.lastIndexOf('#');
        // With both a query and a fragment, the earlier of the two ends the name: in
        // pic.jpg?x=1#top the ? comes first.
        if (hashIndex != -1) {
            endIndex = Math.min(endIndex, hashIndex);
        }

        return url.substring(startIndex, endIndex);
    }
}
