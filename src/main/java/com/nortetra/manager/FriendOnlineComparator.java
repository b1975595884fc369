/*
 * Sorts Friend entries by the online-status value of each entry's nested friend, highest first;
 * the untyped compare casts both arguments and delegates to the typed one.
 */
package com.nortetra.manager;

import com.nortetra.pojo.Friend;

import java.util.Comparator;

final class FriendOnlineComparator
  implements Comparator
{
  final FriendsManager friendsManager;

  FriendOnlineComparator(FriendsManager friendsManager)
  {
    this.friendsManager = friendsManager;
  }

  public final int compare(Friend o1, Friend o2)
  {
    int status1 = o1.getFriend().getIsOnline();
    int status2 = o2.getFriend().getIsOnline();
    // Descending order: a larger status returns -1 so that entry sorts first, and equal values
    // tie.
    if (status1 > status2)
      return -1;
    if (status1 == status2) {
      return 0;
    }
    return 1;
  }

  @Override
  public final int compare(Object o1, Object o2)
  {
    return compare((Friend)o1, (Friend)o2);
  }
}
