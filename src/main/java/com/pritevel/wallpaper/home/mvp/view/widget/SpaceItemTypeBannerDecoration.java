/*
 * Spaces list items using pixel sizes read once from dimension resources in the constructor. Only
 * the item at adapter position 0 gets firstRowTopSpace on top; every other item gets topSpace.
 * Each item gets sideSpace on the left and right and no bottom gap.
 */
package com.pritevel.wallpaper.home.mvp.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.wallpaper.R;

public class SpaceItemTypeBannerDecoration extends RecyclerView.ItemDecoration {

    private int topSpace;
    private int firstRowTopSpace;
    private int sideSpace;

    public SpaceItemTypeBannerDecoration(Context context) {
        // getDimension returns pixels as a float, and the cast truncates, so 27.5 becomes 27.
        topSpace = (int)context.getResources().getDimension(R.dimen.approve_bar_height);
        sideSpace = (int)context.getResources().getDimension(R.dimen.margin_dp_10);
        firstRowTopSpace = (int)context.getResources().getDimension(R.dimen.margin_dp_28);

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

           super.getItemOffsets(outRect, view, parent, state);

           // A view with no adapter position gets NO_POSITION (-1) and therefore takes topSpace.
           outRect.top = (parent.getChildAdapterPosition(view) == 0) ? firstRowTopSpace : topSpace;
           outRect.bottom = 0;
           outRect.left = outRect.right = sideSpace;

    }
}
