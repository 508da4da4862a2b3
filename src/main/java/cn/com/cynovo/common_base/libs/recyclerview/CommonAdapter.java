/*
 * Specialises MultiItemTypeAdapter for lists where every row uses one layout. The constructor
 * registers a single default delegate that accepts every item and returns the given layout ID.
 * That delegate forwards binding to the abstract convert, which subclasses implement.
 */
package cn.com.cynovo.common_base.libs.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import cn.com.cynovo.common_base.libs.recyclerview.base.ViewHolder;
import cn.com.cynovo.common_base.libs.recyclerview.delegate.ItemViewDelegate;

import java.util.List;

/**
 * RecyclerView通用适配器CommonAdapter
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    //上下文
    public Context adapterContext;
    //解析布局的容器
    public LayoutInflater layoutInflater;
    //每一条Item的Layout布局
    public int itemLayoutId;
    //数据源
    public List<T> itemData;

    /**
     * 构造方法
     *
     * @param context  Context
     * @param layoutId Layout布局资源文件
     * @param datas    数据源
     */
    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        // The superclass keeps its own references to context and datas. The fields set below point
        // at the same objects, so itemData and the parent's data are one list.
        super(context, datas);
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.itemLayoutId = layoutId;
        this.itemData = datas;
        addDefaultDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepting every item and position makes this delegate serve all rows.
                return true;
            }

            @Override
            public void convert(ViewHolder helper, T item, int position) {
                CommonAdapter.this.convert(helper, item, position);
            }
        });
    }

    /**
     * 实现此方法，用来填充Item布局项的内容
     *
     * @param holder   ViewHolder
     * @param t        对应数据源对象
     * @param position 对应数据源位置
     */
    public abstract void convert(ViewHolder holder, T t, int position);
}
