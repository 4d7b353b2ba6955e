/*
 * Wraps job chat data in item classes for a list that mixes several row kinds. Each class holds
 * one bean and implements Visitable.type by passing itself to a matching TypeFactory method, so
 * the factory decides the row type number. No state is shared between items.
 */
package com.taldatix.quanquan.data.beans.nt

import com.taldatix.quanquan.modules.home_page.chat.adapter.model.Visitable
import com.taldatix.quanquan.modules.home_page.chat.adapter.type.TypeFactory

/**
 * JobChatBean has no members of its own and only groups the nested classes, which Kotlin makes
 * static, so no outer instance is needed.
 */
class JobChatBean {

    data class JobDetailFirst(val jobFirst: JobNtInfoBean) : Visitable {
        /**
         * The overload of type taking JobDetailFirst is picked at compile time from the static
         * type of this, so JobChatList reaches a different overload of the same name.
         */
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.type(this)
        }

    }

    data class JobMyFirstTime(val jobFirstTime: NtApplyBean) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.typeTime(this)
        }
    }

    /**
     * Holds the same JobNtInfoBean as JobDetailFirst but calls typeMyFirst, so the same data can
     * map to a separate row type.
     */
    data class JobMyFirst(val jobFirst: JobNtInfoBean) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.typeMyFirst(this)
        }
    }

    /**
     * JobChatList and the six classes after it all wrap a NtApplyBean.GetNode, and only the
     * factory method each one calls tells them apart.
     */
    data class JobChatList(val chatList: NtApplyBean.GetNode) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.type(this)
        }

    }

    data class JobChatMessage(val chatList: NtApplyBean.GetNode) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.messageType(this)
        }

    }

    data class JobUserIntro(val chatList: NtApplyBean.GetNode) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.userIntroType(this)
        }

    }

    data class JobNtsMessage(val chatList: NtApplyBean.GetNode) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.ntsMessageType(this)
        }

    }

    data class JobResume(val resume: NtApplyBean.GetNode) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.resumeType(this)
        }

    }

    data class JobNtsQuestion(val question: NtApplyBean.GetNode) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.ntsQuestionType(this)
        }

    }

    data class JobAnswer(val answer: NtApplyBean.GetNode) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.answerType(this)
        }

    }

    data class JobPassCard(val jobInfo: NtApplyBean) : Visitable {
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.jobPassCardType(this)
        }

    }

}
