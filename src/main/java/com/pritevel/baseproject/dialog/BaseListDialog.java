/*
 * Builds a title-less dialog around a RecyclerView when it is first shown. Subclasses supply the
 * layout, adapter, setup, data and window size through the abstract hooks, which run in the fixed
 * order of onCreate.
 */
package com.pritevel.baseproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.wallpaper.R;

/**
 * Dialog around a vertical list: the content layout must hold a RecyclerView with id
 * recycler_view. Built when first shown, in the order view, adapter, data, window.
 */
public abstract class BaseListDialog extends Dialog {

    public BaseListDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout params are ignored and the window
        // settings below decide the size.
        View view = LayoutInflater.from(getContext()).inflate(getContentView(), null);
        setContentView(view);
        // Runs before the list is set up; initView cannot use the adapter yet.
        initView(view);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached before initData, so initData can put items into it.
        list.setAdapter(createAdapterIfNoExist());
        initData();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The subclass edits the attributes, and setAttributes then applies them to the window.
        initDialowWindow(lp);
        getWindow().setAttributes(lp);
    }

    protected abstract int getContentView();

    protected abstract BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initDialowWindow(WindowManager.LayoutParams lp);
}
