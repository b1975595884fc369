/*
 * Closes the shared Render_Menu.pop once the WebView reports progress 100. Other progress values
 * are ignored, so the pop stays up while the page loads.
 */
package com.jallatro.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jallatro.glsurface.Render_Menu;

final class WebProgressChromeClient
  extends WebChromeClient
{
  WebProgressChromeClient(WebView_Dialog paramWebView_Dialog) {}
  
  public final void onProgressChanged(WebView view, int newProgress)
  {
    if (newProgress == 100) {
      Render_Menu.pop.closepop();
    }
  }
}
