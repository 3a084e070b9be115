/*
 * Builds and shows wheel-style option pickers for years, school grades, sex, subject branch,
 * feedback type, majors and regions, each as a static method that fills an OptionsPickerView with
 * row labels, preselects a row and reports the confirmed choice. Every method except
 * showMultiLevelRegionPicker stores its new picker in the shared static field, and that field is
 * what dismissPicker closes. The three-level pickers take parallel lists: top labels, one list of
 * second-level labels per top row, and one list of third-level label lists per second-level row. A
 * confirmed path is turned back into an id through a map keyed by the concatenated names. The
 * region pickers preselect the province saved under config_province_province in the "setting"
 * preferences.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.Region;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.QuestionType;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no instance state; the only shared state is the static picker field, so the methods are
 * meant to be called statically from an Activity.
 */
public class PickerDialogs {

    /**
     * Replaced by each show method except the multi-level region one, without dismissing the
     * previous picker. The selection callbacks read this field when they run, so they dismiss
     * whatever picker it refers to at that moment.
     */
    static OptionsPickerView picker;

    /**
     * Offers every year from the current year down to 2000, newest first, each label ending in 年.
     * The listener gets the label with its suffix and the year it names.
     */
    public static void showYearPicker(Activity context, String year, PickListener listener) {
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        List<String> valuesList = new ArrayList<>();
        new Date().getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
        // The current year is formatted as four digits and parsed back to an int. It is both the
        // first row and the base for mapping rows to years, so the list has currentY - 1999 rows.
        int currentY = Integer.valueOf(sdf.format(new Date()));
        for (int i = currentY; i >= 2000; i--) {
            valuesList.add(i + "年");
        }
        String selectedYear = "";
        String firstValue = valuesList.get(0);

        // A null or empty year falls back to the current year's label. Appending 年 when it is
        // missing lets callers pass either a bare year or the full label.
        selectedYear = TextUtils.isEmpty(year) ? firstValue : year;
        if (!selectedYear.endsWith("年")) {
            selectedYear += "年";
        }

        // The list is descending, so a year's row is its distance from currentY. A label outside
        // the listed range matches nothing and leaves index at 0, while the title still shows the
        // label that was passed in.
        int index = 0;
        for (int i = currentY; i >= 2000; i--) {
            if (selectedYear.equals(i + "年")) {
                index = currentY - i;
                break;
            }
        }

        picker.setPicker(valuesList);
        picker.setTitle(selectedYear + "");
        picker.setCyclic(false, false, false);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (listener != null) {
                    // This inverts the index rule above. Row 0 is currentY, so row 3 reports
                    // currentY - 3 together with its label.
                    listener.onPickedWithIndex(valuesList.get(options1), currentY - options1);
                }
                picker.dismiss();
            }
        });

        picker.setSelectOptions(index);
        picker.show();
    }

    public static void showFeedbackTypePicker(Activity context, String value, PickListener listener) {
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        // The rows carry type codes 1 to 3, but the callback below reports the row position, not
        // the code.
        List<QuestionType> valuesList = new ArrayList<>();
        valuesList.add(new QuestionType(context.getString(R.string.sys_error), 1));
        valuesList.add(new QuestionType(context.getString(R.string.function_error), 2));
        valuesList.add(new QuestionType(context.getString(R.string.other_error), 3));

        picker.setPicker(valuesList);
        picker.setTitle(context.getString(R.string.choose_feedback_type) + "");
        picker.setCyclic(false, true, true);

        //设置默认选中的三级项目
        picker.setSelectOptions(0);
        //监听确定选择按钮
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (listener != null) {
                    // The label comes from QuestionType.toString(). The int is the row index, so
                    // the first row arrives as 0 even though its type holds 1.
                    listener.onPickedWithIndex(valuesList.get(options1).toString(), options1);
                }
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * 显示高中年级选择器
     *
     * @param context
     * @param gradeName
     * @param listener
     */
    public static void showHighSchoolGradePicker(Activity context, String gradeName, PickListener listener) {
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        List<String> valuesList = new ArrayList<>();
        valuesList.add("高一");
        valuesList.add("高二");
        valuesList.add("高三");

        // A null gradeName falls back to the first grade for the title. Any label other than 高二 or
        // 高三, including 高一 and unrecognised text, leaves the preselected row at 0.
        String selectedGrade = gradeName == null ? valuesList.get(0) : gradeName;

        int index = 0;
        if (selectedGrade.equals("高二")) {
            index = 1;
        } else if (selectedGrade.equals("高三")) {
            index = 2;
        }

        picker.setPicker(valuesList);
        picker.setTitle(selectedGrade + "");
        picker.setCyclic(false, false, false);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (listener != null) {
                    // Reports the row position 0 to 2 along with its label.
                    listener.onPickedWithIndex(valuesList.get(options1), options1);
                }
                picker.dismiss();
            }
        });

        picker.setSelectOptions(index);
        picker.show();
    }

    public static void showCollegeYearPicker(Activity context, String year, PickListener listener) {
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        List<String> valuesList = new ArrayList<>();
        valuesList.add("大一");
        valuesList.add("大二");
        valuesList.add("大三");
        valuesList.add("大四");

        picker.setPicker(valuesList);
        // A null year shows the first label. The checks below map 大二 to 大四 onto rows 1 to 3, and
        // any other text stays on row 0.
        String selectedGrade = year == null ? "" + valuesList.get(0) : year;

        int index = 0;
        if (selectedGrade.equals("大二")) {
            index = 1;
        } else if (selectedGrade.equals("大三")) {
            index = 2;
        } else if (selectedGrade.equals("大四")) {
            index = 3;
        }
        picker.setTitle(selectedGrade + "");
        picker.setCyclic(false, false, false);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (listener != null) {
                    // The int is the row index 0 to 3, not a year number.
                    listener.onPickedWithIndex(valuesList.get(options1), options1);
                }
                picker.dismiss();
            }
        });

        picker.setSelectOptions(index);
        picker.show();
    }

    /**
     * 显示性别选择器
     *
     * @param context
     * @param sex
     * @param listener
     */
    public static void showSexPicker(Activity context, String sex, PickListener listener) {
        // A null Activity returns before anything is created, so the static field keeps its
        // previous picker.
        if (context == null) return;

        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        List<String> valuesList = new ArrayList<>();

        final String woman = context.getString(R.string.female);
        final String man = context.getString(R.string.male);
        valuesList.add(woman);
        valuesList.add(man);

        picker.setPicker(valuesList);

        // A null sex puts the localized female label in the title. The row index becomes 1 only
        // when the value equals SexType.MAIL's code string, which is compared against the type
        // code rather than the localized label.
        String selectedSex = sex == null ? context.getString(R.string.female) : sex;
        int index = 0;
        if (selectedSex.equals(SexType.MAIL.getSexType())) {
            index = 1;
        }

        picker.setTitle(selectedSex + "");
        picker.setCyclic(false, true, true);

        // This early preselection of row 0 is overridden by setSelectOptions(index) just before
        // show.
        picker.setSelectOptions(0);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (listener != null) {
                    // Rows are female then male, so row 0 maps to SexType.FEMAIL and any other row
                    // to SexType.MAIL. The listener gets the label with its type code.
                    listener.onPickedWithIndex(valuesList.get(options1), options1 == 0 ? SexType.FEMAIL.getSexTypeInt() : SexType.MAIL.getSexTypeInt());
                }
                picker.dismiss();
            }
        });

        // 滚动时标题跟随当前项
        picker.setOnScrollListener((position, itemText) -> {
            // The labels are compared by text. Scroll positions whose text matches neither label
            // leave the title unchanged.
            if (woman.equals(itemText)) {
                picker.setTitle(woman);
            } else if (man.equals(itemText)) {
                picker.setTitle(man);
            }
        });

        // The final preselection. It runs after the scroll listener is attached, so the stored sex
        // decides the starting row.
        picker.setSelectOptions(index);
        picker.show();
    }

    /**
     * 显示文理科选择器
     *
     * @param context
     * @param branch
     * @param listener
     */
    public static void showBranchTypePicker(Activity context, String branch, PickListener listener) {
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);
        final List<String> valuesList = new ArrayList<>();

        valuesList.add(BranchType.ART.getState());
        valuesList.add(BranchType.SCIENT.getState());


        // Lets the callback turn the picked label back into its numeric state. The listener
        // receives the label with that number. If both labels were equal, the second put would
        // replace the first.
        final Map<String, Integer> btypeMap = new HashMap<>();

        btypeMap.put(BranchType.ART.getState(), BranchType.ART.getStateInt());
        btypeMap.put(BranchType.SCIENT.getState(), BranchType.SCIENT.getStateInt());

        // A null branch shows the art label as the title. Only an exact match with the science
        // label moves the preselection to row 1.
        if (branch == null)
            branch = "" + valuesList.get(0);

        int index = 0;
        if (branch.equals(BranchType.SCIENT.getState())) {
            index = 1;
        }

        picker.setPicker(valuesList);
        picker.setTitle(branch);
        picker.setCyclic(false, true, true);

        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (listener != null) {
                    listener.onPickedWithIndex(valuesList.get(options1), btypeMap.get(valuesList.get(options1)));
                }
                picker.dismiss();
            }
        });

        picker.setSelectOptions(index);
        picker.show();
    }

    /**
     * 显示专业选择器
     *
     * @param context
     * @param majorList
     * @param major
     * @param listener
     */
    public static void showMajorPicker(Activity context, MajorList majorList, String major, PickListener listener) {
        // Returns before creating a picker when any part of the data is missing, so the static
        // field is left untouched.
        if (majorList == null || majorList.getMajor_types() == null || majorList.getMajors() == null) return;
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        // majorTypeSet1 groups top-level types, whose parent_id is 0, under key 0. majorTypeSet2
        // groups child types by parent id. majorSet groups majors by their major_type_id.
        Map<Long, List<MajorTypeDao>> majorTypeSet1 = new HashMap<>();
        Map<Long, List<MajorTypeDao>> majorTypeSet2 = new HashMap<>();
        Map<Long, List<MajorDao>> majorSet = new HashMap<>();

        for (MajorTypeDao bean : majorList.getMajor_types()) {
            if (bean == null || TextUtils.isEmpty(bean.getParent_id() + ""))
                continue;
            // A fresh list is used only for the first bean of a group. Later beans append to the
            // stored list, and the put stores that same list again.
            List<MajorTypeDao> typeList = new ArrayList<>();

            if (bean.getParent_id() == 0) {// 第一层
                if (majorTypeSet1.containsKey(bean.getParent_id())) {
                    typeList = majorTypeSet1.get(bean.getParent_id());
                }

                typeList.add(bean);
                majorTypeSet1.put(bean.getParent_id(), typeList);

            } else {// 第二层
                if (majorTypeSet2.containsKey(bean.getParent_id())) {
                    typeList = majorTypeSet2.get(bean.getParent_id());
                }

                typeList.add(bean);
                majorTypeSet2.put(bean.getParent_id(), typeList);
            }

        }

        // Without any child types the method returns after the picker has been created and stored
        // in the field, but before it is shown.
        if (majorTypeSet2 == null || majorTypeSet2.isEmpty())
            return;

        for (MajorDao bean : majorList.getMajors()) {
            List<MajorDao> collegeList = new ArrayList<>();
            if (majorSet.containsKey((long) bean.getMajor_type_id())) {// 第三层
                collegeList = majorSet.get((long) bean.getMajor_type_id());
            }
            collegeList.add(bean);

            majorSet.put((long) bean.getMajor_type_id(), collegeList);

        }

        final List<String> list = new ArrayList<>(); // 0层
        final List<List<String>> optionsItems = new ArrayList<>(); // 1层
        final List<List<List<String>>> options3Items = new ArrayList<>(); // 2层


        final Map<String, Long> idMap = new HashMap<>();

        // 具体的数据
        if (majorTypeSet1 != null && majorTypeSet1.size() > 0) {
            // list_1 is a single blank row, and list2_1 wraps it. A top type with no children gets
            // one blank second-level row and a blank third wheel, which keeps the index positions
            // of the three lists aligned.
            final List<String> list_1 = new ArrayList<>();
            list_1.add("");
            final List<List<String>> list2_1 = new ArrayList<>();
            list2_1.add(list_1);

            // Every key in majorTypeSet1 is 0, so when the map is non-empty this lookup returns
            // the full list of top types in input order.
            for (MajorTypeDao bean : majorTypeSet1.get(0L)) {
                list.add(bean.getName());// 0级
                if (!majorTypeSet2.containsKey(bean.getId())) {// 第一
                    optionsItems.add(list_1);
                    options3Items.add(list2_1);
                } else {// to 第二层
                    List<MajorTypeDao> chirdList1 = majorTypeSet2.get(bean.getId());
                    List<String> childList = new ArrayList<>();
                    List<List<String>> childList2 = new ArrayList<>();

                    for (MajorTypeDao bean1 : chirdList1) {
                        childList.add(bean1.getName());

                        // A child type with no majors gets an empty third-level list. Confirming
                        // it makes options3 fail the size check in the callback, so nothing is
                        // reported.
                        if (!majorSet.containsKey(bean1.getId())) {// 到第二层
                            childList2.add(new ArrayList<String>());
                        } else {// to 第三层
                            List<MajorDao> college = majorSet.get(bean1.getId());
                            List<String> college_name = new ArrayList<>();

                            for (MajorDao bean2 : college) {
                                college_name.add(bean2.getName());

                                // Keys join the three names with no separator, so types A and B
                                // with major C give "ABC". Two paths whose names join to the same
                                // text share one key, and the later put wins.
                                idMap.put(bean.getName() + bean1.getName() + bean2.getName(), (long) bean2.getId());// id的map
                            }
                            childList2.add(college_name);
                        }
                    }

                    optionsItems.add(childList);
                    options3Items.add(childList2);
                }
            }
        }

        picker.setPicker(list, optionsItems, options3Items, true);
        picker.setTitle(context.getString(R.string.select_province_city) + "");
        picker.setCyclic(false, true, true);

        // Preselects the second row on each wheel rather than the first.
        picker.setSelectOptions(1, 1, 1);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The third-level list is read first because it may be empty. Skipping the map
                // lookup then yields null instead of an index error.
                List<String> majors = options3Items.get(options1).get(option2);
                // A blank top-type row looks up its name plus two empty strings. That key is never
                // put, so rid is null and only the dismiss runs.
                Long rid = options3 < majors.size() ? idMap.get(list.get(options1) + optionsItems.get(options1).get(option2) + majors.get(options3)) : null;
                if (rid != null && listener != null) {
                    // The major id is reported as a decimal string; onPickedWithIndex is not used
                    // here.
                    listener.onPicked(rid + "");
                }
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * Writes the chosen province and city into tv_area_tips instead of calling a listener.
     */
    public static void showAreaPicker(Activity context, final ArrayList<Region<Region>> provinceDetailList, final TextView tv_area_tips) {
        if (provinceDetailList == null) return;

        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        // optionsItems gets one entry per province, in province order. options3Items gets one
        // entry for each city of each province in turn, appended as the loops run.
        final ArrayList<List<? extends Region>> optionsItems = new ArrayList<>(); // 1层
        final ArrayList<List<? extends Region>> options3Items = new ArrayList<>(); // 2层

        for (int i = 0; i < provinceDetailList.size(); i++) {
            Region<Region> pro = provinceDetailList.get(i);

            // A null or childless province still adds an empty city list, so optionsItems stays
            // index-aligned with provinceDetailList.
            if (pro == null || !pro.getHasChildren()) {
                optionsItems.add(new ArrayList<Region>());
                continue;
            }
            if (pro.getChildren() == null) {// 一级
                optionsItems.add(new ArrayList<Region>());
            } else {// to 二级

                ArrayList<Region<Region>> city_list = pro.getChildren();
                optionsItems.add(city_list);// 二级

                List<Region> regionList;

                for (int j = 0; city_list != null && j < city_list.size(); j++) {
                    Region<Region> region = city_list.get(j);

                    if (region == null || !region.getHasChildren()) {
                        options3Items.add(new ArrayList<Region>());
                        continue;
                    }

                    if (region.getChildren() == null) {// 2
                        regionList = new ArrayList<>();
                        options3Items.add(regionList);
                    } else {
                        options3Items.add(region.getChildren());
                    }
                }
            }
        }

        picker.setPicker(provinceDetailList, optionsItems, options3Items, true);
        picker.setTitle(context.getString(R.string.about) + "");
        picker.setCyclic(false, true, true);

        picker.setSelectOptions(1, 1, 1);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // A null province or one without cities returns before dismiss, so the picker
                // stays open.
                Region<Region> pro = provinceDetailList.get(options1);
                if (pro == null) {
                    return;
                }
                ArrayList<Region<Region>> cityList = pro.getChildren();
                if (cityList == null || cityList.isEmpty()) {
                    return;
                }
                Region<Region> reg = cityList.get(option2);

                // Only the first two wheels are used. For example, a province named P and a city
                // named C produce "P, C".
                String tx = pro.getLocal_name() + ", " + reg.getLocal_name();
                tv_area_tips.setText(tx);
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * 显示多级地理位置选择器
     *
     * @param context
     * @param regionList
     * @param region
     * @param listener
     */
    public static void showMultiLevelRegionPicker(Activity context, List<Regisions> regionList, String region, PickListener listener) {
        if (context == null || regionList == null) return;

        // This local picker is never stored in the static field, so dismissPicker cannot close it,
        // and the callback below dismisses this instance.
        OptionsPickerView picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        // Regions are grouped by grade 1, 2 or 3 and keyed by parent region id. A grade outside
        // that range falls through the switch and is dropped.
        Map<Long, List<Regisions>> regionSet1 = new HashMap<>();
        Map<Long, List<Regisions>> regionSet2 = new HashMap<>();
        Map<Long, List<Regisions>> regionSet3 = new HashMap<>();

        for (Regisions bean : regionList) {
            if (bean == null || TextUtils.isEmpty(bean.getRegion_grade() + ""))
                continue;
            List<Regisions> areaList = new ArrayList<>();

            switch (bean.getRegion_grade()) {
                case 1:
                    if (regionSet1.containsKey(bean.getP_region_id())) {
                        areaList = regionSet1.get(bean.getP_region_id());
                    }

                    areaList.add(bean);
                    regionSet1.put(bean.getP_region_id(), areaList);
                    break;
                case 2:
                    if (regionSet2.containsKey(bean.getP_region_id())) {
                        areaList = regionSet2.get(bean.getP_region_id());
                    }

                    areaList.add(bean);
                    regionSet2.put(bean.getP_region_id(), areaList);
                    break;
                case 3:
                    if (regionSet3.containsKey(bean.getP_region_id())) {
                        areaList = regionSet3.get(bean.getP_region_id());
                    }

                    areaList.add(bean);
                    regionSet3.put(bean.getP_region_id(), areaList);
                    break;
            }
        }

        final List<String> list = new ArrayList<>(); // 0层
        final List<List<String>> optionsItems = new ArrayList<>(); // 1层
        final List<List<List<String>>> options3Items = new ArrayList<>(); // 2层


        final Map<String, Long> idMap = new HashMap<>();

        // 具体的数据
        if (regionSet1 != null && regionSet1.size() > 0) {
            final List<String> list_1 = new ArrayList<>();
            list_1.add("");
            final List<List<String>> list2_1 = new ArrayList<>();
            list2_1.add(list_1);

            // Only grade-1 regions whose parent id is 0 become top rows.
            for (Regisions bean : regionSet1.get(0L)) {
                list.add(bean.getLocal_name());// 0级
                if (!regionSet2.containsKey(bean.getRegion_id())) {// 第一
                    optionsItems.add(list_1);
                    options3Items.add(list2_1);
                    // Unlike majors, a top region with no children registers its id under its name
                    // alone, so confirming it still resolves an id.
                    idMap.put(bean.getLocal_name(), bean.getRegion_id());// id的map
                } else {// to 第二层
                    List<Regisions> chirdList1 = regionSet2.get(bean.getRegion_id());
                    List<String> childList = new ArrayList<>();
                    List<List<String>> childList2 = new ArrayList<>();

                    for (Regisions bean1 : chirdList1) {
                        childList.add(bean1.getLocal_name());

                        if (!regionSet3.containsKey(bean1.getRegion_id())) {// 到第二层
                            childList2.add(new ArrayList<String>());
                            // A second-level region with no children registers its id under the
                            // top and second names joined.
                            idMap.put(bean.getLocal_name() + bean1.getLocal_name(), bean1.getRegion_id());// id的map
                        } else {// to 第三层
                            List<Regisions> college = regionSet3.get(bean1.getRegion_id());
                            List<String> college_name = new ArrayList<>();

                            for (Regisions bean2 : college) {
                                college_name.add(bean2.getLocal_name());

                                idMap.put(bean.getLocal_name() + bean1.getLocal_name() + bean2.getLocal_name(), bean2.getRegion_id());// id的map
                            }
                            childList2.add(college_name);
                        }
                    }

                    optionsItems.add(childList);
                    options3Items.add(childList2);
                }
            }
        }

        // The saved province name is matched against the top labels. A missing preference or a
        // name not found leaves the first row preselected.
        SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        String localProvince = sp.getString("config_province_province", null);

        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).equals(localProvince)) {
                index = i;
                break;
            }
        }

        picker.setPicker(list, optionsItems, options3Items, true);
        // Without a region name the title falls back to the literal 选择学校.
        picker.setTitle(region != null ? region : "选择学校");
        picker.setCyclic(false, false, false);

        picker.setSelectOptions(index, 0, 0);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The picked rows name the region the way idMap keys it: top, then child, then
                // grandchild names joined, as deep as the picked row goes.
                String regionName = list.get(options1);
                List<String> children = optionsItems.get(options1);
                // The blank placeholder row is skipped by the isEmpty test. A childless top region
                // X therefore resolves under the key "X", which matches the key put for it above.
                if (option2 < children.size() && !TextUtils.isEmpty(children.get(option2))) {
                    regionName += children.get(option2);
                    List<String> grandchildren = options3Items.get(options1).get(option2);
                    if (options3 < grandchildren.size()) {
                        regionName += grandchildren.get(options3);
                    }
                }

                // Unboxes the id looked up for the joined name.
                long rid = idMap.get(regionName);
                if (listener != null) {
                    listener.onPicked(rid + "");
                }
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * 显示单级地理位置选择器
     *
     * @param context
     * @param regionList
     * @param region
     * @param listener
     */
    public static void showSingleLevelRegionPicker(Activity context, List<Regisions> regionList, String region, PickListener listener) {
        // The picker is created and stored before the empty check, so an empty list replaces the
        // static field with a picker that is never shown.
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        if (regionList == null || regionList.isEmpty()) {
            return;
        }

        final List<String> list = new ArrayList<>(); // 0层


        final Map<String, Long> idMap = new HashMap<>();

        // Only grade-1 regions are listed, whatever their parent. With duplicate names both rows
        // appear, but the map keeps the id from the later one.
        for (Regisions bean : regionList) {
            if (bean.getRegion_grade() == 1) {
                list.add(bean.getLocal_name());// 0级
                idMap.put(bean.getLocal_name(), bean.getRegion_id());// id的map
            }
        }

        // A null region makes the title the literal 选择学校.
        String name = region == null ? "选择学校" : region;

        picker.setPicker(list);
        picker.setTitle(name);
        picker.setCyclic(false, false, false);

        // Uses the same preference lookup as the multi-level picker; a province name not found
        // leaves row 0.
        SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        String localProvince = sp.getString("config_province_province", null);

        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).equals(localProvince)) {
                index = i;
                break;
            }
        }

        picker.setSelectOptions(index);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The id is found through the row's label, so duplicate labels report the same id.
                long rid = idMap.get(list.get(options1));
                if (listener != null) {
                    listener.onPicked(rid + "");
                }
                picker.dismiss();
            }
        });
        picker.show();
    }

    public static void showGradeOptionsPicker(Activity context, String gradeName, PickListener listener){
        picker = new OptionsPickerView<>(context);
        picker.setCancelable(true);

        List<String> valuesList = new ArrayList<>();
        // Rows come from the grade_opts string array resource, in resource order.
        String[] grades = context.getResources().getStringArray(R.array.grade_opts);
        for(int i = 0; grades != null && i < grades.length; i++)
            valuesList.add(grades[i]);

        picker.setPicker(valuesList);
        // gradeName sets only the title, with a null falling back to the first row's label. The
        // wheel always starts at row 0.
        String selectedGrade = gradeName == null ? "" + valuesList.get(0) : gradeName;

        picker.setTitle(selectedGrade + "");
        picker.setCyclic(false, true, true);
        //设置默认选中的三级项目
        picker.setSelectOptions(0);
        //监听确定选择按钮
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if(listener != null){
                    // Reports the row position in grade_opts together with its label.
                    listener.onPickedWithIndex(valuesList.get(options1), options1);
                }
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * Closes only the picker currently stored in the static field.
     */
    public static void dismissPicker() {
        if (picker != null) {
            picker.dismiss();
        }
    }

    /**
     * The major and region pickers call onPicked with an id as a string. The other pickers call
     * onPickedWithIndex with a label and an int whose meaning varies: a row index, the chosen
     * year, a sex type code or a branch state number.
     */
    public interface PickListener {
        void onPicked(String value);
        void onPickedWithIndex(String pickedValue, int index);
    }

    public interface SexPickListener {
        void onSexPicked(SexType sextype);
    }


}
