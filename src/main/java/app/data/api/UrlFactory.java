/*
 * Builds absolute request URLs under ServerConfig.baseUrl for each endpoint. String parameters are
 * percent-encoded with encode, while numbers are appended as Java prints them. The results are
 * passed to the WeatherService methods that take a full @Url.
 */
package app.data.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.common.util.AppContextUtil;
import app.config.ServerConfig;

/**
 * 生成各接口的完整请求地址
 */
public class UrlFactory {

    /**
     * Uses form-style encoding, so a space becomes + and a character like 中 becomes its UTF-8
     * bytes in %XX form; UTF-8 is always supported, so the fallback that returns the raw value is
     * not normally reached.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * 软件更新检测, 带上本应用的版本号
     */
    public static String buildSoftUpdateUrl() {
        Context context = AppContextUtil.getContext();
        // These defaults are sent when the package lookup fails: versionCode 0 and an empty
        // versionName.
        int versionCode = 0;
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ServerConfig.baseUrl + "api/soft/update?platform=android&versionCode=" + versionCode
                + "&versionName=" + encode(versionName);
    }

    /**
     * 任意点预报, hours为1取逐小时, 为24取逐日
     */
    public static String buildNwpUrl(int hours, String queryTime, double lon, double lat) {
        // lon and lat go through Double.toString, so the default 114.3162 appears unchanged, while
        // very small magnitudes such as 0.0001 would print in exponent form as 1.0E-4.
        return ServerConfig.baseUrl + "api/nwp/anypoint?hours=" + hours + "&time=" + encode(queryTime)
                + "&lon=" + lon + "&lat=" + lat;
    }

    /**
     * 指数站的生活指数
     */
    public static String buildIndexUrl(String stationCode) {
        return ServerConfig.baseUrl + "api/index?stationCode=" + encode(stationCode);
    }

    /**
     * 自动站实况
     */
    public static String buildZdzUrl(String time) {
        return ServerConfig.baseUrl + "api/zdz/multielement?time=" + encode(time);
    }

    /**
     * 预警信号
     */
    public static String buildAlmtUrl() {
        return ServerConfig.baseUrl + "api/almt/warn";
    }

    /**
     * 文字产品列表, pageIndex从0开始
     */
    public static String buildWordListUrl(String productCode, String startDate, String endDate, int pageSize, int pageIndex) {
        // Every text parameter is encoded, so dates that contain spaces or colons stay inside a
        // single query value.
        return ServerConfig.baseUrl + "api/word/list?productCode=" + encode(productCode)
                + "&startDate=" + encode(startDate) + "&endDate=" + encode(endDate)
                + "&pageSize=" + pageSize + "&pageIndex=" + pageIndex;
    }
}
