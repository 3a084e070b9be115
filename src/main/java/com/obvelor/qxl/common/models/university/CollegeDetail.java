/*
 * A plain mutable record of one college's details: identifiers, follow and admission figures,
 * free-text descriptions, counts, contact data and creation info. Each getter and setter returns
 * or stores the value unchanged, with no validation or derived values. Numeric fields therefore
 * read 0.0 and text fields null until they are set.
 */
package com.obvelor.qxl.common.models.university;

public class CollegeDetail {
  /**
   * Identifier of this detail record itself, separate from collegeId, which names the college it
   * describes.
   */
  private String collegeDetailId;
  private String collegeId;//学院ID
  /**
   * Counts are held as double, so a whole count such as 120 is stored and returned as 120.0.
   */
  private double followNum;//关注数量
  private double minGrade;//最低录取分数

  private String characteristics;//学院特色
  private String tuitionScholarships;//学院奖学金信息
  private String graduateEmployment;//毕业生就业情况
  private String cityFeatures;//城市特色
  /**
   * Kept as text rather than a date type, so no format is checked or parsed here.
   */
  private String establishTime;//建校时间

  /**
   * These five counts are doubles too. The setters copy any value, including negative or
   * fractional ones.
   */
  private double subjectNum;//重点学科个数
  private double doctorNum;//博士点个数
  private double masterNum;//硕士点个数
  private double academicianNum;//院士人数
  private double studentNum;//在校生数量

  private String collegeBelong;//学院隶属
  private String collegeTel;//学院电话
  private String collegeAddress;//学院地址
  private String createUserId;//创建人
  /**
   * Also plain text, so sorting or comparing records by creation time depends on the format
   * callers choose.
   */
  private String createTime;//创建时间

    public String getCollegeDetailId() {
        return collegeDetailId;
    }

    /**
     * Setters only assign. Passing null clears a text field, and nothing here keeps
     * collegeDetailId and collegeId consistent.
     */
    public void setCollegeDetailId(String collegeDetailId) {
        this.collegeDetailId = collegeDetailId;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public double getFollowNum() {
        return followNum;
    }

    /**
     * Takes a double, so an int count passed in is widened, e.g. 5 becomes 5.0.
     */
    public void setFollowNum(double followNum) {
        this.followNum = followNum;
    }

    public double getMinGrade() {
        return minGrade;
    }

    /**
     * Any double is accepted, and an unset score reads as 0.0, not null, so it can't be told apart
     * from a real zero.
     */
    public void setMinGrade(double minGrade) {
        this.minGrade = minGrade;
    }

    public String getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public String getTuitionScholarships() {
        return tuitionScholarships;
    }

    public void setTuitionScholarships(String tuitionScholarships) {
        this.tuitionScholarships = tuitionScholarships;
    }

    public String getGraduateEmployment() {
        return graduateEmployment;
    }

    public void setGraduateEmployment(String graduateEmployment) {
        this.graduateEmployment = graduateEmployment;
    }

    public String getCityFeatures() {
        return cityFeatures;
    }

    public void setCityFeatures(String cityFeatures) {
        this.cityFeatures = cityFeatures;
    }

    public String getEstablishTime() {
        return establishTime;
    }

    public void setEstablishTime(String establishTime) {
        this.establishTime = establishTime;
    }

    public double getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(double subjectNum) {
        this.subjectNum = subjectNum;
    }

    public double getDoctorNum() {
        return doctorNum;
    }

    public void setDoctorNum(double doctorNum) {
        this.doctorNum = doctorNum;
    }

    public double getMasterNum() {
        return masterNum;
    }

    public void setMasterNum(double masterNum) {
        this.masterNum = masterNum;
    }

    public double getAcademicianNum() {
        return academicianNum;
    }

    public void setAcademicianNum(double academicianNum) {
        this.academicianNum = academicianNum;
    }

    public double getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(double studentNum) {
        this.studentNum = studentNum;
    }

    public String getCollegeBelong() {
        return collegeBelong;
    }

    public void setCollegeBelong(String collegeBelong) {
        this.collegeBelong = collegeBelong;
    }

    public String getCollegeTel() {
        return collegeTel;
    }

    public void setCollegeTel(String collegeTel) {
        this.collegeTel = collegeTel;
    }

    public String getCollegeAddress() {
        return collegeAddress;
    }

    public void setCollegeAddress(String collegeAddress) {
        this.collegeAddress = collegeAddress;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
