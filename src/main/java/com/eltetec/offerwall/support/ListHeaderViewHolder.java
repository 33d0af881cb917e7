/*
 * RecyclerView holder for a list header. On bindHeader it picks a background color, title string
 * and image according to the view type given at construction. For any other view type it hides the
 * header container. The views are looked up once in the constructor, so bindHeader only updates
 * the cached references.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

public class ListHeaderViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final int viewType;

    private RelativeLayout container;
    private AppCompatTextView titleView;
    private AppCompatImageView imageView;

    public ListHeaderViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        this.context = itemView.getContext();
        this.viewType = viewType;
        bindViews(itemView);
    }

    public void bindViews(View itemView) {
        container = itemView.findViewById(EltetecResources.ResourceIds.eltetec_header_container);
        titleView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_header_title);
        imageView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_header_image);
    }

    public void bindHeader() {
        // Type 6 uses the simple header resources and type 5 the game header resources; viewType
        // is final, so a holder keeps the same branch on every bind.
        if (viewType == 6) {
            container.setBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_naver_simple_header_bg));
            titleView.setText(EltetecResources.string.eltetec_offerwall_naver_title_simple);
            imageView.setImageResource(EltetecResources.drawable.ic_eltetec_header_naverpay_simple);
        } else if (viewType == 5) {
            container.setBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_naver_game_header_bg));
            titleView.setText(EltetecResources.string.eltetec_offerwall_naver_title_game);
            imageView.setImageResource(EltetecResources.drawable.ic_eltetec_header_naverpay_game);
        } else {
            // Only the visibility changes here, and the type 5 and 6 branches never set it, so
            // those types keep the visibility the layout was inflated with.
            container.setVisibility(View.GONE);
        }
    }
}
