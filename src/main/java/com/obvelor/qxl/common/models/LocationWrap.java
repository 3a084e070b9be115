/*
 * Carries a located place as plain fields whose accessors only read and write them. Serializable
 * lets it travel in an Intent or Bundle.
 */
package com.obvelor.qxl.common.models;

import java.io.Serializable;

/**
 * A located place: province (name and id), city and district.
 */
public class LocationWrap implements Serializable {
    /**
     * Only the province has both a name and an id; city and district are names only.
     */
    private String provinceName;
    /**
     * An int that stays 0 when no province id has been set.
     */
    private int provinceId;
    private String city;
    private String district;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
