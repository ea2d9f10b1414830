/*
 * Caches each row's child views in a SparseArray stored as the row's tag, so repeated fills of a
 * recycled row skip findViewById.
 */
package com.renladex.fooddiscount.util;

import android.util.SparseArray;
import android.view.View;

/**
 * View-holder lookup for list rows: the children found once are kept in the row's tag.
 */
public class AdapterUtils {

    @SuppressWarnings("unchecked")
    public static View findChildView(View convertView, int id) {
        // Assumes the tag is either unset or this holder, so a row's tag must not be used for
        // anything else.
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            // An id that is not found stores null, so it is searched for again on the next call.
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return child;
    }
}
