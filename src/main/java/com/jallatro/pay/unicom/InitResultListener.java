/*
 * Handles the Unipay account platform's init result by recording it in the static
 * UnicomWoPay.initialized flag, which every UnicomWoPay instance checks before trying init.
 */
package com.jallatro.pay.unicom;

import android.util.Log;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

final class InitResultListener
  implements AccountAPI.OnInitResultListener
{
  private UnicomWoPay owner;

  InitResultListener(UnicomWoPay paramUnicomWoPay)
  {
    this.owner = paramUnicomWoPay;
  }

  public final void onResult(int paramInt, String paramString)
  {
    // Code 0 means success, and only then is the owner's account listener registered. Any other
    // code clears the flag so the next instance retries init, and is logged with its message.
    if (paramInt == 0)
    {
      UnicomWoPay.initialized = true;
      UnipayAccountPlatform.getInstance().setAccountStatusChangedListener(this.owner.accountListener);
      return;
    }
    UnicomWoPay.initialized = false;
    Log.v("", "初始化失败: " + paramInt + ",message=" + paramString);
  }
}
