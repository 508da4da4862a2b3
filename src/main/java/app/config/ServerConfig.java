/*
 * Holds the default map position and the data server address; baseUrl is built once when the class
 * loads, so the system property must be set before ServerConfig is first used.
 */
package app.config;

/**
 * 服务器配置
 */
public class ServerConfig {
    /**
     * 默认位置: 武汉市武昌区
     */
    public static final double defaultLongitude = 114.3162;
    public static final double defaultLatitude = 30.5545;

    /**
     * 数据服务器地址(host:port), 系统属性 weather.server 可改指其他服务器
     */
    public static final String serverAddress = System.getProperty("weather.server", "203.0.113.10:50001");

    public static final String baseUrl = "http://" + serverAddress + "/";
}
