/*
 * Base holder for job chat rows: it adds to the library holder a setUpView hook that binds one
 * model of type T at its position, with the owning adapter passed in.
 */
package com.taldatix.quanquan.modules.home_page.chat.adapter

import android.view.View

/**
 * A row of the job chat list: it binds the one model type its layout shows.
 */
abstract class BaseViewHolder<T>(view: View) : com.chad.library.adapter.base.BaseViewHolder(view) {

    abstract fun setUpView(model: T, position: Int, adapter: ChatViewHolders)
}
