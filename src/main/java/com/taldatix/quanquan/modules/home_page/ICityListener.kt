/*
 * Callback contract that passes along the name of a newly chosen city.
 */
package com.taldatix.quanquan.modules.home_page

interface ICityListener {
    fun onCityChanged(city: String)
}
