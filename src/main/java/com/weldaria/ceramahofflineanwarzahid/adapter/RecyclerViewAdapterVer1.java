/*
 * Lets ad views share the content list: getItemViewType tells items apart by class, content rows
 * go through the base adapter, and each NativeExpressAdView is moved into its card at bind time.
 * Ad cards get no click listener, so only content rows react to clicks.
 */
package com.weldaria.ceramahofflineanwarzahid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.NativeExpressAdView;
import com.weldaria.ceramahofflineanwarzahid.R;

import java.util.List;

/** Shows content rows mixed with NativeExpressAdView items, each ad in its own card. */
public class RecyclerViewAdapterVer1 extends ListContentAdapter {
    /**
     * TYPE_CONTENT is 0, the value the base adapter's rows also use.
     */
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_AD = 1;

    public RecyclerViewAdapterVer1(Context context, List<Object> items, View.OnClickListener onClickListener) {
        super(context, items, onClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a NativeExpressAdView counts as content, and the base bind then
        // casts it to ContentEntity.
        return mItems.get(position) instanceof NativeExpressAdView ? TYPE_AD : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_AD) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // Only the empty card is inflated here; the ad itself is added in onBindViewHolder.
        View card = LayoutInflater.from(mContext).inflate(R.layout.item_ad, parent, false);
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_AD) {
            super.onBindViewHolder(holder, position);
            return;
        }
        // A recycled card may still hold another ad, and an ad may still sit in another card.
        ViewGroup card = (ViewGroup) holder.itemView;
        card.removeAllViews();
        NativeExpressAdView adView = (NativeExpressAdView) mItems.get(position);
        // A View may have only one parent, so addView would throw IllegalStateException if the ad
        // were still inside an old card.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        card.addView(adView);
    }
}
