package com.nortetra.client;

import static org.junit.Assert.assertEquals;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.nortetra.message.AbstractMessage;
import com.nortetra.util.DESManager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** How a request's fields go on the wire, and the lists of sent and failed messages that are sent again. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {

	/** A message that only counts how often it goes out. */
	private static final class Counted extends AbstractMessage {
		int sent;

		Counted(int messageId) {
			super(messageId);
		}

		@Override
		public void sendMsg(AbstractMessage msg) {
			sent++;
		}
	}

	private static List<NameValuePair> posted(int versionCode) throws Exception {
		MainActivity.instance = Robolectric.buildActivity(MainActivity.class).get();
		Shadows.shadowOf(MainActivity.instance.getPackageManager())
				.getInternalMutablePackageInfo(MainActivity.instance.getPackageName()).versionCode = versionCode;
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		fields.put("versioncode", versionCode);
		fields.put("code", "MOTO2015");
		HttpPost post = new HttpPost("http://127.0.0.1/");
		HttpClientManager.getInstance().setPostParams(post, fields);
		return URLEncodedUtils.parse(post.getEntity());
	}

	private static String desDecrypt(String base64) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec("nortetra".getBytes(StandardCharsets.UTF_8))));
		return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
	}

	@Test
	public void fromVersion4KeysAndValuesAreDesExceptTheVersion() throws Exception {
		List<NameValuePair> pairs = posted(4);
		assertEquals("versioncode", pairs.get(0).getName());
		assertEquals("4", pairs.get(0).getValue());
		assertEquals(DESManager.getInstance().encrypt("code"), pairs.get(1).getName());
		assertEquals("code", desDecrypt(pairs.get(1).getName()));
		assertEquals("MOTO2015", desDecrypt(pairs.get(1).getValue()));
	}

	@Test
	public void belowVersion4TheFieldsArePlain() throws Exception {
		List<NameValuePair> pairs = posted(3);
		assertEquals("code", pairs.get(1).getName());
		assertEquals("MOTO2015", pairs.get(1).getValue());
	}

	@Test
	public void theLatestFailedMessageOfAnIdIsSentAgainOnce() {
		HttpClientManager manager = HttpClientManager.getInstance();
		Counted first = new Counted(62), second = new Counted(62);
		manager.addFailMessage(first);
		manager.addFailMessage(second);
		manager.againSendFailMessage(62);
		assertEquals(1, second.sent);
		assertEquals(0, first.sent);
		manager.againSendFailMessage(62);
		manager.againSendFailMessage(62);
		assertEquals(1, second.sent);
		assertEquals(1, first.sent);
	}

	@Test
	public void loginHeartbeatAndRealTimeAreNeverKeptAndOnlyTheLastTenAre() {
		HttpClientManager manager = HttpClientManager.getInstance();
		Counted[] unkept = { new Counted(1), new Counted(2), new Counted(3), new Counted(80) };
		for (Counted message : unkept) {
			manager.addSendMessage(message);
			manager.againSendOldMessage(message.getMessageId());
			assertEquals(0, message.sent);
		}
		Counted oldest = new Counted(20);
		manager.addSendMessage(oldest);
		for (int i = 0; i < 10; i++) {
			manager.addSendMessage(new Counted(57));
		}
		manager.againSendOldMessage(20);
		assertEquals(0, oldest.sent);
	}
}
