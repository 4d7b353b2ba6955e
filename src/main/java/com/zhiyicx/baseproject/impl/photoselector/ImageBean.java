/*
 * Plain data holder with getters and setters; equality and hash codes rest only on imgUrl, so
 * beans with the same path count as one in lists and sets.
 */
package com.zhiyicx.baseproject.impl.photoselector;

/**
 * An image chosen or shown by the app: a local path (imgUrl) for a picked photo, or the stored
 * file's id and cache url for one from the server.
 */
public class ImageBean {
    private String imgUrl;
    private String imgMimeType;
    /**
     * Width and height are doubles, and stay 0 until set.
     */
    private double width;
    private double height;
    private long storage_id;
    /**
     * Typed Object, so whatever is set is kept without conversion.
     */
    private Object listCacheUrl;
    private Object toll;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public void setImgMimeType(String imgMimeType) {
        this.imgMimeType = imgMimeType;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * The id of the picture stored on the server, 0 for a picture on this device.
     */
    public long getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(long storage_id) {
        this.storage_id = storage_id;
    }

    /**
     * The url the list loaded the image from, reused when the image is shown large.
     */
    public void setListCacheUrl(Object listCacheUrl) {
        this.listCacheUrl = listCacheUrl;
    }

    /**
     * The charge set on the image, or null for a free image.
     */
    public Object getToll() {
        return toll;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageBean)) {
            return false;
        }
        ImageBean other = (ImageBean) o;
        // Only imgUrl is compared: two beans with null imgUrl are equal whatever their storage
        // ids, and width, mime type or toll never matter.
        return imgUrl == null ? other.imgUrl == null : imgUrl.equals(other.imgUrl);
    }

    @Override
    public int hashCode() {
        // The hash matches equals; changing imgUrl while the bean sits in a hash set or as a map
        // key loses it there.
        return imgUrl == null ? 0 : imgUrl.hashCode();
    }
}
