/*
 * Empty class with no fields or methods, used as VideoAdapter's item type.
 */
package com.ys.resemble.ui.smallvideo;

public class VideoItem {
}
