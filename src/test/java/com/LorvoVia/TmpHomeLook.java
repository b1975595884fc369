package com.LorvoVia;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpHomeLook {
	@Test
	public void run() {
		ScreenDriver driver = new ScreenDriver(new File("target/tmp-home"), 1000);
		driver.start(com.LorvoVia.sdk.activity.Auto_HomeActivity.class);
		driver.run(System.getProperty("steps", "tap 讨论区;tap 好友;tap 推荐;tap 我;tap 搜索;tap 1 1;back;tap 邮件;back;tap 发表新话题"));
	}
}
