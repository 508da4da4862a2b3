/*
 * Lists paged text products for a chosen product code and date range, and lets the user change
 * both through popup pickers. init sets the first transport product over the last seven days and
 * loads page 0. Each change of product or range resets pageIndex to 0 and calls loadData again,
 * which clears the list before fetching. Reaching the end of the list calls loadData through
 * LoadMoreListener for the next page, and tapping a row opens ImgFragment with that row's image
 * paths. The picker fields keep the committed panel and product apart from the panel being
 * browsed, so reopening the picker highlights the last choice.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.data.api.UrlFactory;
import app.data.api.WeatherApiProvider;
import app.data.api.WeatherService;
import app.common.net.CallbackObserver;
import app.common.util.DateUtils;
import app.common.util.ScreenUtils;
import app.common.util.ToastUtil;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.bean.BaseResponse;
import cn.com.cynovo.wuhantrafficmetero.bean.ProductData;
import cn.com.cynovo.wuhantrafficmetero.bean.ProductPanel;
import cn.com.cynovo.wuhantrafficmetero.bean.ProductPanel.Product;
import cn.com.cynovo.wuhantrafficmetero.databinding.FragmentProductBinding;
import cn.com.cynovo.wuhantrafficmetero.databinding.IntervalChosePanelBinding;
import cn.com.cynovo.wuhantrafficmetero.databinding.ProductChosePanelBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.savvi.rangedatepicker.CalendarPickerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FourthFragment extends BaseFragment<FragmentProductBinding> {
    private ProductAdapter adapter;
    private BaseLoadMoreModule loadMoreModule;
    private WeatherService apiService = WeatherApiProvider.getService();
    private String productCode;
    private String startDate;
    private String endDate;
    /**
     * Rows requested per page; a response with fewer rows than this is taken as the last page.
     */
    public final int pageSize = 10;
    /**
     * The page to request next. It starts at 0, and loadData advances it only after a full page,
     * so a short page leaves it where it is.
     */
    private int pageIndex = 0;

    public String[] panelNames = new String[]{"交通服务产品", "专项服务产品"};
    public Product[] transportProducts = new Product[]{
            new Product("交通专报", "W_JTZB_JT"),
            new Product("交通周报", "W_ZB_JT"),
    };
    public Product[] weatherProducts = new Product[]{
            new Product("896气象信息(早)", "W_QXZ_896"),
            new Product("896气象信息(晚)", "W_QXW_896"),
            new Product("报纸稿件", "W_BZGJ"),
            new Product("空气污染气象条件预报", "W_LQWR"),
            new Product("紫外线指数预报", "W_ZWX"),
            new Product("紫外线指数预报", "W_SLHX"),
            new Product("884说气象", "W_SQX_884"),
            new Product("都市田野风", "W_DSTYF"),
            new Product("武汉市城市热岛卫星遥感监测报告", "W_CSRD")
    };

    /**
     * Index of the panel that holds the committed product; it changes only when a product is
     * picked.
     */
    public int selectedTypeIndex = 0;
    /**
     * Position of the committed product within that panel's list.
     */
    public int selectedProductIndex = 0;
    /**
     * The panel being browsed in the open product picker; it can differ from selectedTypeIndex
     * until a product in it is picked.
     */
    public int selectedPanelIndex = 0;
    /**
     * The committed date range as start and end. It stays empty until the date picker first opens,
     * which fills it with the last seven days.
     */
    public List<Date> selectedDates = new ArrayList<>();

    private void onIntervalClick(View v) {
        showDatePicker();
    }

    private void onProductClick(View v) {
        showProductPicker();
    }

    /**
     * Commits both the product and the panel it came from, then restarts at page 0 so that
     * loadData clears the old rows before fetching the new product.
     */
    private void onProductSelected(PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        selectedProductIndex = position;
        selectedTypeIndex = selectedPanelIndex;

        Product product = (Product) adapter.getData().get(position);
        binding.tvProduct.setText(product.name);

        popupWindow.dismiss();

        productCode = product.code;
        pageIndex = 0;
        loadData();
    }

    private void onPanelSelected(ProductItemAdapter itemAdapter, PanelTypeAdapter typeAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Only the committed panel shows a highlighted product; any other panel gets index -1,
        // which matches no position. The index is set before setList so the rebinding in convert
        // already uses it.
        if (position == selectedTypeIndex) {
            itemAdapter.setSelectedIndex(selectedProductIndex);
        } else {
            itemAdapter.setSelectedIndex(-1);
        }
        selectedPanelIndex = position;
        // The first child of the tapped row is taken as its label, so the row layout must keep the
        // TextView in that place.
        typeAdapter.setSelectedView((TextView) ((ViewGroup) view).getChildAt(0));

        ProductPanel panel = (ProductPanel) adapter.getData().get(position);
        itemAdapter.setList(panel.products);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row's JPG path string is passed to ImgFragment as it is, and ImgFragment splits it
        // on '|' into separate images.
        bundle.putString(ImgFragment.IMG_URLS, ((ProductData) adapter.getData().get(position)).getJPGFILEPATH());
        startContainerActivity(ImgFragment.class.getCanonicalName(), bundle);
    }

    private void showDatePicker() {
        // The first opening seeds the range: 86400000 ms per day times 7L stays in long
        // arithmetic, and the first 10 characters of the formatted time are parsed as yyyy-MM-dd,
        // which drops the time of day. A parse failure only prints the trace.
        if (selectedDates.isEmpty()) {
            try {
                String sd = DateUtils.formatDateTime(System.currentTimeMillis() - 86400000 * 7L).substring(0, 10);
                String ed = DateUtils.getCurrentDate();
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = df.parse(sd);
                Date endDate = df.parse(ed);
                selectedDates.add(startDate);
                selectedDates.add(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Selectable dates run from one year before now to one month after now.
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);

        IntervalChosePanelBinding pickerBinding = IntervalChosePanelBinding.inflate(getLayoutInflater());
        final PopupWindow popupWindow = new PopupWindow(pickerBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A tap that reaches the full-screen root closes the picker and leaves the range
        // unchanged.
        pickerBinding.getRoot().setOnClickListener((view) -> popupWindow.dismiss());

        pickerBinding.cpv
                .init(lastYear.getTime(), nextMonth.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(selectedDates);
        pickerBinding.cpv.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                List<Date> selectedDates = pickerBinding.cpv.getSelectedDates();
                // A single tap in RANGE mode leaves one selected date, so nothing happens until a
                // second tap completes a range. Then only the first and last entries of the
                // selection are kept, as start and end.
                if (selectedDates.size() >= 2) {
                    // The popup closes 300 ms later, after the new range has been stored and the
                    // reload has started.
                    new Handler().postDelayed(() -> {
                        popupWindow.dismiss();
                    }, 300);

                    FourthFragment.this.selectedDates.clear();
                    Date startDate = selectedDates.get(0);
                    FourthFragment.this.selectedDates.add(startDate);
                    Date endDate = selectedDates.get(selectedDates.size() - 1);
                    FourthFragment.this.selectedDates.add(endDate);

                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    FourthFragment.this.startDate = df.format(startDate);
                    FourthFragment.this.endDate = df.format(endDate);
                    pageIndex = 0;
                    loadData();

                    // Characters 5 to 9 of a yyyy-MM-dd HH:mm:ss string are its MM-dd part, so the
                    // label shows the month and day of start and end, joined by " 至 ".
                    String newInterval = FourthFragment.this.startDate.substring(5, 10)
                            + " 至 "
                            + FourthFragment.this.endDate.substring(5, 10);
                    binding.tvInterval.setText(newInterval);
                }
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });

        popupWindow.showAtLocation(this.binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void showProductPicker() {
        // The panels are rebuilt from the fixed arrays on each opening, with transport as panel 0
        // and weather as panel 1, which matches the values selectedTypeIndex takes.
        ProductPanel transportPanel = new ProductPanel(panelNames[0], new ArrayList<>(Arrays.asList(transportProducts)));
        ProductPanel weatherPanel = new ProductPanel(panelNames[1], new ArrayList<>(Arrays.asList(weatherProducts)));

        ArrayList<ProductPanel> panelList = new ArrayList<>();
        panelList.add(transportPanel);
        panelList.add(weatherPanel);

        ProductChosePanelBinding pickerBinding = ProductChosePanelBinding.inflate(getLayoutInflater());
        final PopupWindow popupWindow = new PopupWindow(pickerBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Browsing starts again on the committed panel.
        selectedPanelIndex = selectedTypeIndex;
        ProductPanel productPanel = panelList.get(selectedPanelIndex);
        // The rows start with the committed product highlighted, because selectedProductIndex is
        // passed in as the adapter's selected index.
        ProductItemAdapter productItemAdapter = new ProductItemAdapter(
                R.layout.product_pannel_item,
                productPanel.products,
                selectedProductIndex);
        pickerBinding.rvProduct.setAdapter(productItemAdapter);
        productItemAdapter.setOnItemClickListener((
                adapter, view, position) -> {
            onProductSelected(popupWindow, adapter, view, position);
        });

        PanelTypeAdapter typeAdapter = new PanelTypeAdapter(
                R.layout.product_pannel_item,
                panelList,
                selectedTypeIndex);
        pickerBinding.rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPanelSelected(productItemAdapter, typeAdapter, adapter, view, position);
        });

        // The picker drops down below the product label and is only as tall as its content.
        popupWindow.showAsDropDown(binding.tvProduct);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public boolean interceptsBack() {
        return false;
    }

    private void loadData() {
        // Page 0 means a fresh query: the loading indicator is shown, the list is emptied, and
        // load-more is turned back on in case an earlier short first page switched it off.
        if (pageIndex == 0) {
            showLoading();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            loadMoreModule.setEnableLoadMore(true);
        }

        // The request URL carries the product code, the range, the page size and the page index.
        // Results are handled on the main thread because the callbacks change the adapter and the
        // views.
        apiService.getProductData(UrlFactory.buildWordListUrl(productCode, startDate, endDate, pageSize, pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<BaseResponse<ProductData>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        FourthFragment.this.dismissLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<ProductData> response) {
                        FourthFragment.this.dismissLoading();

                        List<ProductData> productData = response.Rows;
                        // Null rows count as a failure: a toast is shown, and pageIndex and the
                        // load-more state stay as they were.
                        if (productData == null) {
                            ToastUtil.show("加载失败");
                            return;
                        }
                        // For example, if page 0 returns 4 rows, load-more is switched off and the
                        // list ends with those 4; a later page of 4 rows only marks the end. A
                        // full page of 10 moves pageIndex on, so the next onLoadMore asks for the
                        // following page.
                        if (productData.size() < pageSize) {
                            if (pageIndex == 0) {
                                loadMoreModule.setEnableLoadMore(false);
                            }
                            adapter.addData(productData);
                            loadMoreModule.loadMoreEnd();
                        } else {
                            pageIndex++;
                            adapter.addData(productData);
                            loadMoreModule.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.vCutout.getLayoutParams().height = ScreenUtils.getStatusBarHeight();

        binding.tvTitle.setText("文字产品");

        // These defaults match the picker: the first transport product is selectedTypeIndex 0 with
        // selectedProductIndex 0.
        productCode = transportProducts[0].code;

        //默认最近一周时间跨度
        // 86400000 * 7 is int arithmetic. It fits, since 604,800,000 is below Integer.MAX_VALUE,
        // but more days would need a long factor.
        long dateMillis = System.currentTimeMillis() - 86400000 * 7;
        // The default range ends now and starts seven days earlier, and the label shows both ends
        // as month and day.
        startDate = DateUtils.formatDateTime(dateMillis);
        endDate = DateUtils.formatDateTime(System.currentTimeMillis());

        String startDateString = DateUtils.formatMonthDay(dateMillis);
        String endDateString = DateUtils.getCurrentMonthDay();

        String interval = startDateString + " 至 " + endDateString;

        //设置默认视图
        binding.tvInterval.setText(interval);
        binding.tvInterval.setOnClickListener(this::onIntervalClick);

        binding.tvProduct.setText(transportProducts[0].name);
        binding.tvProduct.setOnClickListener(this::onProductClick);

        adapter = new ProductAdapter(R.layout.item_product);
        // Allowing load-more when the page is not full lets a first page that does not fill the
        // screen still ask for more.
        loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new LoadMoreListener());
        loadMoreModule.setEnableLoadMoreIfNotFullPage(true);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rv.setAdapter(adapter);

        loadData();
    }

    /**
     * Product rows in the picker. The row at selectedIndex gets the highlight color and is
     * remembered as selectedView; all the others get the normal color. selectedIndex is read only
     * in convert, so a new value shows only once the rows are bound again.
     */
    public class ProductItemAdapter extends BaseQuickAdapter<ProductPanel.Product, BaseViewHolder> {
        private int selectedIndex;
        private TextView selectedView;

        public ProductItemAdapter(int layoutResId, int selectedIndex) {
            super(layoutResId);
            this.selectedIndex = selectedIndex;
        }

        public ProductItemAdapter(int layoutResId, @org.jetbrains.annotations.Nullable List<ProductPanel.Product> data, int selectedIndex) {
            super(layoutResId, data);
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, ProductPanel.Product item) {
            if (helper.getAdapterPosition() == selectedIndex) {
                helper.setTextColor(R.id.tv, Color.parseColor("#3183ff"));
                selectedView = helper.getView(R.id.tv);
            } else {
                helper.setTextColor(R.id.tv, Color.parseColor("#323232"));
            }
            helper.setText(R.id.tv, item.name);
        }

        public void setSelectedView(TextView selectedView) {
            if (this.selectedView != null) {
                this.selectedView.setTextColor(Color.parseColor("#323232"));
            }
            this.selectedView = selectedView;
        }

        public void setSelectedIndex(int index) {
            selectedIndex = index;
        }
    }

    /**
     * Panel names in the picker. selectedIndex sets only the first highlight in convert; later
     * taps move the highlight directly through setSelectedView.
     */
    public class PanelTypeAdapter extends BaseQuickAdapter<ProductPanel, BaseViewHolder> {
        private int selectedIndex;
        private TextView selectedView;

        public PanelTypeAdapter(int layoutResId, @org.jetbrains.annotations.Nullable List<ProductPanel> data, int selectedIndex) {
            super(layoutResId, data);
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, ProductPanel item) {
            if (helper.getAdapterPosition() == selectedIndex) {
                selectedView = helper.getView(R.id.tv);
                helper.setTextColor(R.id.tv, Color.parseColor("#3183ff"));
            } else {
                helper.setTextColor(R.id.tv, Color.parseColor("#323232"));
            }
            helper.setText(R.id.tv, item.type);
        }

        /**
         * The previously highlighted label goes back to the normal color before the new one is
         * highlighted, so only one label is highlighted at a time.
         */
        public void setSelectedView(TextView selectedView) {
            if (this.selectedView != null) {
                this.selectedView.setTextColor(Color.parseColor("#323232"));
            }
            selectedView.setTextColor(Color.parseColor("#3183ff"));
            this.selectedView = selectedView;
        }
    }

    /**
     * Asks loadData for the page at the current pageIndex, which the last full page has already
     * moved on.
     */
    public class LoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
            loadData();
        }
    }
}
