/*
 * RecyclerView adapter that shows a list of PermissionPolicy entries, one item_policy row each
 * with a title, a description and an icon. onCreateViewHolder inflates a row and PolicyHolder
 * looks up its three child views once, and onBindViewHolder then fills those cached views from the
 * list entry at the row's position.
 */
package com.pritevel.policylib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.PolicyHolder> {

    private Context context;
    private List<PermissionPolicy> policies;
    private LayoutInflater inflater;

    public PolicyAdapter(Context context, List<PermissionPolicy> policies) {
        this.context = context;
        this.policies = policies;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Delegates to the default, so every row shares one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public PolicyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own width and height parameters apply.
        View view = inflater.inflate(R.layout.item_policy, viewGroup, false);
        return new PolicyHolder(view);
    }

    @Override
    public void onBindViewHolder(PolicyHolder viewHolder, final int i) {
        viewHolder.titleView.setText(policies.get(i).getTitle());
        viewHolder.desView.setText(policies.get(i).getDes());
        // icon holds a drawable resource id, passed straight to setImageResource.
        viewHolder.iconView.setImageResource(policies.get(i).getIcon());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return policies == null ? 0:policies.size();
    }

    public static class PolicyHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView desView;
        ImageView iconView;

        /**
         * Lookups are done once per inflated row, so rebinding on scroll only sets text and
         * images.
         */
        PolicyHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            desView = view.findViewById(R.id.tv_des);
            iconView = view.findViewById(R.id.iv_icon);
        }
    }

}
