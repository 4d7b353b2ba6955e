/*
 * Lets each chat item report its layout-backed view type through a TypeFactory.
 */
package com.taldatix.quanquan.modules.home_page.chat.adapter.model

import com.taldatix.quanquan.modules.home_page.chat.adapter.type.TypeFactory

interface Visitable {
    fun type(typeFactory: TypeFactory): Int
}
