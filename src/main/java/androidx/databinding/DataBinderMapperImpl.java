/*
 * Maps a layout id to the binding that wraps its inflated root view, for DataBindingUtil to hand
 * back. Only the single-view overload answers. Each of the four listed layouts gets a new binding
 * built on the given view, and any other id yields null. The array overload, the tag lookup and
 * the BR-id naming return null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.databinding.AdapterHomeFragLayoutBinding;
import com.renvenia.marathihorrorstories.databinding.AdapterStorieslistfragItemBinding;
import com.renvenia.marathihorrorstories.databinding.NativeSmallAddItemBinding;
import com.renvenia.marathihorrorstories.databinding.StoryDetailsBinding;

/**
 * Written by hand in place of the generated one: DataBindingUtil asks it for the binding of each
 * layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be constant expressions, so this switch relies on the R.layout ids
        // being compile-time constants, as they are in an app module. Each case builds a fresh
        // binding whose constructor finds that layout's views under the given root.
        switch (layoutId) {
            case R.layout.adapter_home_frag_layout:
                return new AdapterHomeFragLayoutBinding(component, view);
            case R.layout.adapter_storieslistfrag_item:
                return new AdapterStorieslistfragItemBinding(component, view);
            case R.layout.native_small_add_item:
                return new NativeSmallAddItemBinding(component, view);
            case R.layout.story_details:
                return new StoryDetailsBinding(component, view);
        }
        // Any layout id not listed falls through to here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
