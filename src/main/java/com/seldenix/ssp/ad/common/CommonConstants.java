/*
 * Holds one shared default value, "1", public and reassignable by any code.
 */
package com.seldenix.ssp.ad.common;

/**
 * 常量
 **/
public class CommonConstants {

    public static String defaultValue = "1";
}
