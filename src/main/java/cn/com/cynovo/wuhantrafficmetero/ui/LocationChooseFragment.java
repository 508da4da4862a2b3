/*
 * Lets the user pick a place by typing. Each text change queues a SearchTask on a main-thread
 * Handler and cancels the earlier queued ones. The task runs an AMap input-tips query limited to
 * one fixed city, keeps only tips that carry coordinates, and shows them as suggestions. Choosing
 * a suggestion hands the matching Tip back to the host activity as the result and finishes it.
 * Closing the search view finishes the activity without setting a result.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import app.common.util.StatusBarUtil;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.widget.MaterialSearchView;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.databinding.FragmentLocationChooseBinding;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

public class LocationChooseFragment extends BaseFragment<FragmentLocationChooseBinding> {

    public static final String SELECTED_LOC_TIP = "selectedLocTip";
    public static final int SELECT_RESULT_CODE = 100;
    private final String city = "武汉市";
    /**
     * tips and suggestions are filled in the same order, so suggestion i always describes
     * tips.get(i). Submit relies on this.
     */
    private List<Tip> tips = new ArrayList<>();
    private String[] suggestions;

    private void searchTips(String keyword) {
        InputtipsQuery query = new InputtipsQuery(
                keyword,
                city
        );
        // With the city limit on, tips from outside the city passed to the query are left out.
        query.setCityLimit(true);
        Inputtips inputtips = new Inputtips(context, query);
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                // Any other code leaves the earlier tips and suggestions as they were.
                if (rCode == 1000) {// 正确返回
                    tips.clear();
                    // Example: if three tips come back and the second has no point, tips keeps the
                    // first and third, and suggestions gets two entries in that order.
                    for (int i = 0; i < list.size(); i++) {
                        Tip tip = list.get(i);
                        if (tip.getPoint() != null) {
                            tips.add(tip);// 添加有经纬度的提示项
                        }
                    }
                    suggestions = new String[tips.size()];
                    for (int i = 0; i < tips.size(); i++) {
                        Tip tip = tips.get(i);
                        suggestions[i] = tip.getName() + " " + tip.getDistrict();
                    }
                    binding.msv.setSuggestions(
                            suggestions
                    );
                }
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    /**
     * Runs one queued search for the text it captured. Once cancel(true) has been called, run does
     * nothing.
     */
    public class SearchTask implements Runnable {

        private String query;

        public SearchTask(String q) {
            query = q;
        }

        private boolean cancelled = false;

        public void cancel(boolean c) {
            cancelled = c;
        }

        @Override
        public void run() {
            if (!cancelled) {
                searchTips(query);
            }
        }
    }

    private void initSearchView() {
        //disable voice search in material search view
        binding.msv.setVoiceSearch(false);

        //ellipsize suggestions if longer than textView width
        binding.msv.setEllipsize(true);

        //enable submit with arrow button for each suggestion
        binding.msv.setSubmitOnClick(true);

        binding.msv.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                binding.msv.showKeyboard(binding.msv);
            }

            @Override
            public void onSearchViewClosed() {
                // Finishing without setResult leaves the caller with no selected tip.
                activity.finish();
            }
        });
        binding.msv.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {

            // A Handler built with no Looper is bound to the thread that creates it, so queued
            // searches run on the main thread and can touch binding.
            public Handler handler = new Handler();
            public List<SearchTask> pendingTasks;

            @Override
            public boolean onQueryTextSubmit(String query, int position) {
                // position is the index into the suggestions array, which matches tips by the
                // ordering above.
                Tip tip = tips.get(position);
                Intent intent = new Intent();
                intent.putExtra(SELECTED_LOC_TIP, tip);
                activity.setResult(SELECT_RESULT_CODE, intent);
                activity.finish();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text queues nothing and leaves earlier tasks untouched.
                if (!newText.isEmpty()) {
                    if (pendingTasks == null) {
                        pendingTasks = new ArrayList<>();
                    }
                    // Every earlier task is removed from the queue and flagged cancelled, so fast
                    // typing searches only the newest text.
                    for (SearchTask t : pendingTasks) {
                        handler.removeCallbacks(t);
                        t.cancel(true);
                    }
                    SearchTask searchTask = new SearchTask(newText);
                    pendingTasks.add(searchTask);
                    handler.post(searchTask);
                }
                return false;
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initSearchView();
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.theme_primary_dark));
        StatusBarUtil.setLightMode(activity);
        // The listeners are set in initSearchView before the view opens, so they are in place when
        // it shows.
        binding.msv.showSearch();
        showKeyboard();
    }

    public void showKeyboard() {
        // toggleSoftInput flips the keyboard's state, so it shows the keyboard only if it is
        // currently hidden.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_choose;
    }

    @Override
    public boolean interceptsBack() {
        return false;
    }
}
