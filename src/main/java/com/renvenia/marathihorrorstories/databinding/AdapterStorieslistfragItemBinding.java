/*
 * Holds the title view of one adapter_storieslistfrag_item row, found by id under the row's root
 * when the binding is built.
 */
package com.renvenia.marathihorrorstories.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renvenia.marathihorrorstories.R;

public class AdapterStorieslistfragItemBinding extends BaseBinding {

    public final TextView tvTipsTitle;

    public AdapterStorieslistfragItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTipsTitle = root.findViewById(R.id.tv_tips_title);
    }
}
