/*
 * Lazily builds one Retrofit-backed WeatherService with Gson conversion. Its RxJava 2 observables
 * subscribe on the io scheduler, so callers only need observeOn to come back to the main thread.
 */
package app.data.api;

import app.config.ServerConfig;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供唯一的 WeatherService, 请求在io线程执行
 */
public class WeatherApiProvider {
    private static WeatherService service;

    public static synchronized WeatherService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ServerConfig.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(WeatherService.class);
        }
        return service;
    }
}
