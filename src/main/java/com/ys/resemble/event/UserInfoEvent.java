/*
 * Carries no fields; only the class type distinguishes one instance from another.
 */
package com.ys.resemble.event;

import com.ys.resemble.entity.MineUserInfo;

public class UserInfoEvent {

    public UserInfoEvent(MineUserInfo info) {
    }
}
