package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's GL binding, whose driver is native code that the build machine lacks:
 * a GL that draws nothing. On a device the system's own class is loaded instead.
 */
public class GLImpl implements GL {
}
