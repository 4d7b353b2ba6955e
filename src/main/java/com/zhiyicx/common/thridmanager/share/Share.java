/*
 * The target platforms, passed back in each share callback.
 */
package com.zhiyicx.common.thridmanager.share;

/**
 * The platforms a share can go to.
 */
public enum Share {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
