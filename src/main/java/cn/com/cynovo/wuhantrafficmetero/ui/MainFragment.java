/*
 * Drives the home screen: it gets one location fix, keeps it inside Wuhan, and stores it in the
 * shared MyApp.location. refreshAll then fires five independent requests (hourly forecast, current
 * observations, life index, seven-day forecast and warnings) that read those coordinates and fill
 * the binding's views on the main thread. A pull-down refresh or a place picked in the chooser
 * screen updates MyApp.location and calls refreshAll again. The location client is created in init
 * before its first use and released in onDestroy.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lib.base.common.OnItemClickListener;
import app.common.net.CallbackObserver;
import app.common.util.DateUtils;
import app.common.util.ScreenUtils;
import app.common.util.StringUtils;
import app.common.util.ToastUtil;
import app.common.util.WeatherUtils;
import app.config.LunarCalendar;
import app.config.ServerConfig;
import app.data.api.UrlFactory;
import app.data.api.WeatherApiProvider;
import app.data.api.WeatherService;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.bean.HourWeatherBean;
import cn.com.cynovo.common_base.bean.WeekWeatherBean;
import cn.com.cynovo.wuhantrafficmetero.MyApp;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.WarnAdapter;
import cn.com.cynovo.wuhantrafficmetero.bean.AnyPointWeather;
import cn.com.cynovo.wuhantrafficmetero.bean.BaseResponse;
import cn.com.cynovo.wuhantrafficmetero.bean.Index;
import cn.com.cynovo.wuhantrafficmetero.bean.IndexStation;
import cn.com.cynovo.wuhantrafficmetero.bean.MultiElement;
import cn.com.cynovo.wuhantrafficmetero.bean.Warn;
import cn.com.cynovo.wuhantrafficmetero.databinding.FragmentMainBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 首页
 */
@SuppressLint("NonConstantResourceId")
public class MainFragment extends BaseFragment<FragmentMainBinding> {

    /**
     * Created in initLocation, which init runs before any startLocation call; the refresh listener
     * and onDestroy both assume it already exists.
     */
    private AMapLocationClient locationClient;
    /**
     * One service instance shared by every loader below; each request gets its full URL from
     * UrlFactory.
     */
    private WeatherService api = WeatherApiProvider.getService();

    /**
     * Mutates the given location in place and returns the same object. A city name not containing
     * Wuhan's name is replaced by the configured default coordinates and fixed province, city and
     * district names. The address-style fields are emptied, so the label built later shows only
     * city and district.
     */
    private AMapLocation limitToWuhan(AMapLocation location) {
        if (!location.getCity().contains("武汉市")) {
            ToastUtil.show("超出武汉市范围,显示默认位置信息");

            //设置默认位置信息
            location.setLongitude(ServerConfig.defaultLongitude);
            location.setLatitude(ServerConfig.defaultLatitude);
            location.setCountry("中国");
            location.setProvince("湖北省");
            location.setCity("武汉市");
            location.setDistrict("武昌区");
            location.setAddress("");
            location.setStreet("");
            location.setAoiName("");
            location.setDescription("");
        }
        return location;
    }

    /**
     * Builds the client and its listener but does not start it. With once-location set, each
     * startLocation delivers a single callback. A successful fix writes coordinates, city and
     * district into MyApp.location and runs refreshAll; a failure only stops the spinner and
     * leaves MyApp.location as it was.
     */
    private void initLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(context);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位回调监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    //错误码为0代表定位成功，为其他的数字则代表定位失败
                    if (aMapLocation.getErrorCode() == 0) {
                        //如果超出武汉范围则显示默认位置
                        aMapLocation = limitToWuhan(aMapLocation);
                        //记录下来
                        MyApp.location.setLongitude(aMapLocation.getLongitude());
                        MyApp.location.setLatitude(aMapLocation.getLatitude());
                        MyApp.location.setCity(aMapLocation.getCity());
                        MyApp.location.setDistrict(aMapLocation.getDistrict());

                        final String city = aMapLocation.getCity();
                        String district = aMapLocation.getDistrict();
                        String street = aMapLocation.getStreet();
                        // For the default location the street is empty, so the label reads city
                        // and district followed by a trailing space.
                        String location = city + " " + district + " " + street;
                        binding.tvLoc.setText(location);

                        // Reloading here is what carries the new fix to the screen. During a pull
                        // refresh this is the second refreshAll, after the one onRefresh already
                        // started with the earlier coordinates.
                        refreshAll();
                    } else {
                        //定位失败
                        binding.srlRefresh.setRefreshing(false);

                        binding.tvLoc.setText("定位失败");
                        ToastUtil.show("定位失败,显示默认位置");
                    }
                } else {
                    binding.srlRefresh.setRefreshing(false);

                    binding.tvLoc.setText("定位失败");
                    ToastUtil.show("定位失败,显示默认位置");
                }
            }
        });
        //高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只获取一次定位结果
        locationOption.setOnceLocation(true);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    /**
     * 跳转到选择地址界面
     */
    private void openLocationChooser(View view) {
        // ContainerActivity hosts whichever fragment class name arrives in the "fragment" extra;
        // request code 100 is the one onActivityResult matches.
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", LocationChooseFragment.class.getCanonicalName());
        //待返回结果
        startActivityForResult(intent, 100);
    }

    /**
     * 24小时数据
     */
    private List<HourWeatherBean> buildHourWeather(List<AnyPointWeather.ElementlistBean> dataList) {
        //当前小时数
        int hour = DateUtils.getCurrentHour();

        //取前24组数据
        List<HourWeatherBean> hourWeatherList = new ArrayList<>();
        // Reads exactly the first 24 entries, so the list must hold at least 24 or get(i) throws.
        // In each entry, index 0 is used as the weather code, 1 as the temperature and 7 as the
        // wind speed.
        for (int i = 0; i < 24; i++) {
            HourWeatherBean hourWeatherBean = new HourWeatherBean();

            List<Float> details = dataList.get(i).getElementvalue();
            hourWeatherBean.setTEMPERATURE(details.get(1));
            hourWeatherBean.setWINDSPEED(details.get(7));
            // A missing code becomes 0 in the numeric field, while the text lookup on the next
            // line still receives the raw value.
            hourWeatherBean.setWEATHERCODE(details.get(0) == null ? 0 : details.get(0).intValue());
            hourWeatherBean.setWEATHERDESC(WeatherUtils.getWeatherText(details.get(0)));

            // Hours run on from the current hour and restart at 1 after 24: starting at 22 gives
            // 22, 23, 24, 1, 2 and so on.
            if (hour > 24) {
                hour = 1;
            }
            hourWeatherBean.setHOUR(hour++);

            hourWeatherList.add(hourWeatherBean);
        }

        return hourWeatherList;
    }

    /**
     * Picks the forecast run time from the current hour. Before 8 it is yesterday at 20:00; from
     * 21 to 23 it is today at 20:00; from 8 through 20 it is today at 08:00. For example, hour 5
     * gives yesterday's date plus " 20:00:00", while hour 14 or hour 20 gives today's date plus "
     * 08:00:00".
     */
    @NonNull
    public static String getQueryTime() {
        String queryTime;
        int currHour = DateUtils.getCurrentHour();
        if (currHour < 8) {//取昨日20时
            // 24 × 60 × 60 × 1000 is 86,400,000 ms; the long literals keep the product in long
            // arithmetic.
            queryTime = DateUtils.formatMillis(
                    System.currentTimeMillis() - 24L * 60L * 60L * 1000L)//减一天
                    .substring(0, 10)//取日期部分
                    + " 20:00:00";
        } else if (20 < currHour && currHour < 24) {//取20时
            queryTime = DateUtils.getCurrentDate()
                    + " 20:00:00";
        } else {//取08时
            queryTime = DateUtils.getCurrentDate()
                    + " 08:00:00";
        }
        return queryTime;
    }

    /**
     * The time is captured before the request, so the label shows when loading started rather than
     * when the reply arrived. A stored coordinate of exactly 0.0 counts as unset and is replaced
     * by the configured default, which lets this run before the first fix.
     */
    private void loadHourWeather() {
        //当前时间
        String now = DateUtils.getCurrentTime();

        //请求数据
        api.getAnyPointWeather(UrlFactory.buildNwpUrl(1, getQueryTime(),
                MyApp.location.getLongitude() == 0.0 ? ServerConfig.defaultLongitude : MyApp.location.getLongitude(),
                MyApp.location.getLatitude() == 0.0 ? ServerConfig.defaultLatitude : MyApp.location.getLatitude()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<AnyPointWeather>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the spinner here keeps it from spinning on after a failed
                        // request; no other loader clears it.
                        binding.srlRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(@NonNull AnyPointWeather response) {
                        List<AnyPointWeather.ElementlistBean> dataList = response.getElementlist();

                        //只取前24组数据
                        if (null != dataList && dataList.size() > 24) {
                            // Copying the subList detaches it from the response list; only these
                            // first 24 entries feed the text and the chart.
                            dataList = new ArrayList<>(dataList.subList(0, 24));
                        }

                        //结束刷新
                        binding.srlRefresh.setRefreshing(false);
                        //更新天气描述
                        List<Float> details = dataList.get(0).getElementvalue();
                        // The headline description uses the first entry's code, the same value
                        // that starts the chart.
                        binding.tvWeatherDesc.setText(WeatherUtils.getWeatherText(details.get(0)));
                        //更新温度图表
                        binding.hlc.setData(buildHourWeather(dataList));
                        //更新更新时间标签
                        binding.tvUpdateTimeHours.setText(StringUtils.substring(now, 11, 16, "") + "更新");
                    }
                });
    }

    /**
     * 获取当前的位置所在县的生活指数标签
     * 1.根据经纬度计算生活指数监测站
     */
    private void loadIndex() {
        //获取当前所有县级指数站,再求出离当前位置最近的站
        api.getCountyStations()
                .flatMap(new Function<List<IndexStation>, Observable<BaseResponse<Index>>>() {
                    // Linear scan for the smallest straight-line distance in metres from
                    // MyApp.location. i == 0 seeds the minimum, so the starting 0.0F is never
                    // compared, and on a tie the earlier station wins.
                    private String findNearestStationCode(List<IndexStation> indexStations) {
                        float lowestDistance = 0.0F;
                        IndexStation nearestIndexStation = null;

                        for (int i = 0; i < indexStations.size(); i++) {
                            IndexStation station = indexStations.get(i);
                            float distance = AMapUtils.calculateLineDistance(new LatLng(MyApp.location.getLatitude(), MyApp.location.getLongitude()),
                                    new LatLng(station.getLATITUDE(), station.getLONGITUDE()));

                            if (i == 0 || distance < lowestDistance) {
                                nearestIndexStation = station;
                                lowestDistance = distance;
                            }
                        }
                        return nearestIndexStation.getSTATIONCODE();
                    }

                    // Chains the two requests: the station-list reply becomes the index request
                    // for the nearest station, so both run in one subscription.
                    @Override
                    public Observable<BaseResponse<Index>> apply(List<IndexStation> indexStations) throws Exception {
                        //找出最近的站
                        String nearestStationCode = findNearestStationCode(indexStations);

                        return api.getIndex(UrlFactory.buildIndexUrl(nearestStationCode));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<BaseResponse<Index>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Index> response) {
                    }
                });
    }

    /**
     * Rounds half away from zero, because the cast truncates toward zero: 23.5 becomes 24.0 and
     * then 24, -2.5 becomes -3.0 and then -3, and 2.4 becomes 2.9 and then 2.
     */
    private int roundTemperature(double temperature) {
        temperature = temperature > 0 ? temperature + 0.5 : temperature - 0.5;

        return (int) temperature;
    }

    /**
     * 加载当前实况
     */
    private void loadCurrentElements() {
        // Requests every station's latest observations for the current time and shows the one
        // closest to MyApp.location. Unlike the forecast loaders, zero coordinates are not swapped
        // for the default here.
        api.getMultiElement(UrlFactory.buildZdzUrl(DateUtils.getCurrentTime()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<BaseResponse<MultiElement>>(this) {
                    private MultiElement findNearestStation(List<MultiElement> stations) {
                        LatLng currLatLng = new LatLng(MyApp.location.getLatitude(), MyApp.location.getLongitude());
                        float lowestDistance = 0.0F;
                        MultiElement nearestStation = null;

                        for (int i = 0; i < stations.size(); i++) {
                            MultiElement station = stations.get(i);
                            float distance = AMapUtils.calculateLineDistance(currLatLng, new LatLng(station.getSTATIONLAT(), station.getSTATIONLON()));
                            if (i == 0 || distance < lowestDistance) {
                                nearestStation = station;
                                lowestDistance = distance;
                            }
                        }

                        return nearestStation;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MultiElement> response) {
                        //找出最近的站的数据
                        MultiElement bean = findNearestStation(response.Rows);

                        // Only the temperature is rounded; humidity, wind level and visibility are
                        // shown as the server sent them.
                        binding.tvTempCurr.setText(roundTemperature(bean.getAIRTEMP_CURRENT_VALUE()) + "°");
                        binding.tvHumidityCurr.setText("湿度:" + bean.getRH_CURRENT_VALUE() + "%");
                        binding.tvWindCurr.setText("风速:" + bean.getWIND_TENMINUTE_POWERVALUE() + "级");
                        binding.tvVisibilityStr.setText("能见度:" + bean.getVISIBILITY_CURRENT_VALUE() + "m");

                        //降水量
                        if (!TextUtils.isEmpty(bean.getRAIN_SUM_CURHOUR_VALUE())) {
                            binding.tvRainCurr.setText("降雨:" + bean.getRAIN_SUM_CURHOUR_VALUE() + "mm");
                            binding.tvRainCurr.setVisibility(View.VISIBLE);
                            binding.vRain.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvRainCurr.setVisibility(View.INVISIBLE);
                            binding.vRain.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * 加载预警信号
     */
    private void loadWarns() {
        api.getWarn(UrlFactory.buildAlmtUrl())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<BaseResponse<Warn>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Warn> response) {
                        showWarns(response.Rows);
                    }
                });
    }

    /**
     * Builds one entry per day for today and the next six days from the first seven forecast
     * entries, which must exist or get(i) throws.
     */
    private List<WeekWeatherBean> buildWeekWeather(List<AnyPointWeather.ElementlistBean> dataList) {
        Calendar calendar = Calendar.getInstance();
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // Subtracting one gives 0 for Sunday through 6 for Saturday. The sum i + dayOfWeek is
        // passed on unwrapped, so from a Friday (5) the last day sends 11.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        List<WeekWeatherBean> weekWeatherList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WeekWeatherBean bean = new WeekWeatherBean();

            // The day is passed as dayOfMonth + i without rolling into the next month; any carry
            // is left to formatDate.
            bean.setDATE(DateUtils.formatDate(year, month, dayOfMonth + i));

            //处理周几/今天/明天
            if (i == 0) {
                bean.setWEEK("今天");
            } else if (i == 1) {
                bean.setWEEK("明天");
            } else {
                //处理周几
                bean.setWEEK(WeatherUtils.getWeekdayName(i + dayOfWeek));
            }

            // In each entry, indices 0 and 1 are the earlier and later weather codes, and 2 and 3
            // are the high and low temperatures. Indices 11 and 12 feed the wind direction, and 12
            // also gives the wind scale.
            List<Float> details = dataList.get(i).getElementvalue();
            bean.setWEATHERCODE_BEGIN(WeatherUtils.getWeatherIconByCode(details.get(0)));
            bean.setWEATHERCODE_LATER(WeatherUtils.getWeatherIconByCode(details.get(1)));

            bean.setWEATHERDESC_BEGIN(WeatherUtils.getWeatherText(details.get(0)));
            bean.setWEATHERDESC_LATER(WeatherUtils.getWeatherText(details.get(1)));
            bean.setTEMPERATURE_HIGH(details.get(2));
            bean.setTEMPERATURE_LOW(details.get(3));
            bean.setWINDDIRDESC(WeatherUtils.getWindDirection(details.get(11), details.get(12)));
            bean.setWINDSPEEDDESC(String.valueOf(WeatherUtils.getWindScale(details.get(12))));

            weekWeatherList.add(bean);
        }
        return weekWeatherList;
    }

    private void loadWeekWeather() {
        //当前时间
        String now = DateUtils.getCurrentTime();

        //请求数据
        api.getAnyPointWeather(UrlFactory.buildNwpUrl(24, getQueryTime(),
                MyApp.location.getLongitude() == 0.0 ? ServerConfig.defaultLongitude : MyApp.location.getLongitude(),
                MyApp.location.getLatitude() == 0.0 ? ServerConfig.defaultLatitude : MyApp.location.getLatitude()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<AnyPointWeather>(this) {
                    @Override
                    public void onSuccess(@NonNull AnyPointWeather response) {
                        List<AnyPointWeather.ElementlistBean> dataList = response.getElementlist();
                        // Trimmed to seven, as the hourly list is trimmed to 24; the copy detaches
                        // it from the response.
                        if (null != dataList && dataList.size() > 7) {
                            dataList = new ArrayList<>(dataList.subList(0, 7));
                        }

                        //更新未来七天天气
                        binding.wlc.setData(buildWeekWeather(dataList));

                        //更新更新时间标签
                        binding.tvUpdateTimeWeek.setText(StringUtils.substring(now, 11, 16, "") + "更新");
                    }
                });
    }

    /**
     * 显示农历
     */
    private void showLunar() {
        LunarCalendar lunar = new LunarCalendar();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        final String chineseYear = lunar.getChineseYear(year, month, day);
        final String chineseMonth = lunar.getChineseMonth(year, month, day, true);
        final String chineseDay = lunar.getChineseDay(year, month, day);

        // GregorianCalendar 1为周日，2至7为周一到周六
        String week = new String[]{"一", "二", "三", "四", "五", "六", "日"}[(dayOfWeek + 5) % 7];

        // The weekday index (dayOfWeek + 5) % 7 sends Sunday (1) to 6, the last label, Monday (2)
        // to 0 and Saturday (7) to 5, so the array reads Monday first.
        String lunarStr = month + "月" + day + "日 周" + week + " " + chineseYear + chineseMonth + " " + chineseDay;

        binding.tvLunar.setText(lunarStr);
    }

    /**
     * Edits the passed list in place, walking from the end so each removal shifts only entries
     * already checked. A warning stays only when its signal type lacks the no-warning text and its
     * county name appears inside MyApp.location's district. String.valueOf keeps the check from
     * throwing when the district is null.
     */
    private void showWarns(List<Warn> warns) {
        //过滤源数据,除去无预警信号及非本县级的信号
        for (int i = warns.size() - 1; i >= 0; i--) {
            final Warn warn = warns.get(i);
            //类型名称中包含无预警信号,或区域中找不到包含本区域的名称
            if (warn.getSIGNALTYPE().contains("无预警信号") || !String.valueOf(MyApp.location.getDistrict()).contains(warn.getCOUNTY())) {
                //移除
                warns.remove(i);
            }
        }


        if (!warns.isEmpty()) {
            //预警信号适配器
            WarnAdapter warnAdapter = new WarnAdapter(warns, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The listener reads from the same filtered list the adapter was built with,
                    // so the clicked position matches the row shown.
                    openWarnDetail(warns.get(position));
                }
            });

            //显示预警
            binding.rvWarn.setVisibility(View.VISIBLE);
            binding.rvWarn.setAdapter(warnAdapter);
        } else {
            //隐藏预警
            binding.rvWarn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The Warn travels inside a nested Bundle under the "bundle" extra, next to the fragment class
     * name ContainerActivity reads; no result is expected back.
     */
    private void openWarnDetail(Warn warn) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(WarnFragment.ARG_WARN, warn);

        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", WarnFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Starts the five loads together, and each updates its own views in whatever order the replies
     * arrive. The spinner is set here and cleared only by the hourly load's reply.
     */
    public void refreshAll() {
        //刷新中标记
        binding.srlRefresh.setRefreshing(true);
        //更新刷新时间标签
        binding.tvRefreshTime.setText(StringUtils.substring(DateUtils.getCurrentTime(), 11, 16, "") + "更新");

        //24小时天气数据
        loadHourWeather();

        //加载当前实况
        loadCurrentElements();

        //加载生活指数
        loadIndex();

        //加载周天气数据
        loadWeekWeather();

        //加载预警
        loadWarns();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public boolean interceptsBack() {
        return false;
    }

    @Override
    public void init(Bundle bundle) {
        // Sizes the cutout view to the status bar height so the content starts below it.
        binding.vCutout.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        //加载定位器
        initLocation();

        //开始定位
        locationClient.startLocation();

        //显示农历
        showLunar();

        //绑定点击监听
        binding.llLocation.setOnClickListener(v -> openLocationChooser(v));

        //绑定下拉刷新监听
        binding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新定位
                locationClient.startLocation();

                refreshAll();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        locationClient.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 matches openLocationChooser's request. In this branch data is read without a null
        // check, so the chooser has to return an intent carrying the selected Tip.
        if (requestCode == 100 && resultCode == LocationChooseFragment.SELECT_RESULT_CODE) {
            //获取回传数据
            Tip tip = data.getParcelableExtra(LocationChooseFragment.SELECTED_LOC_TIP);

            //更新位置标签
            binding.tvLoc.setText(tip.getName() + tip.getDistrict());

            //更新位置信息
            LatLonPoint latLonPoint = tip.getPoint();
            // The coordinates and the district change; city keeps its last value. showWarns filters
            // on the picked district.
            MyApp.location.setLongitude(latLonPoint.getLongitude());
            MyApp.location.setLatitude(latLonPoint.getLatitude());
            MyApp.location.setDistrict(tip.getDistrict());

            //刷新
            refreshAll();
        }
    }
}
