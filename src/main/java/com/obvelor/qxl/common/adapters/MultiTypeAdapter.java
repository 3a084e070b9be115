package com.obvelor.qxl.common.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.viewholder.EmptyDataViewHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter for lists that mix item classes. The map gives, for each item class, the
 * BaseViewHolderItem subclass that shows it; each holder class is built through its static
 * build(Context, ViewGroup). The empty/error row (EmptyData) the refresh screens add is shown by
 * EmptyDataViewHolder unless the map names another holder for it.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<BaseViewHolderItem> {
    private Context context;
    private List<T> items;
    private Map<Class, Class> holders;
    private List<Class> itemTypes = new ArrayList<>();
    private ItemEventListener itemListener;

    public MultiTypeAdapter(Context context, List<T> items, Map<Class, Class> holders) {
        this.context = context;
        this.items = items;
        this.holders = holders;
        if (holders != null) {
            itemTypes.addAll(holders.keySet());
            if (!holders.containsKey(EmptyData.class)) {
                holders.put(EmptyData.class, EmptyDataViewHolder.class);
                itemTypes.add(EmptyData.class);
            }
        }
    }

    public void setItemListener(ItemEventListener listener) {
        this.itemListener = listener;
    }

    /**
     * Same as setItemListener.
     */
    public void setItemEventListener(ItemEventListener listener) {
        this.itemListener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int index = itemTypes.indexOf(item.getClass());
        if (index < 0) {
            // an item of a subclass of a mapped class
            for (int i = 0; i < itemTypes.size(); i++) {
                if (itemTypes.get(i).isInstance(item)) {
                    return i;
                }
            }
        }
        return index;
    }

    @Override
    public BaseViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        Class holderClass = holders.get(itemTypes.get(viewType));
        try {
            Method build = holderClass.getMethod("build", Context.class, ViewGroup.class);
            return (BaseViewHolderItem) build.invoke(null, context, parent);
        } catch (Exception e) {
            throw new RuntimeException("cannot build " + holderClass, e);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolderItem holder, int position) {
        holder.setData(items.get(position));
        holder.setItemListener(itemListener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
