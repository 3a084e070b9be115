/*
 * Full profile of one college: id, name, logo and banner paths, and text sections on introduction,
 * guide, tuition, employment, city, labels and scholarships. Most getters return what was set,
 * unchanged. getCity_features is the exception: it strips a marker from the city text each time it
 * is read and stores the stripped text back.
 */
package com.obvelor.qxl.common.models;

import android.text.TextUtils;

public class UniversityDetail extends BaseItem{
    /**
     * Plain int, 0 until set; no equals or hashCode here use it.
     */
    private int college_id;//学校id
    private String college_name;//大学名称
    private String college_logo_path;//大学图标
    private String introduce;//大学简介
    private String guide;//择校指南
    private String tuition;//学费
    private String graduate_employment;//毕业就业
    /**
     * Read only through getCity_features, which changes the stored value.
     */
    private String city_features;//城市特色
    private String label_name;//院校标签名称
    private String banner_path;//院校封面
    private String scholarships;//奖学金

    public int getCollege_id() {
        return college_id;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getCollege_logo_path() {
        return college_logo_path;
    }

    public void setCollege_logo_path(String college_logo_path) {
        this.college_logo_path = college_logo_path;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getTuition() {
        return tuition;
    }

    public void setTuition(String tuition) {
        this.tuition = tuition;
    }

    public String getGraduate_employment() {
        return graduate_employment;
    }

    public void setGraduate_employment(String graduate_employment) {
        this.graduate_employment = graduate_employment;
    }

    public String getCity_features() {
        // A null or empty value is returned as is; replaceAll would fail on null.
        if (!TextUtils.isEmpty(city_features)) {
            // Removes every "tt" in one left-to-right pass and keeps the result: "Attractions"
            // becomes "Aractions", and "ttt" becomes "t". Because the result is written back, a
            // second call works on the already stripped text.
            city_features = city_features.replaceAll("tt", "");
        }
        return city_features;
    }

    public void setCity_features(String city_features) {
        this.city_features = city_features;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getBanner_path() {
        return banner_path;
    }

    public void setBanner_path(String banner_path) {
        this.banner_path = banner_path;
    }

    public String getScholarships() {
        return scholarships;
    }

    public void setScholarships(String scholarships) {
        this.scholarships = scholarships;
    }
}
