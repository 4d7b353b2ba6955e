/*
 * Static helper only, as its private constructor shows. It can write the protected field because
 * it shares the presenter's package, and each call takes one instance from the provider.
 */
package com.taldatix.quanquan.modules.markdown_editor;

import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;

import javax.inject.Provider;

/**
 * Sets the field that MarkdownEditorPresenter declares; the editors' presenter injectors call it.
 */
public final class MarkdownEditorMembersInjector {
  private MarkdownEditorMembersInjector() {
  }

  public static void injectChapterRepository(MarkdownEditorPresenter<?> instance,
      Provider<ChapterRepositoryFactory> chapterRepositoryProvider) {
    instance.mUpLoadRepository = chapterRepositoryProvider.get();
  }
}
