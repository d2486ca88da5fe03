/*
 * Holds the card, the title and the TemplateView of one native_small_add_item row, each found by
 * id under the root when the binding is built. The fields are final, so a re-inflated row needs a
 * new binding.
 */
package com.renvenia.marathihorrorstories.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvenia.marathihorrorstories.R;

public class NativeSmallAddItemBinding extends BaseBinding {

    public final View cardView;
    public final TextView tvTipsTitle;
    public final TemplateView myTemplate;

    public NativeSmallAddItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        cardView = root.findViewById(R.id.card_view);
        tvTipsTitle = root.findViewById(R.id.tv_tips_title);
        myTemplate = root.findViewById(R.id.my_template);
    }
}
