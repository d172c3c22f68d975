/*
 * List adapter over plain strings: each bound row shows its string in a TextView and passes that
 * same string to the ItemSelectListener given to the constructor when the row is clicked.
 */
package com.pritevel.wallpaper.lookup.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.pritevel.baseproject.mvp.adapter.BaseAdapter;
import com.pritevel.baseproject.mvp.adapter.BaseViewHolder;
import com.pritevel.wallpaper.R;

public class DialogSetWpListAdapter extends BaseAdapter<String> {

    private ItemSelectListener listener;

    public DialogSetWpListAdapter(int layoutRes, ItemSelectListener listener) {
        super(layoutRes);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final String item) {
        TextView tv = (TextView) holder.getView(R.id.item_wp_detail_bottom_dialog_text);
        tv.setText(item);
        // The click listener is set again on every bind, so a recycled row reports its current
        // item; with a null listener, clicks do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }
        });
    }

    public interface ItemSelectListener {
        void onItemSelected(String text);
    }

}
