/*
 * Stores adverts in greenDAO with the id as the key and the nested AdvertFormat kept in one TEXT
 * column. The nested classes describe that format, and AdvertFormatConverter turns it to and from
 * the stored string. The column's text therefore follows these classes' fields.
 */
package com.taldatix.quanquan.data.beans;

import com.taldatix.quanquan.data.source.model.converter.BaseGsonConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An advert with its image and link.
 */
@Entity
public class RealAdvertListBean {
    @Id
    private Long id;
    /**
     * greenDAO stores this property as a String column and calls AdvertFormatConverter for each
     * read and write.
     */
    @Convert(converter = AdvertFormatConverter.class, columnType = String.class)
    private AdvertFormat advertFormat;

    public RealAdvertListBean() {
    }

    public RealAdvertListBean(Long id, AdvertFormat advertFormat) {
        this.id = id;
        this.advertFormat = advertFormat;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public void setAdvertFormat(AdvertFormat advertFormat) {
        this.advertFormat = advertFormat;
    }

    /**
     * How the advert is shown.
     */
    public static class AdvertFormat {
        private ImageAdvert image;

        public ImageAdvert getImage() {
            return image;
        }
    }

    /**
     * An image advert: the image address and the link it opens.
     */
    public static class ImageAdvert {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Passes AdvertFormat.class to its base so that strings read back from the column become
     * AdvertFormat objects.
     */
    public static class AdvertFormatConverter extends BaseGsonConverter<AdvertFormat> {
        public AdvertFormatConverter() {
            super(AdvertFormat.class);
        }
    }
}
