package app.data.api;

import java.util.List;

import cn.com.cynovo.common_base.bean.AppUpdate;
import cn.com.cynovo.wuhantrafficmetero.bean.AnyPointWeather;
import cn.com.cynovo.wuhantrafficmetero.bean.BaseResponse;
import cn.com.cynovo.wuhantrafficmetero.bean.Index;
import cn.com.cynovo.wuhantrafficmetero.bean.IndexStation;
import cn.com.cynovo.wuhantrafficmetero.bean.MultiElement;
import cn.com.cynovo.wuhantrafficmetero.bean.ProductData;
import cn.com.cynovo.wuhantrafficmetero.bean.Warn;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 气象数据接口, 带完整url的请求由 UrlFactory 生成地址
 */
public interface WeatherService {
    /**
     * 软件更新检测
     */
    @GET
    Observable<BaseResponse<AppUpdate>> request(@Url String url);

    /**
     * 任意点预报
     */
    @GET
    Observable<AnyPointWeather> getAnyPointWeather(@Url String url);

    /**
     * 县级生活指数站
     */
    @GET("api/index/stations")
    Observable<List<IndexStation>> getCountyStations();

    /**
     * 生活指数
     */
    @GET
    Observable<BaseResponse<Index>> getIndex(@Url String url);

    /**
     * 自动站实况
     */
    @GET
    Observable<BaseResponse<MultiElement>> getMultiElement(@Url String url);

    /**
     * 预警信号
     */
    @GET
    Observable<BaseResponse<Warn>> getWarn(@Url String url);

    /**
     * 文字产品
     */
    @GET
    Observable<BaseResponse<ProductData>> getProductData(@Url String url);
}
