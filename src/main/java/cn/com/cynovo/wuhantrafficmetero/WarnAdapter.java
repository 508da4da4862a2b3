/*
 * Binds a list of Warn items to RecyclerView rows. Each row shows an icon chosen from the item's
 * SIGNAL value and reports its position to an optional click listener. onCreateViewHolder stores
 * the parent's context, which onBindViewHolder then passes to IconUtil. That works because
 * RecyclerView creates a holder before binding it.
 */
package cn.com.cynovo.wuhantrafficmetero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.common.OnItemClickListener;
import app.lib.base.common.util.IconUtil;

import cn.com.cynovo.wuhantrafficmetero.bean.Warn;

import java.util.List;

public class WarnAdapter extends RecyclerView.Adapter<WarnAdapter.ItemHolder> {

    /**
     * The list is used as given, not copied; it must be non-null because getItemCount calls size
     * on it.
     */
    private List<Warn> warns;
    private OnItemClickListener listener ;
    private Context context;

    public WarnAdapter(List<Warn> warns, OnItemClickListener listener) {
        this.warns = warns;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return warns.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        View view = itemHolder.rowView;

        Warn warn = warns.get(position);

        ImageView imageView = view.findViewById(R.id.iv_icon);
        imageView.setImageBitmap(IconUtil.getWarnIcon(context, warn.getSIGNAL()));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果设置了监听器，调用此方法
                if (listener != null) {
                    // This reports the position passed at bind time, which is an index into warns;
                    // with no listener set, clicks do nothing.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The context is kept for the icon lookup in onBindViewHolder.
        context = viewGroup.getContext();
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_warn, viewGroup, false);
        return new ItemHolder(itemView);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public ItemHolder(View view) {
            super(view);
            rowView = view;
        }
    }
}
