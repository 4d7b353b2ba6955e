/*
 * Base class for resume section containers. Each constructor calls init after the LinearLayout
 * constructor, and setData is the hook a section overrides to show resume data.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.modules.resume.tools.EditResumeInfoInterface;

public class ResumeBaseContainer extends LinearLayout {

    /**
     * Public and null until the setter runs, so subclasses must check it before each call.
     */
    public EditResumeInfoInterface editResumeInfoInterface;

    public void setEditResumeInfoInterface(EditResumeInfoInterface editResumeInfoInterface) {
        this.editResumeInfoInterface = editResumeInfoInterface;
    }

    public ResumeBaseContainer(Context context) {
        super(context);
        // init runs inside this superclass constructor, before a subclass's own field
        // initializers, so a subclass field with an initializer would overwrite what init
        // assigned.
        init();
    }

    public ResumeBaseContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ResumeBaseContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Does nothing by default; overrides inflate layouts and look up child views.
     */
    protected void init() {}

    public void setData(ResumeListBean.DataBean resumeMine) {}
}
