/*
 * Stand-in for the native library "Native" (libNative.so), which MainActivity loads with
 * System.loadLibrary("Native") and which cannot be had. It holds nothing: the Java stand-in
 * com.jallatro.jni.JNITools does not call into it. The build compiles this file on the machine
 * (cc -shared -fPIC), so it fits x86 and Arm alike; the tests find it on java.library.path.
 */
