/*
 * Asks the server for the newest Android version, sending the installed version name as a Double,
 * and passes the raw decoded body to the caller through RawCallback. getVersionName reads the name
 * from PackageManager and falls back to an empty string.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.Version;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class VersionApi extends ApiClient {

  public interface VersionListener {
    public void onVersion(Version v);
  }

  public VersionApi(Context context) {
    super(context);
    // Kept alongside the inherited context field; checkVersion reads the version name through it.
    context2 = context;
  }

  // Sends the app's version name parsed as a number
  public void checkVersion(HttpCallback callback) {
    // For example, a version name of "2.1" is sent as 2.1 together with device "android".
    service.getNewVersion("android", Double.valueOf(getVersionName(context2)))
        .enqueue(new RawCallback<>(callback));
  }

  /**
   * Returns an empty string if the package lookup throws.
   */
  public static String getVersionName(Context context) {
    String versionName;

    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      versionName = packageInfo.versionName;
    } catch (Exception e) {
      e.printStackTrace();
      versionName = "";
    }
    return versionName;
  }

  private Context context2;
  /**
   * Declares a POST endpoint that takes device and version as query parameters and returns a
   * Version envelope.
   */
  public interface VersionService {
    @POST("api/app/appVersion/getNewVersion")
    public Call<HttpResponse<Version>> fetchNewVersion(@Query("device") String device, @Query("version") Double version);
  }
}
