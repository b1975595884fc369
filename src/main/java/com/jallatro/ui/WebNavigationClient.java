/*
 * Loads every requested link in the same WebView; returning true stops the system from handling
 * the URL itself.
 */
package com.jallatro.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebNavigationClient
  extends WebViewClient
{
  WebNavigationClient(WebView_Dialog paramWebView_Dialog) {}
  
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    view.loadUrl(url);
    return true;
  }
}
