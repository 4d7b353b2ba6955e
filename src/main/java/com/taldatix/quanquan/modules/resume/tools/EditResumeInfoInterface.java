/*
 * Declares a callback taking a list position, a Parcelable payload and an id.
 */
package com.taldatix.quanquan.modules.resume.tools;

import android.os.Parcelable;

/**
 * 编辑简历信息的回调接口
 */

public interface EditResumeInfoInterface {

    void editResume(int position,Parcelable parcelable, int id);

}
