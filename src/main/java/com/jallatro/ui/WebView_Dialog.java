/*
 * Dialog that shows a server-hosted activity page in a WebView, with image-backed title and bottom
 * bars and confirm and cancel image buttons. onCreate builds the views and wires both buttons to
 * the listener passed as clickListener. It installs WebProgressChromeClient and
 * WebNavigationClient, then loads the page with device and build parameters. The Render_Menu.pop
 * spinner is closed at the end of onCreate, and again by the chrome client when loading completes.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.tools.Commons;

public class WebView_Dialog
  extends Dialog
{
  ImageView cancelButton;
  ImageView confirmButton;
  Context context;
  public int code;
  public String cType;
  LinearLayout frameLayout;
  View.OnClickListener secondaryListener;
  View.OnClickListener clickListener;
  LinearLayout bottomBarLayout;
  /**
   * Host and port come from the nortetra.host and nortetra.port system properties, falling back to
   * fixed defaults. The string is built once for each dialog instance.
   */
  String activityUrl = "http://" + System.getProperty("nortetra.host", "203.0.113.10") + ":" + System.getProperty("nortetra.port", "1286") + "/GameServer/motoHuodong/index.jsp";
  LinearLayout titleBarLayout;
  public int buyType;
  public int needMoney;
  public int haveMoney;
  public String itemNmae;
  
  public WebView_Dialog(Context context)
  {
    super(context);
    this.context = context;
  }
  
  public WebView_Dialog(Context context, int theme, View.OnClickListener secondaryListener, View.OnClickListener clickListener)
  {
    super(context, theme);
    this.context = context;
    this.secondaryListener = secondaryListener;
    this.clickListener = clickListener;
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.helpdialog);
    this.titleBarLayout = ((LinearLayout)findViewById(R.id.st));
    this.bottomBarLayout = ((LinearLayout)findViewById(R.id.sb));
    this.titleBarLayout.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.help_title));
    this.bottomBarLayout.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.car_huodong_kuang2));
    this.frameLayout = ((LinearLayout)findViewById(R.id.sa));
    this.confirmButton = ((ImageView)findViewById(R.id.confirm));
    this.confirmButton.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.help_yes));
    WebView webView = (WebView)findViewById(R.id.webview);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // Confirm and cancel both use clickListener, so that listener has to tell them apart by the
    // clicked view if they need different behavior.
    this.confirmButton.setOnClickListener(this.clickListener);
    this.cancelButton = ((ImageView)findViewById(R.id.cancle));
    this.cancelButton.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.help_no));
    this.cancelButton.setOnClickListener(this.clickListener);
    webSettings.setBuiltInZoomControls(true);
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    WebChromeClient wvcc = new WebProgressChromeClient(this);
    webView.setWebChromeClient(wvcc);
    WebViewClient wvc = new WebNavigationClient(this);
    webView.setWebViewClient(wvc);
    // Clearing with true also drops disk-cached files, so the page is fetched fresh each time the
    // dialog is created.
    webView.clearCache(true);
    // The query adds mac from Commons.IMEI, cid from PaySdk.getAppid and vid from
    // PubUtil.getVserionCode, joined by plain concatenation without URL encoding.
    webView.loadUrl(this.activityUrl+"?"+"mac="+Commons.IMEI+"&cid="+PaySdk.getAppid(this.context)+"&vid="+PubUtil.getVserionCode(this.context));
    Render_Menu.pop.closepop();
  }
}
