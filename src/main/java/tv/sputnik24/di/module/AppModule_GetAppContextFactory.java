package tv.sputnik24.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.sputnik24.remote.ApiEndpoints;
import tv.sputnik24.remote.RestClient;
import tv.sputnik24.remote.RestClientInterceptor;
import tv.sputnik24.remote.datasource.socket.Settings;

/**
 * One Factory class serves several bindings, and classId picks which one. 0 returns the module's
 * Application, 1 returns the shared ApiEndpoints proxy, and any other value returns a new
 * socket Settings. The module must have the type that the chosen case casts to, or get()
 * throws ClassCastException.
 */
public final class AppModule_GetAppContextFactory implements Factory {
    public final int classId;
    public final Object module;

    public AppModule_GetAppContextFactory(Object module, int classId) {
        this.classId = classId;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        Object obj = this.module;
        switch (i) {
            case 0:
                Application application = ((AppModule) obj).application;
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return application;
            case 1:
                NetworkModule companion = (NetworkModule) obj;
                companion.getClass();
                // Builds the API client once and keeps it in RestClient.instance
                RestClient restClient = RestClient.instance;
                if (restClient == null) {
                    restClient = new RestClient();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    RestClientInterceptor interceptor = new RestClientInterceptor(restClient);
                    // The interceptor captures this restClient, so it acts on the same instance
                    // that is stored below.
                    builder.addInterceptor(interceptor);
                    // The base URL must end in a slash, which relative endpoint paths need to
                    // resolve under it; Retrofit's builder checks that.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("tv.api.url", "https://api.tvservice.example/api/"))
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .build();
                    restClient.api = retrofit.create(ApiEndpoints.class);
                    // The instance is published only after api is set, so a stored instance always
                    // carries a proxy.
                    RestClient.instance = restClient;
                }
                ApiEndpoints api = restClient.api;
                Intrinsics.checkNotNull(api);
                return api;
            default:
                NetworkModule companion2 = (NetworkModule) obj;
                companion2.getClass();
                // A new object is returned on every call, unlike case 1, which reuses one client.
                return new Settings();
        }
    }
}
