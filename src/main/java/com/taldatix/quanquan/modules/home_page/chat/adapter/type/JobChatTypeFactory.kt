/*
 * Maps each chat bean kind to a layout resource id, then turns that same id back into the matching
 * view holder. An item implementing Visitable calls one of the type methods here, and the id it
 * returns is meant to be the viewType later handed to createViewHolder. createViewHolder picks the
 * holder by comparing that id with the stored layout fields. Each layout field is returned by
 * exactly one type method and matched by exactly one branch, so the two directions stay paired
 * only while both are edited together.
 */
package com.taldatix.quanquan.modules.home_page.chat.adapter.type

import android.view.View
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.nt.JobChatBean
import com.taldatix.quanquan.modules.home_page.chat.ChatContract
import com.taldatix.quanquan.modules.home_page.chat.adapter.BaseViewHolder
import com.taldatix.quanquan.modules.home_page.chat.adapter.ChatViewHolders
import com.taldatix.quanquan.modules.home_page.chat.adapter.model.Visitable

class JobChatTypeFactory: TypeFactory{

    /**
     * These layout ids also act as view type codes, so they must be distinct. If two were equal,
     * the when block would always take the earlier branch.
     */
    private val firstLayout = R.layout.view_holder_chat_first

    private val myFirstLayout = R.layout.view_holder_chat_my_first

    private val chatListLayout = R.layout.view_holder_chat_list

    private val messageLayout = R.layout.view_holder_chat_message

    private val myContentLayout = R.layout.view_holder_chat_my_content

    private val ntsContentLayout = R.layout.view_holder_chat_nts_content

    private val myResumeLayout = R.layout.view_holder_chat_my_resume

    private val ntsQuestionLayout = R.layout.view_holder_chat_nts_question

    private val answerLayout = R.layout.view_holder_chat_answer

    private val passCardLayout = R.layout.view_holder_chat_pass_card

    private val firstTimeLayout = R.layout.view_holder_chat_first_time

    /**
     * The two overloads named type are resolved at compile time by the bean class of the argument,
     * not at runtime.
     */
    override fun type(type: JobChatBean.JobDetailFirst) = firstLayout

    override fun typeMyFirst(type: JobChatBean.JobMyFirst) = myFirstLayout

    override fun type(type: JobChatBean.JobChatList) = chatListLayout

    override fun messageType(type: JobChatBean.JobChatMessage) = messageLayout

    override fun userIntroType(type: JobChatBean.JobUserIntro) = myContentLayout

    override fun ntsMessageType(type: JobChatBean.JobNtsMessage) = ntsContentLayout

    override fun resumeType(type: JobChatBean.JobResume) = myResumeLayout

    override fun ntsQuestionType(type: JobChatBean.JobNtsQuestion) = ntsQuestionLayout

    override fun answerType(type: JobChatBean.JobAnswer) = answerLayout

    override fun jobPassCardType(type: JobChatBean.JobPassCard) = passCardLayout

    override fun typeTime(type: JobChatBean.JobMyFirstTime) = firstTimeLayout

    /**
     * Each holder is generic over its own bean type, so it is cast to BaseViewHolder<Visitable>.
     * The cast is unchecked because generic types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(viewType: Int, itemView: View, presenter: ChatContract.Presenter): BaseViewHolder<Visitable> {
        return when (viewType){
            // Only the first-item holder receives the presenter. Every other holder is built from
            // the item view alone.
            firstLayout -> ChatViewHolders.FirstHolder(itemView,presenter) as BaseViewHolder<Visitable>
            myFirstLayout -> ChatViewHolders.MyFirstHolder(itemView) as BaseViewHolder<Visitable>
            chatListLayout -> ChatViewHolders.ChatListHolder(itemView) as BaseViewHolder<Visitable>
            messageLayout -> ChatViewHolders.MessageHolder(itemView) as BaseViewHolder<Visitable>
            myContentLayout -> ChatViewHolders.UserIntroHolder(itemView) as BaseViewHolder<Visitable>
            ntsContentLayout -> ChatViewHolders.NtsContentHolder(itemView) as BaseViewHolder<Visitable>
            myResumeLayout -> ChatViewHolders.MyResumeHolder(itemView) as BaseViewHolder<Visitable>
            ntsQuestionLayout -> ChatViewHolders.NtsQuestionHolder(itemView) as BaseViewHolder<Visitable>
            answerLayout -> ChatViewHolders.AnswerHolder(itemView) as BaseViewHolder<Visitable>
            passCardLayout -> ChatViewHolders.PassCardHolder(itemView) as BaseViewHolder<Visitable>
            firstTimeLayout -> ChatViewHolders.FirstTimeHolder(itemView) as BaseViewHolder<Visitable>
            else -> null!!
        }
    }

}
