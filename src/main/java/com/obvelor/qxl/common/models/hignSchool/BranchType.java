/*
 * Pairs each branch constant with a numeric code and a Chinese label. getType does the reverse
 * lookup, turning a label into its code.
 */
package com.obvelor.qxl.common.models.hignSchool;

public enum  BranchType {
    ART(1,"文科"),
    SCIENT(2,"理科")
    ;
    private final String state;
    private final int stateInt;
    BranchType(int stateInt, String state) {
        this.state=state;
        this.stateInt=stateInt;
    }

    public int getStateInt() {
        return stateInt;
    }
    public String getState() {
        return state;
    }
    public static int getType(String typeName){
        // The code starts at 1, so null or an unknown label yields 1, the ART code; only "理科"
        // yields 2.
        int type=1;
        if(typeName!=null){
            if("文科".equals(typeName)){
                type=1;
            }else if("理科".equals(typeName)){
                type=2;
            }
        }
        return type;
    }
}
