/*
 * Hands the view passed to its constructor to the Dagger graph, so the answer presenter can
 * receive it.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import dagger.Module;
import dagger.Provides;

@Module
public class AnswerDetailsModule {
    AnswerDetailsConstract.View view;

    public AnswerDetailsModule(AnswerDetailsConstract.View view) {
        this.view = view;
    }

    @Provides
    AnswerDetailsConstract.View provideView() {
        return this.view;
    }
}
