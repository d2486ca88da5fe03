/*
 * Lists story category names, each with a picture, and reports taps with the category's position,
 * name and color. onBindViewHolder fills a row's title from speechCategories and its image from
 * the fixed images array, both by the same position. The click handler in ViewHolder reads that
 * position into speechCategories and colorList. The three sequences are parallel: entry n of each
 * belongs to the same category.
 */
package com.renvenia.marathihorrorstories.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.databinding.AdapterHomeFragLayoutBinding;
import com.renvenia.marathihorrorstories.interfaces.SpeechCategoriesClickListener;

import java.util.List;

public class StoriesCatAdapter extends RecyclerView.Adapter<StoriesCatAdapter.ViewHolder> {

    private List<String> speechCategories;
    /**
     * One color per category, indexed like speechCategories; it is read only when a row is
     * clicked.
     */
    private int [] colorList;
    private SpeechCategoriesClickListener speechCategoriesClickListener;
    private Context context;

    /**
     * Six drawables matched to categories by position, so position 0 gets cat1 and position 5 gets
     * cat6.
     */
    private int[] images = new int[]{R.drawable.cat1, R.drawable.cat2,R.drawable.cat3, R.drawable.cat4, R.drawable.cat5,
            R.drawable.cat6};

    public StoriesCatAdapter(List<String> speechCategories, int[] colorList, SpeechCategoriesClickListener speechCategoriesClickListener, Context context) {
        this.speechCategories = speechCategories;
        this.colorList = colorList;
        this.speechCategoriesClickListener = speechCategoriesClickListener;
        this.context = context;
    }

    @Override
    public StoriesCatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterHomeFragLayoutBinding adapterHomeFragLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_home_frag_layout, parent, false);
        return new StoriesCatAdapter.ViewHolder(adapterHomeFragLayoutBinding);
    }

    @Override
    public void onBindViewHolder(StoriesCatAdapter.ViewHolder holder, int position) {

        holder.adapterHomeFragLayoutBinding.tvTipsTitle.setText(speechCategories.get(position));
        // images is indexed directly by position, so binding relies on the category list holding
        // no more than six entries.
        holder.adapterHomeFragLayoutBinding.imvCat.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return speechCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AdapterHomeFragLayoutBinding adapterHomeFragLayoutBinding;

        public ViewHolder(AdapterHomeFragLayoutBinding adapterHomeFragLayoutBinding) {
            super(adapterHomeFragLayoutBinding.getRoot());
            adapterHomeFragLayoutBinding.getRoot().setOnClickListener(this);
            this.adapterHomeFragLayoutBinding = adapterHomeFragLayoutBinding;
        }

        @Override
        public void onClick(View view) {
            // The listener gets the position plus the name and color found at that same index, so
            // colorList needs at least as many entries as there are categories.
            speechCategoriesClickListener.onSpeechCategoryClicked(getAdapterPosition(), speechCategories.get(getAdapterPosition()), colorList[getAdapterPosition()]);
        }
    }
}
