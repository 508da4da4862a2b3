/*
 * Binds ProductData rows in a BaseQuickAdapter list with load-more support. Each row shows the
 * title and the formatted issue time. The first row gets a top-rounded white background, and the
 * rest get a plain white one.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DateUtils;

import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.bean.ProductData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductData, BaseViewHolder> implements LoadMoreModule {

    public ProductAdapter(int layoutResId, @Nullable List<ProductData> data) {
        super(layoutResId, data);
    }

    public ProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ProductData item) {
        int adapterPosition = holder.getAdapterPosition();
        // The cast needs the cl view's layout params to be RecyclerView's, which holds when cl is
        // the item root.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holder.getView(R.id.cl).getLayoutParams();
        // Both backgrounds are set explicitly because a recycled holder keeps whatever its
        // previous row set; the margins are zeroed on every bind for the same reason.
        if (adapterPosition == 0) {
            holder.setBackgroundResource(R.id.cl, R.drawable.corner_top_solid_white_10);
        } else {
            holder.setBackgroundResource(R.id.cl, R.drawable.corner_solid_white);
        }
        lp.setMargins(0, 0, 0, 0);

        holder.setText(R.id.tv_title, item.getTITLE());
        holder.setText(R.id.tv_time, DateUtils.formatIssueTime(item.getISSUETIME()) + "发布");
    }

    @Override
    @NotNull
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        // Delegates to the interface's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
