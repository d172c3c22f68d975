/*
 * Spaces the picture-set list items used by WpTypeSetPicFragment. Only adapter position 0 gets
 * firstRowTopSpace on top and the rest get topSpace. Left and right both get sideSpace, with no
 * bottom gap.
 */
package com.pritevel.wallpaper.home.mvp.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.wallpaper.R;

public class SpaceItemTypeSetPicDecoration extends RecyclerView.ItemDecoration {

    private int topSpace;
    private int firstRowTopSpace;
    private int sideSpace;

    public SpaceItemTypeSetPicDecoration(Context context) {
        topSpace = (int)context.getResources().getDimension(R.dimen.approve_bar_height);
        // sideSpace reads the same margin_dp_28 resource as firstRowTopSpace, so both come out as
        // the same pixel value.
        sideSpace = (int)context.getResources().getDimension(R.dimen.margin_dp_28);
        firstRowTopSpace = (int)context.getResources().getDimension(R.dimen.margin_dp_28);

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

           super.getItemOffsets(outRect, view, parent, state);
           // Position 1 is already treated like every later item.
           boolean isFirstRow = parent.getChildAdapterPosition(view) == 0;

           outRect.top =  isFirstRow ? firstRowTopSpace : topSpace;
           outRect.bottom = 0;
           outRect.left = outRect.right = sideSpace;

    }
}
