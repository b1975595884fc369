package com.nortetra.io;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * 服务器回复数据的读取缓冲区（大端字节序）
 * 字符串：无符号short长度 + UTF-8字节
 */
public class IoBuffer {
	private ByteBuffer buffer;

	private IoBuffer(byte[] data) {
		buffer = ByteBuffer.wrap(data);
	}

	public static IoBuffer allocate(byte[] data) {
		return new IoBuffer(data);
	}

	/** 数据总长度 **/
	public int length() {
		return buffer.limit();
	}

	public byte getByte() {
		return buffer.get();
	}

	public short getShort() {
		return buffer.getShort();
	}

	public int getInt() {
		return buffer.getInt();
	}

	public long getLong() {
		return buffer.getLong();
	}

	public double getDouble() {
		return buffer.getDouble();
	}

	public String getString() {
		byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public void close() {
		buffer.clear();
	}
}
