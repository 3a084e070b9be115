/*
 * Sex values, code 1 for male and 0 for female, with Chinese labels and two shared hex display
 * colors. getSexType(int) maps a code back to its label.
 */
package com.obvelor.qxl.common.models.type;

/**
 * 性别类型
 */

public enum  SexType {
    MAIL(1,"男"),
    FEMAIL(0,"女");
    public final static String MALE_COLOR ="#00c0e3";
    public final static String FEMALE_COLOR ="#f855bc";
    private final String sexType;
    private final int sexTypeInt;
    SexType(int sexTypeInt, String sexType) {
        this.sexType=sexType;
        this.sexTypeInt=sexTypeInt;
    }

    public int getSexTypeInt() {
        return sexTypeInt;
    }

    public String getSexType() {
        return sexType;
    }
    public static String getSexType(int sexTypeInt){
        // Starts from the male label, so any code other than 0, such as 2 or -1, falls back to
        // male.
        String sexType="男";
        if(sexTypeInt==1){
            sexType="男";
        }else if(sexTypeInt==0){
            sexType="女";
        }

        return sexType;
    }
}
