/*
 * Sends WeatherService requests, each address built by UrlFactory, to WeatherServer and blocks on
 * the first emission to check the parsed beans: point forecasts, stations, index, station
 * elements, warnings, paged products and the update check. The second test aims the service at a
 * closed local port and expects an IOException in onError.
 */
package app.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.util.AppContextUtil;
import app.common.util.DateUtils;
import app.config.ServerConfig;
import cn.com.cynovo.common_base.bean.AppUpdate;
import cn.com.cynovo.wuhantrafficmetero.bean.AnyPointWeather;
import cn.com.cynovo.wuhantrafficmetero.bean.ProductData;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherApiProviderTest {

    @Test
    public void callsReturnParsedBeansFromTheStub() {
        WeatherServer.ensureRunning();
        AppContextUtil.init(RuntimeEnvironment.getApplication());
        WeatherService api = WeatherApiProvider.getService();

        // 默认点(武昌)最近的格点是 114.3/30.5: 09时气温 9.4, 逐日7天
        List<AnyPointWeather.ElementlistBean> hours = api.getAnyPointWeather(UrlFactory.buildNwpUrl(1,
                "2026-12-16 08:00:00", ServerConfig.defaultLongitude, ServerConfig.defaultLatitude)).blockingFirst().getElementlist();
        // A one-hour step gives 24 entries starting one hour after the requested 08:00; the
        // 24-hour request below yields 7 daily entries.
        assertEquals(24, hours.size());
        assertEquals("2026-12-16 09:00:00", hours.get(0).getTimesession());
        // Index 1 of elementvalue is the value expected as 9.4 at 09:00; floats are compared
        // within 0.01.
        assertEquals(9.4f, hours.get(0).getElementvalue().get(1), 0.01f);
        assertEquals(7, api.getAnyPointWeather(UrlFactory.buildNwpUrl(24, "2026-12-16 20:00:00", 114.7, 30.9))
                .blockingFirst().getElementlist().size());

        assertEquals(7, api.getCountyStations().blockingFirst().size());
        assertEquals(45, api.getIndex(UrlFactory.buildIndexUrl("57496")).blockingFirst().Rows.get(0).getAQI());
        assertEquals(8, api.getMultiElement(UrlFactory.buildZdzUrl("2026-12-16 13:25:00")).blockingFirst().Rows.size());
        assertEquals("无预警信号", api.getWarn(UrlFactory.buildAlmtUrl()).blockingFirst().Rows.get(6).getSIGNALTYPE());

        // 最近7天的交通专报有13条: 第0页10条, 第1页3条从第11条起
        String end = DateUtils.formatDateTime(System.currentTimeMillis());
        // 86400000 ms per day times 7L is 604,800,000 ms, computed as a long, so the window is the
        // last seven days by the live clock.
        String start = DateUtils.formatDateTime(System.currentTimeMillis() - 86400000 * 7L);
        List<ProductData> page0 = api.getProductData(UrlFactory.buildWordListUrl("W_JTZB_JT", start, end, 10, 0)).blockingFirst().Rows;
        List<ProductData> page1 = api.getProductData(UrlFactory.buildWordListUrl("W_JTZB_JT", start, end, 10, 1)).blockingFirst().Rows;
        assertEquals(10, page0.size());
        assertEquals(3, page1.size());
        // With page size 10, page index 1 holds rows 11 to 13, the last 3 of 13, and its first row
        // number is 11.
        assertEquals(11, page1.get(0).getRN());
        // The image field joins two paths with "|", which split needs escaped since a bare | is
        // regex alternation; the first path must be a URL on the configured server.
        assertEquals(2, page0.get(0).getJPGFILEPATH().split("\\|").length);
        assertTrue(page0.get(0).getJPGFILEPATH().startsWith("http://" + ServerConfig.serverAddress + "/files/img/"));

        // 更新: 默认没有更高版本; 最新版本设为2后返回一行
        assertTrue(api.request(UrlFactory.buildSoftUpdateUrl()).blockingFirst().Rows.isEmpty());
        WeatherServer.setLatestVersion(2);
        try {
            AppUpdate update = api.request(UrlFactory.buildSoftUpdateUrl()).blockingFirst().Rows.get(0);
            assertEquals("1.1", update.getSOFTVERSION());
            assertTrue(update.getSOFTFILEPATH().endsWith(".apk"));
        } finally {
            // Restoring version 1 in finally leaves no newer version for later tests even when an
            // assertion above fails.
            WeatherServer.setLatestVersion(1);
        }
    }

    @Test
    public void downServerReachesOnError() throws Exception {
        int port;
        // Port 0 makes the system pick a free port; the socket closes at the end of the block, so
        // nothing listens there when the request is sent.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The error arrives asynchronously, so the latch waits up to 10 seconds and the first
        // assert fails if neither callback ran.
        CountDownLatch done = new CountDownLatch(1);
        WeatherApiProvider.getService().getWarn("http://127.0.0.1:" + port + "/api/almt/warn")
                .subscribe(response -> done.countDown(), e -> {
                    error.set(e);
                    done.countDown();
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(error.get() instanceof IOException);
    }
}
