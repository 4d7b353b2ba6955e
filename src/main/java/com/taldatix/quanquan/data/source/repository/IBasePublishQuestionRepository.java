package com.taldatix.quanquan.data.source.repository;

/**
 * 发布问题的仓库：问答话题下的问题列表的 Repository 由它扩展（没有调用方用到的成员）
 */
public interface IBasePublishQuestionRepository {
}
