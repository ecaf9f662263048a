/*
 * Builds the Retrofit client for the search service, optionally sending every request to another
 * server, and triggers the two full-screen ads. Each call to initRetrofit makes a fresh client and
 * reads the system property at that moment, so a property set later affects only clients built
 * afterwards.
 */
package dornetra.punjabivideo.whatsappstatus.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import prabhas.actor.photos.hd.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The search service and the ads. The property "search.server" (http://HOST:PORT) sends searches there. */
public class Global {

    /**
     * The context is not used. Replies are delivered on the main thread through the executor
     * below.
     */
    public static ApiInterface initRetrofit(Context context) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        String server = System.getProperty("search.server");
        if (server != null) {
            // HttpUrl.get throws IllegalArgumentException if the property is not a valid http or
            // https URL.
            final HttpUrl to = HttpUrl.get(server);
            client.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    HttpUrl url = chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
                    // As an application interceptor this runs before OkHttp fills in the Host
                    // header, so that header follows the rewritten address.
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }
            });
        }
        // Retrofit needs a base address even though each call passes a full one through @Url. A
        // relative @Url would resolve against it.
        return new Retrofit.Builder()
                .baseUrl("https://www.pinterest.com/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main thread, as on Android; a plain JVM (Robolectric) would use OkHttp's.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Each callback is posted to the main looper. Under a paused looper in
                        // tests it runs only when the looper is idled.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build()
                .create(ApiInterface.class);
    }

    /** The ad shown on the first BACK. */
    public static void setBackAds(Context context) {
        StartAppAd.showAd(context);
    }

    /** Loads the Facebook interstitial and shows it once loaded. */
    public static void setFbInter(Context context) {
        // A new ad object is made on every call, using the placement id from the string resource
        // fb_inter_id.
        final InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_inter_id));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads. With no error callback, a failed load shows
                // nothing and is not retried.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }
}
