/*
 * Holds the controls, text views and banner frame of the story_details screen, each found once by
 * id under the root as the binding is built.
 */
package com.renvenia.marathihorrorstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renvenia.marathihorrorstories.R;

public class StoryDetailsBinding extends BaseBinding {

    public final ImageView imBack;
    public final ImageView fltBtnShare;
    public final ImageView imCopy;
    public final ImageView imFevorate;
    public final TextView tvSpeechName;
    public final TextView tvTitle;
    public final TextView tvSpeechDescription;
    public final FrameLayout adView;

    public StoryDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        imBack = root.findViewById(R.id.im_back);
        fltBtnShare = root.findViewById(R.id.flt_btn_share);
        imCopy = root.findViewById(R.id.im_copy);
        imFevorate = root.findViewById(R.id.im_fevorate);
        tvSpeechName = root.findViewById(R.id.tv_speech_name);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSpeechDescription = root.findViewById(R.id.tv_speech_description);
        adView = root.findViewById(R.id.ad_view);
    }

    /**
     * Inflates story_details through DataBindingUtil, which asks DataBinderMapperImpl for this
     * layout's binding and so reaches the constructor above. With attachToParent false, parent
     * only supplies layout params and the root is not added to it.
     */
    public static StoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.story_details, parent, attachToParent);
    }
}
