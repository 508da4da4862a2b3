/*
 * Lazily creates one instance. Its constructor fills the static service field by building a client
 * with HeaderInterceptor and a 20-second setting, then a service object over that client with
 * h_2.d() and UpdateConfig.BASE_URL. downloadApk gets an UpdateService from that object, requests
 * the given url, and hands each response body to callback.handleResponse in the consumer passed to
 * W1. It then subscribes a DownloadObserver that wraps the same callback.
 */
package app.update;

import f.a.b0;
import f.a.x0.g_2;

import h.f0;
import h.z;

import app.update.download.DownloadCallback;
import app.update.download.DownloadObserver;
import app.update.interceptor.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import l.n;
import l.q.a.h_2;
import l.s.w;
import l.s.x;

public class UpdateClient {

    private static UpdateClient instance;
    private static n service;

    private UpdateClient() {
        initClient();
    }

    private void initClient() {
        z client = new z.b_2()
                .a(new HeaderInterceptor())
                .g(20L, TimeUnit.SECONDS)
                .d();
        service = new n.b_2()
                .i(client)
                .a(h_2.d())
                .c(UpdateConfig.BASE_URL)
                .e();
    }

    public static UpdateClient getInstance() {
        if (instance == null) {
            instance = new UpdateClient();
        }
        return instance;
    }

    /**
     * 下载apk文件
     */
    public void downloadApk(String url, DownloadCallback callback){
        service.g(UpdateService.class)
               .fetchApk(url)
               .H5(f.a.d1.b_2.c())
               .Z3(f.a.d1.b_2.c())
               .W1(new g_2<f0>() {
                   @Override
                   public void accept(f0 responseBody) throws Exception {
                       callback.handleResponse(responseBody);
                   }
               })
               .Z3(f.a.s0.d.a_2.b())
               .d(new DownloadObserver<>(callback));
    }

    /**
     * 下载文件接口
     */
    public interface UpdateService{
        @l.s.f_2
        @w
        b0<f0> fetchApk(@x String url);
    }

}
