/*
 * Models a referral application as immutable Kotlin data classes, so equality, hashCode and copy
 * come from the constructor values. NtApplyBean points to its NtPosition, which holds the position
 * and the UserNt referrer. It also points to a list of GetNode chat entries, each wrapping a
 * Nodeable with an id and optional content.
 */
package com.taldatix.quanquan.data.beans.nt

import com.taldatix.quanquan.data.beans.NTSBean
import com.taldatix.quanquan.data.beans.UserInfoBean

/**
 * One referral application: the step it has reached, whether it passed (is_success), the
 * referrer's position it was made for, the applicant, and the chat nodes (self-introduction,
 * resume, questions, answers, messages) in the order they were made.
 */
data class NtApplyBean(val id: Int,
                       val step: Int,
                       val is_success: Int,
                       val card_color: String?,
                       val created_at: String,
                       val user: UserInfoBean,
                       val nt_position: NtPosition,
                       val get_nodes: List<GetNode>) {

    /**
     * The referrer's offer on a position: the position and the referrer.
     */
    data class NtPosition(val id: Int, val position_id: Long, val position: HomeFirstBean, val user_nt: UserNt)

    /**
     * The referrer inside NtPosition; unlike the UserNtBean of JobNtInfoBean it carries no bio or
     * referral count, and all four values are non-null.
     */
    data class UserNt(val id: Int,
                      val user: UserInfoBean,
                      val education: List<Education>,
                      val intention: NTSBean.IntentionBean)

    data class Education(val collegeName: String?)

    /**
     * One chat node. nodeable_type tells what it holds (ApplyUserIntro, ApplyResume,
     * ApplyQuestion, ApplyAnswer, ApplyMessage); user_id is 0 for the applicant's own messages.
     */
    data class GetNode(val id: Int,
                       val user_id: Int,
                       val nodeable_type: String,
                       val nodeable: Nodeable,
                       val user: UserInfoBean,
                       val created_at: String)

    /**
     * content is nullable, so callers must handle nodes that have no text.
     */
    data class Nodeable(val id: Int, val content: String?)
}
