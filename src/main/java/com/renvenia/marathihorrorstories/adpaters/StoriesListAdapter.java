/*
 * Lists the story titles of one category and reports taps along with that category's position.
 * There are two row shapes: view type 0 is a plain title row, and view type 1 is a title row with
 * a native ad template that onBindViewHolder fills by starting an ad load. getItemViewType picks
 * the shape, and onCreateViewHolder and onBindViewHolder each branch on it, so the two branches
 * must agree. getItemViewType returns 0 for every position, so every row is built and bound as a
 * plain title row.
 */
package com.renvenia.marathihorrorstories.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.databinding.AdapterStorieslistfragItemBinding;
import com.renvenia.marathihorrorstories.databinding.NativeSmallAddItemBinding;
import com.renvenia.marathihorrorstories.interfaces.StoriesListClickListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

public class StoriesListAdapter extends RecyclerView.Adapter<StoriesListAdapter.ViewHolder> {

    private List<String> speeches;
    private int color;
    private StoriesListClickListener storiesListClickListener;
    /**
     * Position of the category this list belongs to; it is passed back unchanged on every click so
     * the listener knows which category the tapped story came from.
     */
    private int position1;
    /**
     * Needed to build the AdLoader and to read the native ad unit id from string resources.
     */
    private Context context;

    public StoriesListAdapter(Context context, List<String> speeches, int color, StoriesListClickListener storiesListClickListener, int position1) {
        this.speeches = speeches;
        this.color = color;
        this.storiesListClickListener = storiesListClickListener;
        this.position1 = position1;
        this.context = context;
    }

    @Override
    public StoriesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 gets the ad layout; any other value falls through to the plain row.
        if (viewType == 1) {
            NativeSmallAddItemBinding nativeSmallAddItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.native_small_add_item, parent, false);
            return new StoriesListAdapter.ViewHolder(nativeSmallAddItemBinding);
        } else {
            AdapterStorieslistfragItemBinding adapterStorieslistfragItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_storieslistfrag_item, parent, false);
            return new StoriesListAdapter.ViewHolder(adapterStorieslistfragItemBinding);
        }

    }

    @Override
    public void onBindViewHolder(StoriesListAdapter.ViewHolder holder, int position) {
        // Branches on the view type rather than on which binding is set, so this test must stay in
        // step with onCreateViewHolder: a holder has only the binding for the type it was created
        // with.
        if (getItemViewType(position) == 0) {
            holder.adapterStorieslistfragItemBinding.tvTipsTitle.setText(speeches.get(position));
        } else {
            holder.nativeSmallAddItemBinding.tvTipsTitle.setText(speeches.get(position));
            // A fresh ad request is started each time an ad row is bound, and its callbacks write
            // into the holder passed to this call.
            AdLoader adLoader = new AdLoader.Builder(context, context.getResources().getString(R.string.native_id))
                    .forUnifiedNativeAd(
                            new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                // OnUnifiedNativeAdLoadedListener implementation.
                                @Override
                                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                    // The template is made visible only once an ad has arrived,
                                    // then given a default style before the ad is attached.
                                    holder.nativeSmallAddItemBinding.myTemplate.setVisibility(View.VISIBLE);
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                    TemplateView template = holder.nativeSmallAddItemBinding.myTemplate;
                                    template.setStyles(styles);
                                    template.setNativeAd(unifiedNativeAd);
                                }
                            })
                    .withAdListener(
                            new AdListener() {
                                // Both failure callbacks hide the template, so the row shrinks to
                                // just its title when no ad can be loaded.
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    holder.nativeSmallAddItemBinding.myTemplate.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    holder.nativeSmallAddItemBinding.myTemplate.setVisibility(View.GONE);
                                }
                            })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            // Methods in the NativeAdOptions.Builder class can be
                            // used here to specify individual options settings.
                            .build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is type 0, so the ad branches are reached only if this returns 1 for some
        // position.
        return 0;
    }

    @Override
    public int getItemCount() {

        return speeches.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AdapterStorieslistfragItemBinding adapterStorieslistfragItemBinding;
        /**
         * Each holder sets only the binding matching the constructor used; the other field stays
         * null.
         */
        public NativeSmallAddItemBinding nativeSmallAddItemBinding;

        public ViewHolder(AdapterStorieslistfragItemBinding adapterStorieslistfragItemBinding) {
            super(adapterStorieslistfragItemBinding.getRoot());
            adapterStorieslistfragItemBinding.getRoot().setOnClickListener(this);
            this.adapterStorieslistfragItemBinding = adapterStorieslistfragItemBinding;
        }

        public ViewHolder(NativeSmallAddItemBinding nativeSmallAddItemBinding) {
            super(nativeSmallAddItemBinding.getRoot());
            // For ad rows the click listener goes on cardView rather than on the root view.
            nativeSmallAddItemBinding.cardView.setOnClickListener(this);
            this.nativeSmallAddItemBinding = nativeSmallAddItemBinding;
        }


        @Override
        public void onClick(View view) {
            // The listener gets the category position, the story's position in this list and its
            // title.
            storiesListClickListener.speechListItemClicked(position1, getAdapterPosition(), speeches.get(getAdapterPosition()));
        }
    }
}
