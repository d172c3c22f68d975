/*
 * Bottom-anchored dialog that lists the wallpaper option strings given to its constructor.
 * createAdapterIfNoExist builds the list adapter, and initData fills it with the options. Choosing
 * an option forwards its string to the listener and dismisses the dialog, while the close button
 * only dismisses.
 */
package com.pritevel.wallpaper.setwp.mvp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.baseproject.dialog.BaseListDialog;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.lookup.mvp.view.adapter.DialogSetWpListAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SetWallpaperDialog extends BaseListDialog {
    /**
     * Drives both the list content and the dialog height.
     */
    private List<String> wallpapers;
    private DialogSetWpListAdapter listAdapter;
    private OnWallpaperSelectListener listener;

    public SetWallpaperDialog(@NonNull Context context, List<String> wallpapers) {
        super(context);
        this.wallpapers = wallpapers;
    }

    public void setListener(OnWallpaperSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getContentView() {
        return 2131492931;
    }

    @Override
    protected BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        // The listener is read when an item is chosen, not when the adapter is built, so
        // setListener may be called after this runs. With a null listener, a choice just closes
        // the dialog.
        this.listAdapter = new DialogSetWpListAdapter(2131492928, new DialogSetWpListAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(String option) {
                if (listener != null) listener.onWallpaperSelected(option);
                dismiss();
            }
        });
        return listAdapter;
    }

    @Override
    protected void initView(View view) {
        findViewById(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // Requires listAdapter to exist already; only createAdapterIfNoExist assigns it, so that
        // method must run first.
        listAdapter.setNewData(wallpapers);
    }

    @Override
    protected void initDialowWindow(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度随可选项数量变化
        if (wallpapers.size() == 3) {
            lp.height = ArmsUtils.getDimens(getContext(), 2131165600);
        } else if (wallpapers.size() == 2) {
            lp.height = ArmsUtils.getDimens(getContext(), 2131165580);
        } else if (wallpapers.size() == 1) {
            lp.height = ArmsUtils.getDimens(getContext(), 2131165554);
        }
        lp.gravity = Gravity.BOTTOM;
    }

    public interface OnWallpaperSelectListener {
        /**
         * 选中的壁纸
         */
        void onWallpaperSelected(String wallpaper);
    }
}
