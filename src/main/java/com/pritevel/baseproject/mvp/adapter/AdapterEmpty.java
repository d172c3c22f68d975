/*
 * Shows a full-size, centred text whose words follow one of three status codes. List adapters use
 * it as their empty view, and AdapterHelpUtil switches its status after each load.
 */
package com.pritevel.baseproject.mvp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What an empty list shows: nothing found, loading or a failed load.
 */
public class AdapterEmpty extends TextView {
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ERROR = 2;

    public AdapterEmpty(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A new view shows the no-data text until a status is set.
        setStatus(STATUS_EMPTY);
    }

    public void setStatus(int status) {
        // Any other code, for example 7, falls back to the no-data text.
        setText(status == STATUS_LOADING ? "加载中..." : status == STATUS_ERROR ? "加载失败" : "暂无数据");
    }
}
