/*
 * Holds the category image and title views of one adapter_home_frag_layout row, each found once by
 * id under the row's root. A view missing from the layout leaves its field null.
 */
package com.renvenia.marathihorrorstories.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renvenia.marathihorrorstories.R;

public class AdapterHomeFragLayoutBinding extends BaseBinding {

    public final ImageView imvCat;
    public final TextView tvTipsTitle;

    public AdapterHomeFragLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        imvCat = root.findViewById(R.id.imv_cat);
        tvTipsTitle = root.findViewById(R.id.tv_tips_title);
    }
}
