package com.nortetra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nortetra.GameClient;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.exchange.ExchangeMessage;
import com.nortetra.message.motopvp.MotoPvpLoginMessage;
import com.nortetra.message.system.SystemInfoMessage;
import com.nortetra.pojo.box.Gift;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** The request fields a message sends (decodeBody) and the reply fields it reads (encode, over IoBuffer). */
public class MessageCodecTest {

	/** A reply body as the server writes it: big-endian, strings as an unsigned short length and UTF-8. */
	private static final class Reply {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);

		Reply ints(int... values) throws IOException {
			for (int value : values) {
				out.writeInt(value);
			}
			return this;
		}

		Reply flag(boolean value) throws IOException {
			out.writeByte(value ? 1 : 0);
			return this;
		}

		Reply text(String value) throws IOException {
			byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
			out.writeShort(utf8.length);
			out.write(utf8);
			return this;
		}

		IoBuffer buffer() {
			return IoBuffer.allocate(bytes.toByteArray());
		}
	}

	@Test
	public void numbersAreBigEndianAndAStringsLengthIsUnsigned() throws IOException {
		char[] long40000 = new char[40000];
		Arrays.fill(long40000, 'a');
		Reply reply = new Reply().ints(0x01020304).text("车神").text(new String(long40000));
		reply.out.writeLong(5000000000L);
		reply.out.writeShort(-2);
		reply.out.writeDouble(1.25);
		IoBuffer buffer = reply.buffer();
		assertEquals(0x01020304, buffer.getInt());
		assertEquals("车神", buffer.getString());
		assertEquals(40000, buffer.getString().length());
		assertEquals(5000000000L, buffer.getLong());
		assertEquals(-2, buffer.getShort());
		assertEquals(1.25, buffer.getDouble(), 0);
	}

	@Test
	public void aRequestCarriesItsIdTheVersionAndItsFields() {
		GameClient.getInstance().setVersion(4);
		ExchangeMessage message = new ExchangeMessage();
		message.setChannelId(7);
		message.setCode("MOTO2015");
		message.setMac("mac-1");
		Map<String, Object> fields = message.decodeBody();
		assertEquals(62, fields.get("messageId"));
		assertEquals(4, fields.get("versioncode"));
		assertEquals(7, fields.get("channelId"));
		assertEquals("MOTO2015", fields.get("code"));
		assertEquals("mac-1", fields.get("mac"));
	}

	@Test
	public void theSystemInfoReplyIsReadByItsMode() throws IOException {
		SystemInfoMessage signIn = new SystemInfoMessage(); // mode 2: the check-in's day, prize and state only
		signIn.encode(new Reply().ints(2, 3, 3).flag(true).buffer());
		assertEquals(2, signIn.getMode());
		assertEquals(3, signIn.getBigPrizeId());
		assertTrue(signIn.isState());
		assertTrue(signIn.getOpen().isEmpty());

		SystemInfoMessage system = new SystemInfoMessage(); // mode 1: the switches and what they open
		system.encode(new Reply().ints(1, 4).flag(false).ints(2, 7, 1, 21, 5).ints(1, 30).ints(1, 600).ints(2)
				.flag(true).ints(12).text("留下手机号码").ints(0).buffer());
		assertEquals(4, system.getSignIn());
		assertFalse(system.isSignedToday());
		assertEquals(Integer.valueOf(1), system.getOpen().get(7));
		assertEquals(Integer.valueOf(5), system.getOpen().get(21));
		assertEquals(Arrays.asList(30), system.getDuobeiId());
		assertEquals(Arrays.asList(600), system.getDuobeiPrice());
		assertEquals(2, system.getFoolDay());
		assertTrue(system.isSuiPianDown());
		assertEquals(12, system.getDay());
		assertEquals("留下手机号码", system.getPhoneId());
	}

	@Test
	public void aListIsItsCountThenItsItems() throws IOException {
		MotoPvpLoginMessage login = new MotoPvpLoginMessage();
		login.encode(new Reply().ints(3, 4, 2).ints(2, 3, 0, 500, 9, 2, 1).buffer());
		assertEquals(2, login.getRank());
		assertEquals(2, login.getGallantList().size());
		Gift props = login.getGallantList().get(1);
		assertEquals(9, props.getId());
		assertEquals(2, props.getTypeId());
		assertEquals(1, props.getValue());
	}
}
