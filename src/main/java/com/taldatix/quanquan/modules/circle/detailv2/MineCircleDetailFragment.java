/*
 * A variant of the base circle detail screen whose isFromMine always returns true.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

public class MineCircleDetailFragment extends BaseCircleDetailFragment {

    @Override
    public boolean isFromMine() {
        return true;
    }
}
