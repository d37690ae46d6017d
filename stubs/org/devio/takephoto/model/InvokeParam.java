/*
 * Stand-in for TakePhoto 4.x (org.devio.takephoto), which no registry serves. It picks images
 * through the system camera and gallery Intents, copies each into a file the app can read, and
 * shrinks it as the CompressConfig asks; cropping is not done (images pass through uncropped).
 */
package org.devio.takephoto.model;

import java.lang.reflect.Method;

/** A call on a TakePhoto held back until its permissions are granted. */
public class InvokeParam {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Object getTarget() {
        return target;
    }

    public Method getMethod() {
        return method;
    }

    public Method OooO0O0() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
