/*
 * Stand-in for the native library "megjb" (libmegjb.so, part of a billing SDK), which MyApplication
 * loads with System.loadLibrary("megjb") and which cannot be had. It holds nothing: no Java code
 * calls into it. The build compiles it like Native.c (cc -shared -fPIC), so it fits x86 and Arm alike.
 */
