/*
 * Runs a high-accuracy AMap location request and turns a fix that has province, city and district
 * into a LocationWrap for the registered callback. The province name is looked up in the local
 * Regisions table to attach its region id. Province, city, district and id are stored in the
 * "setting" preferences when the province differs from the stored one. One lazily created instance
 * is shared. startLocation begins a request only if no client exists, and after a complete fix is
 * handled, stopLocation destroys the client so the next startLocation builds a fresh one.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.LocationWrap;

public class LocationHelper implements AMapLocationListener,
        LocationSource.OnLocationChangedListener {
    private LocationSource.OnLocationChangedListener mapListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private RadioGroup radioGroup;
    /**
     * Created on the first getInstance call; later calls ignore their context argument and keep
     * the first one.
     */
    private static LocationHelper instance;
    private Context context;
    private LocationCallback callback;
    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }
    public void clearCallback(){
        callback=null;
    }

    public static LocationHelper getInstance(Context context){
        if(instance==null){
            instance =  new LocationHelper(context);
        }
        return  instance;
    }

    /**
     * This context is used for preferences; the context passed to startLocation is the one that
     * builds the client.
     */
    private LocationHelper(Context context) {
        this.context=context;
    }

    /**
     * Releases the client's resources and drops the map listener; the callback stays registered.
     */
    public void destroy(){
        if(locationClient!=null){
            locationClient.onDestroy();
        }
        mapListener=null;
    }

     /**
      * Does nothing while a client exists, so a second call before stopLocation neither restarts
      * nor reconfigures the request.
      */
     public void startLocation(Context context){

        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(context);
            locationOption= new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);

            //给定位客户端对象设置定位参数
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        }

    }

    /**
     * 可在其中解析amapLocation获取相应内容。
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation != null) {
                String province = aMapLocation.getProvince();// 省信息
                String city = aMapLocation.getCity();// 城市信息
                String dis = aMapLocation.getDistrict();// 城区信息
                // Fixes that lack any of the three names are skipped, and stopLocation is not
                // called for them.
                if (province != null && !"".equals(province) && city != null
                        && !city.equals("") && dis != null && !dis.equals("")) {
                    LocationWrap locationWrap = new LocationWrap();
                    locationWrap.setProvinceName(province);
                    locationWrap.setCity(city);
                    locationWrap.setDistrict(dis);

                    // The callback fires before the province id is looked up, so this first
                    // delivery carries no province id yet.
                    if(callback!=null){
                        callback.onLocated(locationWrap);
                    }

                    try {
                        SharedPreferences settings = context.getSharedPreferences(
                                "setting", 0);
                        Regisions regisions = DbManager.getInstance().findFirstWhere(Regisions.class,"local_name",new String[]{ province});

                        // -1 marks a province that is not in the table, and that value is what
                        // gets stored.
                        int pid=-1;
                        if(regisions!=null) {
                            pid = (int) regisions.getRegion_id();
                            locationWrap.setProvinceId(pid);
                        }
                        String oldProvince = settings.getString(
                                "province_province", null);
                        int originPid = settings.getInt(
                                "province_id", 0);

                        // Preferences are rewritten only when the province changes: a first run
                        // with nothing stored writes all four values, while a later fix in the
                        // same province leaves them untouched even if the city or district differ.
                        if (oldProvince == null
                                || !oldProvince.equals(province)) {

                            SharedPreferences.Editor edit = settings.edit();
                            edit.putString("province_province", province);
                            edit.putString("city", city);
                            edit.putString("district", dis);
                            edit.putInt("province_id", pid);
                            edit.commit();

                            // On a change the callback receives the same wrap again, now with the
                            // province id when one was found.
                            if(callback!=null){
                                callback.onLocated(locationWrap);
                            }

                        }
                        // Ends the request once a complete fix has been handled here.
                        stopLocation();

                    } catch (Exception e) {
                    }
                }

            } else {
                Log.e("AmapErr", "定位失败,");

            }
        }
    }

    public interface LocationCallback{
        void onLocated(LocationWrap wrap);
    }

    /**
     * The plain Location variant does nothing.
     */
    @Override
    public void onLocationChanged(Location location) {

    }


    /**
     * Stops and destroys the client and clears the reference, so the next startLocation builds a
     * new client; with no client present, it only clears the fields.
     */
    public  void stopLocation() {

        mapListener = null;
        if (locationClient != null) {
            //关闭定位
            locationClient.stopLocation();
            //销毁定位客户端对象
            locationClient.onDestroy();
        }
        locationClient = null;
    }


}
