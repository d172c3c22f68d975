/*
 * Spaces list items using pixel sizes read from dimension resources. Adapter positions 0, 1 and 2
 * get firstRowTopSpace on top, and all later items get topSpace. Each item gets sideSpace on the
 * left and right and no bottom gap.
 */
package com.pritevel.wallpaper.home.mvp.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.wallpaper.R;

public class SpaceItemTypeDecoration extends RecyclerView.ItemDecoration {

    private int topSpace;
    private int firstRowTopSpace;
    private int sideSpace;

    public SpaceItemTypeDecoration(Context context) {
        // Each dimension is truncated to whole pixels by the int cast.
        topSpace = (int)context.getResources().getDimension(R.dimen.approve_bar_height);
        sideSpace = (int)context.getResources().getDimension(R.dimen.margin_dp_10);
        firstRowTopSpace = (int)context.getResources().getDimension(R.dimen.margin_dp_28);

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

           super.getItemOffsets(outRect, view, parent, state);

           // Position 3 is the first to get topSpace, as does NO_POSITION (-1).
           outRect.top = (parent.getChildAdapterPosition(view) == 0) || (parent.getChildAdapterPosition(view) == 1) || (parent.getChildAdapterPosition(view) == 2)? firstRowTopSpace : topSpace;
           outRect.bottom = 0;
           outRect.left = outRect.right = sideSpace;

    }
}
