/*
 * Maps each JobChatBean row class to an int view type, with one method per class, and turns such
 * an int back into a holder in createViewHolder. Implementations must give distinct ints to the
 * classes they need to tell apart, because createViewHolder sees only the int.
 */
package com.taldatix.quanquan.modules.home_page.chat.adapter.type

import android.view.View
import com.taldatix.quanquan.data.beans.nt.JobChatBean
import com.taldatix.quanquan.modules.home_page.chat.ChatContract
import com.taldatix.quanquan.modules.home_page.chat.adapter.BaseViewHolder
import com.taldatix.quanquan.modules.home_page.chat.adapter.model.Visitable

/**
 * Gives each row model of the job chat its view type and builds the holder of a view type.
 */
interface TypeFactory {

    fun type(type: JobChatBean.JobDetailFirst): Int

    fun typeMyFirst(type: JobChatBean.JobMyFirst): Int

    /**
     * Shares the name type with the JobDetailFirst overload and is told apart from it by its
     * parameter class.
     */
    fun type(type: JobChatBean.JobChatList): Int

    fun messageType(type: JobChatBean.JobChatMessage): Int

    fun userIntroType(type: JobChatBean.JobUserIntro): Int

    fun ntsMessageType(type: JobChatBean.JobNtsMessage): Int

    fun resumeType(type: JobChatBean.JobResume): Int

    fun ntsQuestionType(type: JobChatBean.JobNtsQuestion): Int

    fun answerType(type: JobChatBean.JobAnswer): Int

    fun jobPassCardType(type: JobChatBean.JobPassCard): Int

    fun typeTime(type: JobChatBean.JobMyFirstTime): Int

    /**
     * Every holder built is typed on Visitable, so each row model bound through it must be a
     * Visitable; the chat presenter is passed to the holder.
     */
    fun createViewHolder(viewType: Int, itemView: View, presenter: ChatContract.Presenter): BaseViewHolder<Visitable>
}
