/*
 * Adds spacing between items of a grid RecyclerView, splitting each column gap between the two
 * neighbouring items; with includeEdge the outer edges and top row get spacing too.
 */
package com.renvenia.marathihorrorstories.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceGrid extends RecyclerView.ItemDecoration {
    public int mSpanCount;
    public int mSpacing;
    public boolean mIncludeEdge;

    public SpaceGrid(int spanCount, int spacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;

        if (mIncludeEdge) {
            // With span 3 and spacing 30, columns get left and right offsets of 30 and 10, 20 and
            // 20, 10 and 30, so every inner gap is 30; integer division rounds down.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;

            if (position < mSpanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // The same example without edges gives 0 and 20, 10 and 10, 20 and 0.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            if (position >= mSpanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
