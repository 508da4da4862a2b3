// Stand-in for AMap's search SDK (com.amap.api:search) Inputtips, which asks AMap's search server.
// It searches a small list of Wuhan places shipped here: tips whose name holds the keyword, none
// when the query is limited to a city other than 武汉市; it answers on the main thread with 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private static final String CITY = "武汉市";

    /** 武汉的几处地点（GCJ-02 坐标）；公交线路没有坐标 */
    private static final List<Tip> PLACES = Arrays.asList(
            new Tip("黄鹤楼", "湖北省武汉市武昌区", new LatLonPoint(30.5445, 114.3055)),
            new Tip("湖北省博物馆", "湖北省武汉市武昌区", new LatLonPoint(30.5610, 114.3660)),
            new Tip("东湖风景区", "湖北省武汉市武昌区", new LatLonPoint(30.5570, 114.3990)),
            new Tip("武汉大学", "湖北省武汉市洪山区", new LatLonPoint(30.5365, 114.3655)),
            new Tip("光谷广场", "湖北省武汉市洪山区", new LatLonPoint(30.5055, 114.3980)),
            new Tip("武汉站", "湖北省武汉市洪山区", new LatLonPoint(30.6075, 114.4245)),
            new Tip("汉口站", "湖北省武汉市江汉区", new LatLonPoint(30.6185, 114.2570)),
            new Tip("江汉路步行街", "湖北省武汉市江汉区", new LatLonPoint(30.5800, 114.2880)),
            new Tip("武汉天河国际机场", "湖北省武汉市黄陂区", new LatLonPoint(30.7745, 114.2160)),
            new Tip("武汉站-光谷广场(公交线路)", "湖北省武汉市", null));

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> result = new ArrayList<>();
        if (!query.cityLimit || CITY.contains(query.city)) {
            for (Tip tip : PLACES) {
                if (tip.getName().contains(query.keyword)) {
                    result.add(tip);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(result, 1000));
    }
}
