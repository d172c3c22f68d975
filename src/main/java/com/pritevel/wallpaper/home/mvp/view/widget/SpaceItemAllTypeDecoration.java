/*
 * Sets the spacing around each item. Adapter positions 0 and 1 get firstRowTopSpace on top and
 * every other position gets topSpace. There is no bottom gap, and sideSpace goes on both left and
 * right.
 */
package com.pritevel.wallpaper.home.mvp.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemAllTypeDecoration extends RecyclerView.ItemDecoration {

    private int topSpace;
    private int firstRowTopSpace;
    private int sideSpace;



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

           super.getItemOffsets(outRect, view, parent, state);

           // Position 2 and later, as well as NO_POSITION (-1), get topSpace.
           outRect.top = (parent.getChildAdapterPosition(view) == 0) || (parent.getChildAdapterPosition(view) == 1)? firstRowTopSpace : topSpace;
           outRect.bottom = 0;
           outRect.left = outRect.right = sideSpace;

    }
}
