/*
 * RecyclerView adapter base that keeps rows in one list and builds each holder by reflectively
 * inflating the binding type given as the first type argument. setData replaces the contents and
 * redraws all rows, while the two addData variants append and notify only the inserted range.
 * Subclasses fill rows in onBindViewHolder via holder.viewBind.
 */
package com.example.basicthing.basic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.listener.OnDataChangeListener;
import com.example.basicthing.listener.OnItemClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @decs: BaseRyAdapter
 */
public abstract class BaseRyAdapter<M extends ViewBinding, T>
        extends RecyclerView.Adapter<BaseRyAdapter.BaseViewBindingHolder<M>> {

    protected List<T> list;
    protected OnItemClickListener listener;
    protected OnDataChangeListener dataChangeListener;
    protected M binding;
    protected Context mContext;

    public BaseRyAdapter(List<T> list, Context context) {
        // A null list becomes an empty one, so getItemCount and the data methods never see null.
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            // The caller's list is kept, not copied, so this adapter and the caller share one
            // object.
            this.list = list;
        }
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.dataChangeListener = listener;
    }

    @NonNull
    @Override
    public BaseViewBindingHolder<M> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 通过反射调用泛型中ViewBinding的inflate方法
        Type type = getClass().getGenericSuperclass();
        // Index 0 is M; the concrete adapter must extend BaseRyAdapter<XxxBinding, Item> directly
        // or the cast throws.
        Class entityClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        ViewBinding viewBinding = null;
        try {
            Method inflate = entityClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToRoot is false because RecyclerView adds the row view to parent itself.
            viewBinding = (ViewBinding) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return new BaseViewBindingHolder<M>((M) viewBinding);
    }

    public static class BaseViewBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public VB viewBind;

        public BaseViewBindingHolder(VB vb) {
            super(vb.getRoot());
            this.viewBind = vb;
        }
    }

    @Override
    public abstract void onBindViewHolder(@NonNull BaseViewBindingHolder<M> holder, int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<T> data) {
        // Null and empty input both just empty the list and redraw.
        if (data == null || data.isEmpty()) {
            this.list.clear();
            notifyDataSetChanged();
        } else {
            // Copied first, so data may be this same list object.
            List<T> items = new ArrayList<>(data);
            this.list.clear();
            this.list.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 数据追加
     */
    public void addData(@NonNull T data) {
        this.list.add(data);
        // Example: with 3 rows, adding one makes the size 4 and position 3 is reported inserted.
        notifyItemInserted(list.size() - 1);
    }

    /**
     * 数据追加
     */
    public void addData(@NonNull List<T> data) {
        // An empty list is skipped, so no zero-length range is notified.
        if (!data.isEmpty()) {
            this.list.addAll(data);
            // The start is the old size: 5 rows plus 2 gives size 7, so positions 5 and 6 are
            // reported.
            notifyItemRangeInserted(list.size() - data.size(), data.size());
        }
    }

    /**
     * 返回所有数据
     */
    public List<T> getData() {
        // Returns the live list; changing it directly bypasses the notify calls.
        return list;

    }


}
