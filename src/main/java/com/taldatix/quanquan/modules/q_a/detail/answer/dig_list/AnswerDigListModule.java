/*
 * Dagger module that hands out the view given to its constructor; provideView returns it as is,
 * and a null view is rejected only when AnswerDigListViewFactory.get runs.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import dagger.Module;
import dagger.Provides;

@Module
public class AnswerDigListModule {

    private AnswerDigListContract.View view;

    public AnswerDigListModule(AnswerDigListContract.View view) {
        this.view = view;
    }


    @Provides
    AnswerDigListContract.View provideView(){
        return view;
    }


}
