/*
 * Adapts a list for RecyclerView by passing each item to delegates kept in an ItemDelegateManager,
 * so rows can use different layouts. getItemViewType asks the manager for a type based on the
 * item. onCreateViewHolder takes that type's delegate, inflates its layout into a ViewHolder, runs
 * onViewHolderCreated and attaches click handlers. onBindViewHolder then hands the item to the
 * manager's convert. One OnItemClickListener, read at click time, receives taps and long presses
 * for all rows.
 */
package cn.com.cynovo.common_base.libs.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.libs.recyclerview.base.ViewHolder;
import cn.com.cynovo.common_base.libs.recyclerview.delegate.ItemDelegateManager;
import cn.com.cynovo.common_base.libs.recyclerview.delegate.ItemViewDelegate;

import java.util.List;

/**
 * RecyclerView通用适配器MultiItemTypeAdapter
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    //上下文
    public Context context;
    //数据源
    public List<T> data;
    //ItemView代理类
    public ItemDelegateManager<T> itemDelegateManager;
    //Item的OnItemClickListener监听
    public OnItemClickListener onItemClickListener;

    /**
     * 构造函数
     *
     * @param context Context
     * @param data    数据源
     */
    public MultiItemTypeAdapter(Context context, List<T> data) {
        // The list is stored by reference, so changes to it reach the adapter once a notify method
        // is called. It must not be null, because getItemCount calls size on it.
        this.context = context;
        this.data = data;
        this.itemDelegateManager = new ItemDelegateManager<T>();
    }

    /**
     * 添加ItemView代理类对象
     *
     * @param viewType     ViewType
     * @param itemDelegate ViewType对应的代理类
     * @return MultiItemTypeAdapter
     */
    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemDelegate) {
        itemDelegateManager.addDelegate(viewType, itemDelegate);
        // Returns this, so registrations can be chained.
        return this;
    }

    /**
     * 添加ItemView默认代理类对象
     *
     * @param itemDelegate 代理类
     * @return MultiItemTypeAdapter
     */
    public MultiItemTypeAdapter addDefaultDelegate(ItemViewDelegate<T> itemDelegate) {
        itemDelegateManager.addDelegate(itemDelegate);
        return this;
    }

    /**
     * 是否有ItemView代理类对象
     *
     * @return true-有 false-无
     */
    public boolean hasItemDelegates() {
        return itemDelegateManager.getItemViewDelegateCount() > 0;
    }

    /**
     * 首先会调用此函数，根据data判断对应位置的ViewType。
     * 然后回调用{@link #onCreateViewHolder(ViewGroup, int)}，参数就是getItemViewType()的返回值viewType。
     *
     * @param position 数据源位置
     * @return ViewType
     */
    @Override
    public int getItemViewType(int position) {
        // With no delegates it falls back to RecyclerView's default type, 0.
        if (!hasItemDelegates()) {
            return super.getItemViewType(position);
        }
        int viewType = itemDelegateManager.getItemViewType(data.get(position), position);
        return viewType;
    }

    /**
     * 创建Item布局文件对应的ViewHolder
     *
     * @param parent   ViewGroup容器
     * @param viewType ViewType
     * @return ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据viewType获取对应的ItemViewDelegate（viewType ===> ItemViewDelegate(encapsulate layoutId))
        ItemViewDelegate<T> itemViewDelegate = itemDelegateManager.getItemViewDelegate(viewType);
        //获取Item布局的layoutId
        int layoutId = itemViewDelegate.getItemViewLayoutId();
        //new 一个ViewHolder，绑定每一条Item的布局文件Layout View
        ViewHolder holder = ViewHolder.createViewHolder(context, parent, layoutId);
        //ViewHolder创建后的回调，子类可重写
        onViewHolderCreated(holder, holder.getItemView());
        //设置Item单击事件
        bindClickListeners(parent, holder, viewType);
        // The onViewHolderCreated hook has already run before bindClickListeners. A click or
        // long-click listener that a subclass sets on the item view there is replaced whenever
        // clicks are enabled for this view type.
        return holder;
    }

    /**
     * 绑定数据到Item布局项中
     *
     * @param holder   ViewHolder
     * @param position 数据源位置
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is not forwarded; bindItem gives the delegate the holder's own
        // adapter position instead.
        bindItem(holder, data.get(position));
    }

    /**
     * 填充对应数据源位置Item布局项的内容
     *
     * @param holder ViewHolder
     * @param item   数据源对象
     */
    public void bindItem(ViewHolder holder, T item) {
        // The position comes from the holder, not a parameter, so bindItem called outside
        // onBindViewHolder still uses the holder's current place.
        itemDelegateManager.convert(holder, item, holder.getAdapterPosition());
    }

    /**
     * ViewHolder创建后的回调
     *
     * @param holder   Item ViewHolder
     * @param itemView Item布局View
     */
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }

    /**
     * 是否绑定单击事件
     *
     * @param viewType ViewType
     * @return true-绑定单击事件 false-不绑定单击事件
     */
    public boolean isClickEnabled(int viewType) {
        // Subclasses override this to leave some view types without tap and long-press handlers;
        // by default every type gets both.
        return true;
    }

    /**
     * 绑定单击事件监听
     *
     * @param parent   ViewGroup容器
     * @param holder   ViewHolder
     * @param viewType ViewType
     */
    public void bindClickListeners(final ViewGroup parent, final ViewHolder holder, int viewType) {
        if (isClickEnabled(viewType)) {
            //单击事件监听
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read on each click, so setOnItemClickListener also
                    // affects holders created earlier. A null listener makes taps do nothing.
                    if (onItemClickListener != null) {
                        // The position is looked up at click time, so it follows moved items. It
                        // can be RecyclerView.NO_POSITION (-1) if the item was removed before the
                        // layout caught up.
                        int position = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(view, holder, position);
                    }
                }
            });
            holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onItemClickListener != null) {
                        int position = holder.getAdapterPosition();
                        return onItemClickListener.onItemLongClick(view, holder, position);
                    }
                    // Returning false leaves the long press unconsumed when no listener is set.
                    return false;
                }
            });
        }
    }

    /**
     * 获取数据源
     *
     * @return 数据源
     */
    public List<T> getData() {
        // Returns the list field itself, so changes made through it alter what the adapter shows.
        return data;
    }

    /**
     * 获取数据源Size值
     *
     * @return 数据源Size
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 设置OnItemClickListener
     *
     * @param onItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * RecyclerView的Item子项单击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
