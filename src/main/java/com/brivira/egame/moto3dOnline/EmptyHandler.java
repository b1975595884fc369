package com.brivira.egame.moto3dOnline;

import android.os.Handler;

/**
 * 
 *         文件说明： 空的Handler子类
 */
final class EmptyHandler extends Handler {}
