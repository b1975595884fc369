// Stand-in for China Unicom's application shell (not in any registry): a plain Application the app's MyApplication extends.
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
}
