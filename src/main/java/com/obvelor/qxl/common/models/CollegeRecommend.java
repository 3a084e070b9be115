/*
 * One row of a college recommendation list, which can carry college data, a major or a tip. Two
 * rows count as equal when their college_id matches, so sets and list lookups treat rows with the
 * same id as one college.
 */
package com.obvelor.qxl.common.models;

public class CollegeRecommend extends BaseItem {
    /**
     * Values the class defines for the type field, one per kind of row.
     */
    public final static int ITEM_TYPE_COLLEGE = 0;
    public final static int ITEM_TYPE_MAJOR = 1;
    public final static int ITEM_TYPE_MAJOR_TIP = 2;

    /**
     * Sole identity key: equals and hashCode read only this field.
     */
    private int college_id;//学校id
    private String college_logo_path;//学校logo
    private String college_name;//学校名称
    private int region_id;//地区id
    private int college_type_id;//学校类型

    /**
     * Text for a tip row.
     */
    private String tip;

    private int type;
    private String batch;//批次
    private String label;
    private String entry_rate;//录取概率
    /**
     * Holds a single MajorRecommend, not a list.
     */
    private MajorRecommend majors;

    /**
     * The getters for this flag and is_follow are named after the fields, is_selected() and
     * is_follow(), not isX().
     */
    private boolean is_selected;//是否选中
    private boolean is_follow;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getCollege_id() {
        return college_id;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEntry_rate() {
        return entry_rate;
    }

    public void setEntry_rate(String entry_rate) {
        this.entry_rate = entry_rate;
    }

    public String getCollege_logo_path() {
        return college_logo_path;
    }

    public void setCollege_logo_path(String college_logo_path) {
        this.college_logo_path = college_logo_path;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public int getCollege_type_id() {
        return college_type_id;
    }

    public void setCollege_type_id(int college_type_id) {
        this.college_type_id = college_type_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MajorRecommend getMajors() {
        return majors;
    }

    public void setMajors(MajorRecommend majors) {
        this.majors = majors;
    }

    public boolean is_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean is_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    @Override
    public boolean equals(Object obj) {
        // Starts true only when obj is this very instance.
        boolean flag = this == obj;
        // Objects of another class, and null, skip the id check and stay unequal.
        if (!flag && obj instanceof CollegeRecommend) {
            CollegeRecommend collegeRecommend = (CollegeRecommend) obj;
            try {
                // Compares only ids, so rows with different names, batches or flags but the same
                // id are equal; two rows whose id was never set are equal, since both hold 0.
                flag = this.getCollege_id() == collegeRecommend.getCollege_id();
            } catch (Exception e) {
                return flag;
            }
        }
        return flag;
    }

    @Override
    public int hashCode() {
        // Matches equals: a row with id 1024 hashes to 1024. Changing college_id while the row is
        // in a HashSet or HashMap leaves it under its old hash, where lookups no longer find it.
        return college_id;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
}
