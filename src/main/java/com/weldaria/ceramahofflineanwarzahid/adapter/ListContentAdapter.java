/*
 * Binds a list of ContentEntity rows to a RecyclerView: every inflated row gets the one click
 * listener, and each bind fills icon and title from the entity at that position. The list is typed
 * as Object so subclasses can mix other items into it.
 */
package com.weldaria.ceramahofflineanwarzahid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaria.ceramahofflineanwarzahid.R;
import com.weldaria.ceramahofflineanwarzahid.entity.ContentEntity;

import java.util.List;

/** Shows ContentEntity items as rows of icon and title; a row's click goes to the listener. */
public class ListContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    /**
     * Held as passed, not copied, so the caller's later changes show once the adapter is notified.
     */
    protected final List<Object> mItems;
    /**
     * One listener for every row; it receives the clicked row view, not a position.
     */
    private final View.OnClickListener mOnClickListener;

    public ListContentAdapter(Context context, List<Object> items, View.OnClickListener onClickListener) {
        mContext = context;
        mItems = items;
        mOnClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes its layout params without attaching; RecyclerView adds
        // the row itself.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_content, parent, false);
        row.setOnClickListener(mOnClickListener);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any item that is not a ContentEntity throws ClassCastException here, so subclasses must
        // bind other items themselves.
        ContentEntity contentEntity = (ContentEntity) mItems.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.icon)).setImageResource(contentEntity.getResIcon());
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(contentEntity.getTitle());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
