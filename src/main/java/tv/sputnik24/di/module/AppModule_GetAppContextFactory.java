package tv.sputnik24.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call$Factory;
import okhttp3.HttpUrl;
import okhttp3.HttpUrl$Builder;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient$Builder;

import okio.Okio;
import okio.Segment$Companion;

import retrofit2.BuiltInConverters;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.Retrofit$1;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.sputnik24.remote.ApiEndpoints;
import tv.sputnik24.remote.RestClient;
import tv.sputnik24.remote.RestClient$$ExternalSyntheticLambda0;
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl$Settings;

/**
 * One Factory class serves several bindings, and classId picks which one. 0 returns the module's
 * Application, 1 returns the shared ApiEndpoints proxy, and any other value returns a new
 * ChatSocketImpl$Settings. The module must have the type that the chosen case casts to, or get()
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
                Segment$Companion companion = (Segment$Companion) obj;
                companion.getClass();
                // Builds the API client once and keeps it in RestClient.instance
                RestClient restClient = RestClient.instance;
                if (restClient == null) {
                    restClient = new RestClient();
                    OkHttpClient$Builder builder = new OkHttpClient$Builder();
                    RestClient$$ExternalSyntheticLambda0 interceptor = new RestClient$$ExternalSyntheticLambda0(restClient);
                    // The interceptor captures this restClient, so it acts on the same instance
                    // that is stored below.
                    builder.interceptors.add(interceptor);
                    OkHttpClient okHttpClient = new OkHttpClient(builder);
                    Retrofit builder2 = new Retrofit();
                    HttpUrl$Builder builder3 = new HttpUrl$Builder();
                    builder3.parse$okhttp(null, System.getProperty("tv.api.url", "https://api.tvservice.example/api/"));
                    HttpUrl build = builder3.build();
                    List list = build.pathSegments;
                    // A base URL that ends in a slash has an empty last path segment, which
                    // relative endpoint paths need to resolve under it. For example, ".../api/"
                    // gives ["api", ""], while ".../api" gives ["api"] and throws.
                    if (!"".equals(list.get(list.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + build);
                    }
                    builder2.baseUrl = build;
                    builder2.callFactory = okHttpClient;
                    Gson gson = new Gson();
                    GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gson);
                    List list2 = builder2.converterFactories;
                    list2.add(gsonConverterFactory);
                    if (((HttpUrl) builder2.baseUrl) == null) {
                        throw new IllegalStateException("Base URL required.");
                    }
                    // The plain OkHttpClient is used only when callFactory is unset. Here it was
                    // set above, so calls go through the client that carries the interceptor.
                    Call$Factory factory = (Call$Factory) builder2.callFactory;
                    if (factory == null) {
                        factory = new OkHttpClient();
                    }
                    Executor executor = (Executor) builder2.callbackExecutor;
                    Object obj2 = builder2.serviceMethodCache;
                    if (executor == null) {
                        // No callback executor was set, so callbacks run on the platform default.
                        executor = ((Platform) obj2).defaultCallbackExecutor();
                    }
                    Executor executor2 = executor;
                    List list3 = builder2.callAdapterFactories;
                    ArrayList arrayList = new ArrayList(list3);
                    Platform platform = (Platform) obj2;
                    platform.getClass();
                    DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor2);
                    boolean z = platform.hasJava8Types;
                    // Adapters are tried in list order. Added ones come first and the default
                    // adapter comes last.
                    arrayList.addAll(z ? Arrays.asList(CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory) : Collections.singletonList(defaultCallAdapterFactory));
                    // The capacity covers built-ins, the added converters and the optional one.
                    // With one Gson converter and Java 8 types that is 1 + 1 + 1 = 3.
                    ArrayList arrayList2 = new ArrayList(list2.size() + 1 + (z ? 1 : 0));
                    BuiltInConverters builtInConverters = new BuiltInConverters();
                    builtInConverters.checkForKotlinUnit = true;
                    // Built-in converters go first so the Gson converter, which accepts any type,
                    // cannot override them.
                    arrayList2.add(builtInConverters);
                    arrayList2.addAll(list2);
                    arrayList2.addAll(z ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                    Retrofit retrofit = new Retrofit(factory, (HttpUrl) builder2.baseUrl, Collections.unmodifiableList(arrayList2), Collections.unmodifiableList(arrayList), executor2, builder2.validateEagerly);
                    if (!ApiEndpoints.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // This walks ApiEndpoints and every super-interface. A type parameter on any
                    // of them rejects the whole API.
                    ArrayDeque arrayDeque = new ArrayDeque(1);
                    arrayDeque.add(ApiEndpoints.class);
                    while (!arrayDeque.isEmpty()) {
                        Class cls = (Class) arrayDeque.removeFirst();
                        if (cls.getTypeParameters().length != 0) {
                            StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                            sb.append(cls.getName());
                            if (cls != ApiEndpoints.class) {
                                sb.append(" which is an interface of ");
                                sb.append(ApiEndpoints.class.getName());
                            }
                            throw new IllegalArgumentException(sb.toString());
                        }
                        Collections.addAll(arrayDeque, cls.getInterfaces());
                    }
                    // When validateEagerly is true, every method is parsed now, so annotation
                    // errors show at startup instead of on the first call. Static methods and,
                    // with Java 8 types, default methods have no HTTP mapping and are skipped.
                    if (retrofit.validateEagerly) {
                        Platform platform2 = Platform.PLATFORM;
                        for (Method method : ApiEndpoints.class.getDeclaredMethods()) {
                            if ((!platform2.hasJava8Types || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadServiceMethod(method);
                            }
                        }
                    }
                    restClient.api = (ApiEndpoints) Proxy.newProxyInstance(ApiEndpoints.class.getClassLoader(), new Class[]{ApiEndpoints.class}, new Retrofit$1(retrofit));
                    // The instance is published only after api is set, so a stored instance always
                    // carries a proxy.
                    RestClient.instance = restClient;
                }
                ApiEndpoints api = restClient.api;
                Okio.checkNotNull(api);
                return api;
            default:
                Segment$Companion companion2 = (Segment$Companion) obj;
                companion2.getClass();
                Segment$Companion companion3 = RestClient.Companion_2;
                // A new object is returned on every call, unlike case 1, which reuses one client.
                return new ChatSocketImpl$Settings();
        }
    }
}
