package com.ys.resemble.widgets.dialog;

import android.widget.PopupWindow;

/**
 * Popup over the landscape player. The player screen only holds one in a field, and hides it when
 * it is showing.
 */
public class LandscapePopup extends PopupWindow {
}
