package com.ys.resemble.widgets.cardbanner;

/**
 * 滚动列表数据抽象类
 */
public abstract class BaseCardItem {


}
