/*
 * Dialog base whose onCreate runs subclass hooks in a fixed order: build the layout, set it as
 * content, find views, apply cancelability, wire listeners, then fill in data. Views are looked up
 * only after setContentView, and data is set last.
 */
package com.renvenia.marathihorrorstories.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseDialog extends Dialog {

    /**
     * Boxed copy of the constructor flag, applied in onCreate.
     */
    private Boolean cancelable;

    public BaseDialog(Context context,boolean cancelable) {
        super(context);
        this.cancelable=cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view=getDialogLayout();
        setContentView(view);
        initializeViews();
        this.setCancelable(cancelable);
        initializeListeners();
        setDataIfPresent();
    }

    public abstract void setDataIfPresent();
    public abstract void getDataFromScreen();
    public abstract void initializeViews();
    public abstract View getDialogLayout();
    public void initializeListeners(){}
}
