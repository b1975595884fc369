/*
 * init replaces System.out and System.err with one SilentPrintStream over the old System.out,
 * which mutes println calls that take an argument.
 */
package com.jallatro.moto3d2;

import java.io.PrintStream;

public class LogManager {
    public static void init() {
        final PrintStream filterSystemOut = new SilentPrintStream(
                System.out);
        System.setOut(filterSystemOut);
        System.setErr(filterSystemOut);
    }
}
