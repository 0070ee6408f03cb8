/*
 * Shows content rows only, with all behavior taken from ListContentAdapter unchanged.
 */
package com.weldaria.ceramahofflineanwarzahid.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Shows a list of content rows only. */
public class RecyclerViewAdapterVer2 extends ListContentAdapter {

    /**
     * Every item must be a ContentEntity, since each position goes through the base bind's cast.
     */
    public RecyclerViewAdapterVer2(Context context, List<Object> items, View.OnClickListener onClickListener) {
        super(context, items, onClickListener);
    }
}
