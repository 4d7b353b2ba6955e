package com.zhiyicx.common.utils.imageloader.core;

/**
 * The application's image loader, provided by the application component to the list items that
 * hold it.
 */
public class ImageLoader {
}
