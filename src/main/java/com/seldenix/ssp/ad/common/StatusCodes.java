/*
 * Static predicates that test an impression status code against fixed values, each a plain
 * comparison.
 */
package com.seldenix.ssp.ad.common;

/**
 * 保存广告相关的状态码
 */
public class StatusCodes {

    public static boolean isState1(int impressionStatus) {
        return (impressionStatus == 1);
    }

    public static boolean isState4(int impressionStatus) {
        return (impressionStatus == 4);
    }

    public static boolean isState5(int impressionStatus) {
        return (impressionStatus == 5);
    }

    /**
     * True only for 0, 1 and 2; negative values and anything from 3 up give false.
     */
    public static boolean isStateBelow3(int impressionStatus) {
        return (impressionStatus == 0 || impressionStatus == 1 || impressionStatus == 2);
    }

    public static boolean isState3Or4(int impressionStatus) {
        return (impressionStatus == 3 || impressionStatus == 4);
    }

}
