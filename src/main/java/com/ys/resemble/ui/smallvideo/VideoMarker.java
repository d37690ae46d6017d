/*
 * Empty interface that declares no methods.
 */
package com.ys.resemble.ui.smallvideo;

public interface VideoMarker {
}
