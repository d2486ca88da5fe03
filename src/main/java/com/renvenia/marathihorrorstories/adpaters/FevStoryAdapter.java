/*
 * Shows a list of Speech records as title rows and reports which one is tapped. RecyclerView calls
 * onCreateViewHolder to inflate a row through data binding, onBindViewHolder to put the title of
 * the speech at that position into it, and getItemCount to size the list. Each ViewHolder listens
 * for clicks on its whole row and hands the matching Speech to the listener given at construction.
 */
package com.renvenia.marathihorrorstories.adpaters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.database.Speech;
import com.renvenia.marathihorrorstories.databinding.AdapterStorieslistfragItemBinding;
import com.renvenia.marathihorrorstories.interfaces.FevSpeechListClickListener;

import java.util.List;

public class FevStoryAdapter extends RecyclerView.Adapter<FevStoryAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so changes made to it show only after the adapter is
     * notified.
     */
    private List<Speech> speeches;
    private FevSpeechListClickListener fevSpeechListClickListener;

    public FevStoryAdapter(List<Speech> speeches, FevSpeechListClickListener fevSpeechListClickListener) {
        this.speeches = speeches;
        this.fevSpeechListClickListener = fevSpeechListClickListener;
    }

    @Override
    public FevStoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterStorieslistfragItemBinding adapterStorieslistfragItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_storieslistfrag_item, parent, false);
        return new FevStoryAdapter.ViewHolder(adapterStorieslistfragItemBinding);
    }

    @Override
    public void onBindViewHolder(FevStoryAdapter.ViewHolder holder, int position) {
        holder.adapterStorieslistfragItemBinding.tvTipsTitle.setText(speeches.get(position).speechTitle);
    }

    @Override
    public int getItemCount() {
        return speeches.size();
    }

    /**
     * Inner rather than static so onClick can read the enclosing adapter's list and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AdapterStorieslistfragItemBinding adapterStorieslistfragItemBinding;

        public ViewHolder(AdapterStorieslistfragItemBinding adapterStorieslistfragItemBinding) {
            super(adapterStorieslistfragItemBinding.getRoot());
            adapterStorieslistfragItemBinding.getRoot().setOnClickListener(this);
            this.adapterStorieslistfragItemBinding = adapterStorieslistfragItemBinding;
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than stored at bind time, so a recycled
            // holder reports the item it shows now.
            fevSpeechListClickListener.onFevSpeechClicked(speeches.get(getAdapterPosition()));
        }
    }
}
