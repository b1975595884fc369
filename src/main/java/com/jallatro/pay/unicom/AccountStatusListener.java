/*
 * Listens for Unipay account status changes: an account switch requests the current user info
 * without keeping it, and logout does nothing.
 */
package com.jallatro.pay.unicom;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

final class AccountStatusListener
  implements AccountAPI.OnAccountStatusChangedListener
{
  private UnicomWoPay owner;

  AccountStatusListener(UnicomWoPay paramUnicomWoPay)
  {
  }

  public final void onAccountSwitched()
  {
    UnipayAccountPlatform.getInstance().getCurrentUserInfo();
  }

  public final void onLogout()
  {
  }
}
