/*
 * One GET whose whole address the caller passes through @Url, with three headers taken from the
 * arguments. The reply is converted to MyData.
 */
package dornetra.punjabivideo.whatsappstatus.Utils;

import dornetra.punjabivideo.whatsappstatus.model.MyData;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/** The search service. */
public interface ApiInterface {
    @GET
    Call<MyData> getVideo(@Header("X-APP-VERSION") String appVersion, @Header("X-Pinterest-AppState") String appState,
            @Header("X-Requested-With") String requestedWith, @Url String url);
}
