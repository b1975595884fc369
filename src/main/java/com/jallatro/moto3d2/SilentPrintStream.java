/*
 * Stream that LogManager installs as System.out and System.err. Only the println overloads with an
 * argument are emptied. print, printf, write and println with no argument are not overridden and
 * still reach the wrapped stream.
 */
package com.jallatro.moto3d2;

import java.io.OutputStream;
import java.io.PrintStream;

// 吞掉所有 println 输出，其它写入照常转发
final class SilentPrintStream extends PrintStream {

	SilentPrintStream(final OutputStream out) {
		super(out);
	}

	@Override
	public final void println(final char x) {

	}

	@Override
	public final void println(final double x) {
	}

	@Override
	public final void println(final float x) {
	}

	@Override
	public final void println(final int x) {
	}

	@Override
	public final void println(final long x) {

	}

	@Override
	public final void println(final Object x) {
	}

	@Override
	public final void println(final String x) {
	}

	@Override
	public final void println(final boolean x) {
	}

	@Override
	public final void println(final char[] x) {
	}
}
