package d;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Stand-in: the HTTP library's call, handing on to Retrofit, with callbacks on the main thread. */
public class b_2<T> {

    private final Call<T> call;
    private final Handler main = new Handler(Looper.getMainLooper());

    b_2(Call<T> call) {
        this.call = call;
    }

    public void a(final d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(b_2.this, new l<T>(response.body()));
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(b_2.this, t);
                    }
                });
            }
        });
    }

    /** Lets a Retrofit interface method return b_2. */
    public static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) {
                return null;
            }
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return getParameterUpperBound(0, (ParameterizedType) returnType);
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new b_2<Object>(call);
                }
            };
        }
    }
}
