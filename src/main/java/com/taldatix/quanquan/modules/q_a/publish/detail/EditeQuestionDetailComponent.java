/*
 * Dagger component scoped to a fragment that draws on AppComponent and EditeQuestionDetailModule
 * to inject the question-detail editor.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.taldatix.quanquan.modules.q_a.answer.EditeAnswerDetailActivity;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        modules = {EditeQuestionDetailModule.class},
        dependencies = {AppComponent.class}
)
public interface EditeQuestionDetailComponent extends InjectComponent<EditeQuestionDetailActivity> {

    // Lets the same module and graph also inject the answer-detail editor, in addition to the
    // inherited method for EditeQuestionDetailActivity.
    void inject(EditeAnswerDetailActivity activity);
}
