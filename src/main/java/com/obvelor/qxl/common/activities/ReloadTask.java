/*
 * Runnable that noFoundClick posts with a 300 ms delay. It reloads the stored url and, if a
 * network is available, hides the no-network image and shows the WebView.
 */
package com.obvelor.qxl.common.activities;

class ReloadTask
  implements Runnable
{
  final WebBrowerActivity activity;
  
  ReloadTask(WebBrowerActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    // The load is issued even when offline; only the swap between the views depends on
    // connectivity.
    this.activity.webView.loadUrl(this.activity.url);
    if (this.activity.isNetworkAvailable(this.activity.webView.getContext()))
    {
      this.activity.notNetView.setVisibility(8);
      this.activity.webView.setVisibility(0);
    }
  }
}
