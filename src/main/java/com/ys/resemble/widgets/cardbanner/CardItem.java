/*
 * Holds one card's image URL, title and an arbitrary payload object, exposed through read-only
 * getters.
 */
package com.ys.resemble.widgets.cardbanner;

public class CardItem extends BaseCardItem {

    private String imageUrl;// 图片链接
    private String title;// 标题
    private Object data;// 可用于回调对象

    public Object getData() {
        return data;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
