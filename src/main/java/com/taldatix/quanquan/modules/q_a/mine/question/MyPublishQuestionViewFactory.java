/*
 * Wraps MyPublishQuestionModule.provideView as a Dagger Factory. DaggerMyPublishQuestionComponent
 * uses it to supply the presenter's view.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPublishQuestionViewFactory implements Factory<MyPublishQuestionContract.View> {
  private final MyPublishQuestionModule module;

  public MyPublishQuestionViewFactory(MyPublishQuestionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyPublishQuestionContract.View get() {  
    // A module built with a null view makes get throw NullPointerException here rather than
    // handing null to the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyPublishQuestionContract.View> create(MyPublishQuestionModule module) {  
    return new MyPublishQuestionViewFactory(module);
  }
}
