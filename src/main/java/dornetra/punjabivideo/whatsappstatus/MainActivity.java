/*
 * Shows image search results in a two-column grid, loaded page by page through the Retrofit
 * service from Global.initRetrofit. onCreate sends the first query with an empty bookmarks list,
 * builds dpAdapter from the reply and saves the returned bookmark in PreferenceManager. Each
 * scroll-triggered load sends that saved bookmark, saves the new one and appends the results to
 * dpAdapter, which only the first reply creates. loadingLayout covers later pages and
 * initialLoadingLayout covers the first page. Back exits only on a second press within 2000 ms.
 */
package dornetra.punjabivideo.whatsappstatus;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Random;

import prabhas.actor.photos.hd.R;

import dornetra.punjabivideo.whatsappstatus.Adapter.DpAdapter;
import dornetra.punjabivideo.whatsappstatus.Adapter.GuidesAdapter;
import dornetra.punjabivideo.whatsappstatus.Utils.EndlessRecyclerViewScrollListener;
import dornetra.punjabivideo.whatsappstatus.Utils.Global;
import dornetra.punjabivideo.whatsappstatus.Utils.PreferenceManager;
import dornetra.punjabivideo.whatsappstatus.model.Guides;
import dornetra.punjabivideo.whatsappstatus.model.MyData;
import dornetra.punjabivideo.whatsappstatus.model.Results;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    /**
     * Inserted as the query value in the request data of both the first and the load-more
     * requests.
     */
    public static String searchQuery = "prabhas actor";

    ArrayList<Results> results = new ArrayList<>();

    ArrayList<Guides> guides = new ArrayList<>();

    Random random = new Random();


    /**
     * These three strings are passed, in this order, as the first three arguments of every
     * getVideo call.
     */
    String requestToken = "798637f";
    String requestStatus = "active";
    String requestedWith = "XMLHttpRequest";

    RecyclerView recyclerView;
    RecyclerView recyclerView2;



    DpAdapter dpAdapter;
    GuidesAdapter guidesAdapter;
    LinearLayout loadingLayout;
    LinearLayout initialLoadingLayout;

    boolean backPressedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, getString(R.string.start_app_aduint), false);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_main);

        loadingLayout = findViewById(R.id.pb);
        initialLoadingLayout = findViewById(R.id.pb1);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView2 = findViewById(R.id.recycler_view2);

        // Two columns; GridSpanLookup decides how many of them each item spans.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setSpanSizeLookup(new GridSpanLookup());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclerView2.setLayoutManager(mLayoutManager2);

        // On API 24 and up, the main thread's StrictMode policy is set to permit everything; any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        guides = new ArrayList<>();
        guidesAdapter = new GuidesAdapter(guides, MainActivity.this);


        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            // Same request as the first page, but the bookmarks array holds the cursor saved by
            // the previous reply, so the server returns the following page.
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list


                String url = "https://www.pinterest.com/resource/BaseSearchResource/get/?data={\"options\": {\n                    \"query\": \"" + searchQuery + "\",\n                    \"bookmarks\": [ " + PreferenceManager.getNextCursor() + "],\n                    \"scope\": \"pins\"\n                }}";

                Call<MyData> call;

                try {
                    loadingLayout.setVisibility(LinearLayout.VISIBLE);
                    call = Global.initRetrofit(MainActivity.this).getVideo(requestToken, requestStatus, requestedWith, url);
                    call.enqueue(new Callback<MyData>() {
                        @Override
                        public void onResponse(Call<MyData> call, Response<MyData> response) {

                            final MyData data = response.body();
                            try {

                                // These bare calls throw when the error objects are absent; the
                                // catch then routes the reply to onFailure, which hides the
                                // loader.
                                data.getResourceResponse().getErrorObject();
                                data.getResourceResponse().getResourceErrorObject();
                                String errorMessage = (String) data.getResourceResponse().getErrorObject().getMessage();
                                String resourceErrorCode = (String) data.getResourceResponse().getResourceErrorObject().getCode();
                                Log.e("errorMessage", String.valueOf(errorMessage));
                                // The cursor is advanced only when the error code lacks "Empty"
                                // and the message is null; otherwise, or when the reply can't be
                                // read, the loader hides at once.
                                if (resourceErrorCode.contains("Empty") || (errorMessage != null)) {
                                    hideLoadingLayout();
                                } else {

                                    // After a successful page, the loader stays visible for
                                    // another 2000 ms before hiding.
                                    Runnable hideLater = new Runnable() {
                                        public void run() {
                                            hideLoadingLayout();
                                        }
                                    };
                                    Handler h = new Handler();
                                    h.postDelayed(hideLater, 2000);
                                    // The new cursor is saved before the results are appended, so
                                    // the next onLoadMore asks for the page after this one.
                                    PreferenceManager.setNextCursor(data.getResourceResponse().getBookmark().toString());
                                    // Appends to the list held by the adapter, which exists only
                                    // after the first-page reply arrived.
                                    dpAdapter.results.addAll(data.getResourceResponse().getData().getResults());
                                    dpAdapter.notifyDataSetChanged();

                                }


                            } catch (Exception e) {
                                // Calls this callback's own onFailure so any parse error only
                                // hides the loader.
                                onFailure(call, e);
                            }
                        }

                        @Override
                        public void onFailure(Call<MyData> call, Throwable th) {
                            hideLoadingLayout();
                        }
                    });
                } catch (Exception e) {
                }
            }
        });


        // The empty bookmarks array requests the first page of results.
        String url = "https://www.pinterest.com/resource/BaseSearchResource/get/?data={\"options\": {\n                    \"query\": \"" + searchQuery + "\",\n                    \"bookmarks\": [ ],\n                    \"scope\": \"pins\"\n                }}";

        Call<MyData> call;
        call = Global.initRetrofit(MainActivity.this).getVideo(requestToken, requestStatus, requestedWith, url);

        initialLoadingLayout.setVisibility(LinearLayout.VISIBLE);
        results.clear();
        call.enqueue(new Callback<MyData>() {
            @Override
            public void onResponse(Call<MyData> call, Response<MyData> response) {

                final MyData data = response.body();
                try {
                    // Hidden before parsing, so the first-page loader goes away even when the
                    // reply can't be read.
                    hideInitialLayout();

                    dpAdapter = new DpAdapter(data.getResourceResponse().getData().getResults(), MainActivity.this);
                    // This bookmark is the cursor that the first onLoadMore sends.
                    PreferenceManager.setNextCursor(data.getResourceResponse().getBookmark().toString());
                    // Throws when the error object is missing; then the adapter is created but
                    // never attached, and onFailure shows the error toast.
                    data.getResourceResponse().getErrorObject().getMessage();
                    recyclerView.setAdapter(dpAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<MyData> call, Throwable th) {
                // Also reached from the catch above, so any unreadable first reply ends with the
                // loader hidden and a toast.
                hideInitialLayout();
                Toast.makeText(MainActivity.this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });





    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }


        // The first press shows the Global back ad and a hint; a second press within 2000 ms
        // exits.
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



    /**
     * Hides the load-more indicator; both the success path (after its delay) and onFailure use it.
     */
    final void hideLoadingLayout() {
        loadingLayout.setVisibility(LinearLayout.GONE);
    }

    /**
     * Hides the first-page indicator; called on every first-page outcome.
     */
    final void hideInitialLayout() {
        initialLoadingLayout.setVisibility(LinearLayout.GONE);
    }

}
