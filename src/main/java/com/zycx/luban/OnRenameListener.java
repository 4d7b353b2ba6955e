package com.zycx.luban;

/**
 * Names the compressed copy of a picture.
 */
public interface OnRenameListener {

    /**
     * @param filePath the picture being compressed
     * @return the file name (without extension) of its compressed copy
     */
    String rename(String filePath);
}
