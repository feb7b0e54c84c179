/*
 * Adapter base on BaseQuickAdapter whose holders carry a view binding. onCreateDefViewHolder
 * reflectively inflates the binding type given as the first type argument and wraps it in
 * BaseViewBindingHolder, and subclasses fill rows in convert through holder.viewBind. Data changes
 * delegate to the library's setNewInstance and addData, and subscriptions gather in one lazily
 * created composite.
 */
package com.example.basicthing.basic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.basicthing.listener.OnDataChangeListener;
import com.example.basicthing.listener.OnItemClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @decs: BaseRecyAdapter
 */

public abstract class BaseRecyAdapter<M extends ViewBinding, T>
        extends BaseQuickAdapter<T, BaseRecyAdapter.BaseViewBindingHolder<M>> {

    protected M binding;
    protected OnItemClickListener listener;

    public BaseRecyAdapter(int layoutId, List<T> lists) {
        super(layoutId, lists);
        // Keeps the same list object handed to the library, not a copy.
        this.data = lists;
    }

    protected List<T> data;
    protected OnDataChangeListener dataChangeListener;
    private CompositeSubscription mCompositeSubscription;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.dataChangeListener = listener;
    }

    @NonNull
    @Override
    protected BaseViewBindingHolder<M> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 通过反射调用泛型中ViewBinding的inflate方法
        Type type = getClass().getGenericSuperclass();
        // Index 0 is M, the binding type; the concrete adapter must extend
        // BaseRecyAdapter<XxxBinding, Item> directly for this cast to hold.
        Class entityClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        ViewBinding viewBinding = null;
        try {
            Method inflate = entityClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // parent supplies layout params while attachToRoot is false, because the RecyclerView
            // attaches row views itself.
            viewBinding = (ViewBinding) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Each holder gets its own newly inflated binding.
        return new BaseViewBindingHolder<M>((M) viewBinding);
    }

    @Override
    protected abstract void convert(@NonNull BaseViewBindingHolder<M> holder, T item);

    /**
     * 设置数据
     */
    public void setData(List<T> data) {
        // setNewInstance makes the given list the adapter's data and refreshes every row.
        setNewInstance(data);
    }

    /**
     * 添加单个数据
     */
    @Override
    public void addData(@NonNull T data) {
        super.addData(data);
    }

    /**
     * 暴露给子类的订阅添加方法
     */
    public void addSubscription(Subscription s) {
        if (s == null) {
            return;
        }
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /**
     * 暴露给子类的订阅删除方法
     */
    public void removeSubscription() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }

    public static class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {
        /**
         * Public so convert can reach row views directly.
         */
        public VB viewBind;

        public BaseViewBindingHolder(VB vb) {
            super(vb.getRoot());
            this.viewBind = vb;
        }
    }
}
