package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.Render_Menu;
import com.jallatro.media.MyMusic;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SettingsTest {

	@Test
	public void theSettingsChosenInTheMenuAreKeptAcrossStarts() {
		GameHost host = GameHost.start(60);
		host.tap(670, 50); // the check-in board closed
		host.frames(20);
		// a first play: music, sound and vibration on, touch control
		assertTrue(Commons.musicOn && Commons.soundOn && Render_Menu.Is_ZhendongPre);
		assertEquals(Commons.CONTROL_BYTOUCH, Commons.Control_Mode);
		assertTrue(MyMusic.getMediaPlayer().isPlaying());

		host.tap(325, 455); // 设置
		assertEquals(3, Render_Menu.state);
		host.tap(290, 210); // music
		host.tap(565, 210); // sound
		host.tap(290, 289); // vibration
		host.tap(565, 289); // control: tilt
		host.tap(390, 380); // 确定
		host.frames(30);
		assertEquals(2, Render_Menu.state);
		assertFalse(Commons.musicOn || Commons.soundOn || Render_Menu.Is_ZhendongPre || InfosTool.vibrate);
		assertEquals(Commons.CONTROL_BYGRAVITY, Commons.Control_Mode);
		assertFalse(MyMusic.getMediaPlayer().isPlaying());

		// The next start is a new process: the game's statics start over.
		MainActivity.master = null;
		Render_Menu.state = 2;
		Commons.musicOn = Commons.soundOn = Render_Menu.Is_ZhendongPre = InfosTool.vibrate = true;
		Render_Menu.Is_ZhongliPre = false;
		Commons.Control_Mode = Commons.CONTROL_BYTOUCH;
		GameHost.start(60);
		assertFalse(Commons.musicOn || Commons.soundOn || Render_Menu.Is_ZhendongPre || InfosTool.vibrate);
		assertTrue(Render_Menu.Is_ZhongliPre);
		assertEquals(Commons.CONTROL_BYGRAVITY, Commons.Control_Mode);
		assertFalse(MyMusic.getMediaPlayer().isPlaying());
	}
}
