/*
 * Static entry points that open the app's screens. Each method packs its arguments into a Bundle
 * under fixed string keys, which the target screen has to read back with the same keys. It then
 * passes the target class, the bundle and usually AnimationType.DEFAULT to
 * NavigationHelper.startFromActivity, or to startFromFragment when the caller is a support
 * Fragment. Calls that want a result pass true and a request code as the third and fourth
 * arguments, and the others pass false, mostly with -1. No state is kept, so the calls can come in
 * any order.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.obvelor.qxl.common.ViewConstant;
import com.obvelor.qxl.common.activities.WebBrowerActivity;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.type.AnimationType;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;
import com.obvelor.qxl.common.widgets.pickpic.ImageSelectorActivity;
import com.obvelor.qxl.home.charactertest.activities.CharacterInclinationActivity;
import com.obvelor.qxl.home.charactertest.activities.CharacterResultActivity;
import com.obvelor.qxl.home.charactertest.activities.MajorVersionActivity;
import com.obvelor.qxl.home.charactertest.activities.SimpleVersionActivity;
import com.obvelor.qxl.home.charactertest.models.CharacterTypeItem;
import com.obvelor.qxl.home.chooseprovince.activities.ChooseProvinceActivity;
import com.obvelor.qxl.home.groupnews.acitivities.GroupNewsListActivity;
import com.obvelor.qxl.home.majors.details.activiters.MajorDetailsActivity;
import com.obvelor.qxl.home.majors.findmajor.activities.FindMajorActivity;
import com.obvelor.qxl.home.majors.search.activiters.FindMajorSearchActivity;
import com.obvelor.qxl.home.recommend.college.activities.RecommendCollegeActivity;
import com.obvelor.qxl.home.recommend.collegelist.activities.RecommendCollegeListActivity;
import com.obvelor.qxl.home.share.activities.ShareActivity;
import com.obvelor.qxl.home.universities.activities.FindUniversityActivity;
import com.obvelor.qxl.home.universities.campus.activities.UniversityCampusActivity;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailActivity1;
import com.obvelor.qxl.home.universities.openmajor.activities.OpenMajorActivity;
import com.obvelor.qxl.home.universities.score.activities.ScoreActivity;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.about.activities.AboutActivity;
import com.obvelor.qxl.me.changepassword.activities.ChangePWDActivity;
import com.obvelor.qxl.me.changetel.activities.ChangeTelActivity;
import com.obvelor.qxl.me.commonlist.activities.MyCommonListActivity;
import com.obvelor.qxl.me.credits.activities.CreditActivity;
import com.obvelor.qxl.me.editinfo.activities.MeInfoEditActivity;
import com.obvelor.qxl.me.feedback.activities.FeedBackActivity;
import com.obvelor.qxl.me.findpassword.activities.FindPasswordActivity;
import com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.me.register.activities.RegisterActivity;
import com.obvelor.qxl.me.selectedu.activities.MeEduSettingActivity;
import com.obvelor.qxl.me.selectuniversity.activities.SelectUniversityActivity;
import com.obvelor.qxl.me.settings.activities.MeSettingActivity;
import com.obvelor.qxl.welcome.guide.activities.GuideActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskDetailActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskQuestionActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskQuestionImageBrowseActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskSearchActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskToAnswerlActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.NoticeActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.FunNewsDetailActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.RankListActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicDetailActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicListActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicSearchActivity;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

import java.util.Date;

public class Navigator {

    /**
     * The item is stored whole as a Serializable under ask_to_answer, so everything it holds has
     * to serialize when the bundle is written; unlike the other calls, this one passes an empty
     * string rather than null as the fifth argument.
     */
    public static void openAskToAnswer(Activity activity, BaseItem askQuestion){
        Bundle b = new Bundle();
        b.putSerializable("ask_to_answer", askQuestion);
        NavigationHelper.startFromActivity(activity, AskToAnswerlActivity.class, false, -1, "", b, AnimationType.DEFAULT);
    }

    public static void openMajorDetails(Activity activity, int majorId) {
        Bundle b = new Bundle();
        b.putInt("major_id", majorId);
        NavigationHelper.startFromActivity(activity, MajorDetailsActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    /**
     * @param activity
     * @param params url, content, image path, title; more than four values hide the share icon
     */
    public static void openWebBrowser(Activity activity, String...params){
        // With fewer than four values no page fields are written: two params give a bundle holding
        // only show_share_icon=true.
        Bundle bundle = new Bundle();

        if(params.length >= 4) {
            bundle.putString("web_url", params[0]);
            bundle.putString("web_content", params[1]);
            bundle.putString("web_image_path", params[2]);
            bundle.putString("web_title", params[3]);
        }
        // Only the count matters here: five params give show_share_icon=false, exactly four give
        // true, and values past the fourth are never stored.
        if(params.length > 4)
            bundle.putBoolean("show_share_icon", false);
        else
            bundle.putBoolean("show_share_icon", true);

        NavigationHelper.startFromActivity(activity, WebBrowerActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    /**
     * The detail screen is keyed by college_id, while the campus, score and open-major screens
     * below use collegeId, so the two keys cannot be swapped.
     */
    public static void openUniversityDetail(Activity activity, int collegeId) {
        Bundle b = new Bundle();
        b.putInt("college_id", collegeId);
        NavigationHelper.startFromActivity(activity, UniversityDetailActivity1.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openRecommendCollege(Activity activity) {
        NavigationHelper.startFromActivity(activity, RecommendCollegeActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    /**
     * 打开校群列表
     * @param activity activity
     * @param proviceId 省份ID
     * @param province  省份名字
     * @param type  类型
     */
    public static void openGroupNewsList(Activity activity, int proviceId, String province, int type){
        Bundle b = new Bundle();
        b.putInt("province_id", proviceId);
        b.putString("province_province", province);
        b.putInt("cat_id", type);
        // lastModified is the current time in whole seconds as a decimal string; integer division
        // drops the milliseconds, so 12345678 ms becomes "12345".
        b.putString("lastModified", (new Date().getTime() / 1000) + "");

        NavigationHelper.startFromActivity(activity, GroupNewsListActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openFindUniversity(Activity activity){
        NavigationHelper.startFromActivity(activity, FindUniversityActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openFindMajor(Activity activity){
        NavigationHelper.startFromActivity(activity, FindMajorActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openFindMajorForResult(Activity activity, int requestCode){
        Bundle bundle = new Bundle();
        // The request code goes out twice: once as the for-result code and once inside the bundle
        // under action.
        bundle.putInt("action", requestCode);
        NavigationHelper.startFromActivity(activity, FindMajorActivity.class, true, requestCode, null, bundle, AnimationType.DEFAULT);
    }

    public static void openCharacterInclination(Activity activity){
        NavigationHelper.startFromActivity(activity, CharacterInclinationActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openChooseProvince(Activity activity, int provinceId, String province){
        Bundle b = new Bundle();
        b.putInt("province_id", provinceId);
        b.putString("province_province", province);

        // choose_type 1 marks an activity caller, and the fragment variant below sends 0 to the
        // same screen; neither call asks for a result.
        b.putInt("choose_type", 1);   //选择类型

        NavigationHelper.startFromActivity(activity, ChooseProvinceActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openChooseProvinceFromFragment(Fragment fragment, int provinceId, String province){
        Bundle b = new Bundle();
        b.putInt("province_id", provinceId);
        b.putString("province_province", province);

        b.putInt("choose_type", 0);   //选择类型

        NavigationHelper.startFromFragment(fragment, ChooseProvinceActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openUniversityCampus(Activity activity, int collegeId, String collegeName){
        Bundle b = new Bundle();
        // The camel-case keys collegeId and collegeName are shared with openScore, so both screens
        // read the same pair.
        b.putInt("collegeId", collegeId);
        b.putString("collegeName", collegeName);
        NavigationHelper.startFromActivity(activity, UniversityCampusActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openScore(Activity activity, int collegeId, String collegeName){
        Bundle b = new Bundle();
        b.putInt("collegeId", collegeId);
        b.putString("collegeName", collegeName);
        NavigationHelper.startFromActivity(activity, ScoreActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openOpenMajor(Activity activity, int collegeId){
        Bundle b = new Bundle();
        // Only collegeId is sent, so OpenMajorActivity receives no college name from this call.
        b.putInt("collegeId", collegeId);
        NavigationHelper.startFromActivity(activity, OpenMajorActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openShare(Activity activity){
        NavigationHelper.startFromActivity(activity, ShareActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openShareWithContent(Activity context, String...params) {
        // Uses the same four-value layout as openWebBrowser, but never sets show_share_icon; fewer
        // than four values send an empty bundle.
        Bundle bundle = new Bundle();
        if(params.length >= 4) {
            bundle.putString("web_url", params[0]);
            bundle.putString("web_content", params[1]);
            bundle.putString("web_image_path", params[2]);
            bundle.putString("web_title", params[3]);
        }

        NavigationHelper.startFromActivity(context, ShareActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    /**
     * 提问界面入口
     */
    public static void openAskQuestion(Activity context, int type) {
        Bundle bundle = new Bundle();
        // The caller's type goes under xiaoq_to_jump, while xiaoq_type is fixed at 0 here and in
        // openAskQuestionForTopic.
        bundle.putInt("xiaoq_to_jump", type);
        bundle.putInt("xiaoq_type", 0);

        NavigationHelper.startFromActivity(context, AskQuestionActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    /**
     * 提问界面入口
     */
    public static void openAskQuestionForTopic(Activity context, int type, String topicName) {
        Bundle bundle = new Bundle();
        // Adds topic_item_name to the two values openAskQuestion sends; it is the same key the
        // topic detail screen is opened with by name.
        bundle.putString("topic_item_name", topicName);
        bundle.putInt("xiaoq_to_jump", type);
        bundle.putInt("xiaoq_type", 0);

        NavigationHelper.startFromActivity(context, AskQuestionActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    /**
     * 问题详情入口
     */
    public static void openAskDetail(Activity context, String askId){
        Bundle bundle = new Bundle();
        // askId is written as given, so a null id is still placed under ask_detail_id.
        bundle.putString("ask_detail_id", askId);

        NavigationHelper.startFromActivity(context, AskDetailActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    /**
     * 问题详情入口（未设置参数）
     */
    public static void openAskDetailWithoutId(Activity context) {
        // A null bundle is passed, so AskDetailActivity gets no ask_detail_id from this call.
        NavigationHelper.startFromActivity(context, AskDetailActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    /**
     * 打开每日大赛列表的每日大赛详情入口
     */
    public static void openFunNewsDetailWithArea(Activity context, BaseItem u, int toucharea) {
        Bundle bundle = new Bundle();
        bundle.putInt("touch_area", toucharea);

        // fun_news_id is added only for a FunNews, so any other BaseItem or null opens the detail
        // screen with only touch_area set.
        if(u instanceof FunNews)
            bundle.putString("fun_news_id", ((FunNews)u).getId());

        NavigationHelper.startFromActivity(context, FunNewsDetailActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    /**
     * 打开每日大赛列表的每日大赛详情入口
     */
    public static void openFunNewsDetail(Activity context, BaseItem u) {
        Bundle bundle = new Bundle();
        // As in openFunNewsDetailWithArea, an item that is not a FunNews, or null, yields an empty
        // bundle.
        if(u instanceof FunNews)
            bundle.putString("fun_news_id", ((FunNews)u).getId());

        NavigationHelper.startFromActivity(context, FunNewsDetailActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    /**
     * 打开每日大赛列表的每日大赛详情入口
     */
    public static void openFunNewsDetailById(Activity context, String id) {
        Bundle bundle = new Bundle();
        // Takes the id directly and skips the FunNews type check the two methods above need.
        bundle.putString("fun_news_id", id);
        NavigationHelper.startFromActivity(context, FunNewsDetailActivity.class, false, -1, null, bundle, AnimationType.DEFAULT);
    }

    public static void openAbout(Activity activity){
        NavigationHelper.startFromActivity(activity, AboutActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openMyCommonList(Activity activity, int type){
        Bundle b = new Bundle();
        // One list screen serves several lists, chosen by me_common_list_type.
        b.putInt("me_common_list_type", type);
        NavigationHelper.startFromActivity(activity, MyCommonListActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openEduSettingFromFragment(Fragment fragment, int type, int requestCode){
        Bundle b = new Bundle();
        // type is a primitive int here, so the key is always present; the activity variant below
        // can leave it out.
        b.putInt("type", type);
        NavigationHelper.startFromFragment(fragment, MeEduSettingActivity.class, true, requestCode, null, b, AnimationType.DEFAULT);
    }

    public static void openEduSetting(Activity activity, Integer type, int requestCode){
        Bundle b = new Bundle();
        // type is boxed so that a null leaves the key out entirely, while openEduSettingForResult
        // sends no bundle at all.
        if( type != null)
            b.putInt("type", type);

        NavigationHelper.startFromActivity(activity, MeEduSettingActivity.class, true, requestCode, null, b, AnimationType.DEFAULT);
    }

    public static void openEduSettingForResult(Activity activity, int requestCode){
        NavigationHelper.startFromActivity(activity, MeEduSettingActivity.class, true, requestCode, null, null, AnimationType.DEFAULT);
    }

    public static void openFeedBack(Activity context) {
        NavigationHelper.startFromActivity(context, FeedBackActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openMyFollow(Activity context) {
        NavigationHelper.startFromActivity(context, MyFollowActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openMeSetting(Activity context) {
        NavigationHelper.startFromActivity(context, MeSettingActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openFindPassword(Activity activity){
        NavigationHelper.startFromActivity(activity, FindPasswordActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openLogin(Activity activity, String userName) {
        Bundle b = new Bundle();
        // A null name leaves user_name out, but an empty bundle is still passed.
        if(userName != null)
            b.putString("user_name", userName);
        NavigationHelper.startFromActivity(activity, LoginActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    /**
     * Builds the web-browser bundle itself instead of going through openWebBrowser, pointing at a
     * page in the app's assets with the share icon hidden and the title "registration agreement";
     * unlike the other calls it passes 0, an empty string and a null animation type.
     */
    public static void openRegisterAgreement(Fragment fragment) {
        Bundle bundle = new Bundle();

        bundle.putBoolean("show_share_icon", false);
        bundle.putString("web_title", "注册协议");
        bundle.putString("web_url", "file:///android_asset/html/view/privacy.html");

        NavigationHelper.startFromFragment(fragment, WebBrowerActivity.class, false, 0, "", bundle, null);
    }

    public static void openSelectUniversity(Activity activity, int schooltype) {
        Bundle b = new Bundle();
        b.putInt("select_school_type", schooltype);
        // The request code is fixed at 1 instead of coming from the caller, so the result comes
        // back under code 1.
        NavigationHelper.startFromActivity(activity, SelectUniversityActivity.class, true, 1, null, b, AnimationType.DEFAULT);
    }

    public static void openMeInfoEdit(Activity activity, int type, int requestCode) {
        Bundle b = new Bundle();
        // The bundle key type is shared with the education-setting and register screens, and each
        // screen reads it on its own.
        b.putInt("type", type);
        NavigationHelper.startFromActivity(activity, MeInfoEditActivity.class, true, requestCode, null, b, AnimationType.DEFAULT);
    }

    public static void openChangePassword(Activity activity, int requestCode) {
        NavigationHelper.startFromActivity(activity, ChangePWDActivity.class, true, requestCode, null, null, AnimationType.DEFAULT);
    }

    public static void openChangeTel(Activity activity, int requestCode) {
        NavigationHelper.startFromActivity(activity, ChangeTelActivity.class, true, requestCode, null, null, AnimationType.DEFAULT);
    }

    public static void openGuide(Activity mainActivity) {
        NavigationHelper.startFromActivity(mainActivity, GuideActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    /**
     * 提问搜索
     */
    public static void openAskSearchFromFragment(Fragment fragment) {
        NavigationHelper.startFromFragment(fragment, AskSearchActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    /**
     * 打开搜索
     */
    public static void openAskSearch(Activity activity) {
        NavigationHelper.startFromActivity(activity, AskSearchActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openTopicDetailByName(Activity activity, String topicName) {
        Bundle b = new Bundle();
        // Opens the same screen as openTopicDetail, but by name under topic_item_name instead of
        // with a full item.
        b.putString("topic_item_name", topicName);

        NavigationHelper.startFromActivity(activity, TopicDetailActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    /**
     * 打开热门话题详情
     * @param u 话题类
     */
    public static void openTopicDetail(Activity activity, BaseItem u) {
        Bundle b = new Bundle();
        // The whole item goes under topic_item as a Serializable, so it has to serialize when the
        // bundle is written.
        b.putSerializable("topic_item", u);
        NavigationHelper.startFromActivity(activity, TopicDetailActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    /**
     * 打开热门话题搜索
     */
    public static void openTopicSearch(Fragment fragment) {
        NavigationHelper.startFromFragment(fragment, TopicSearchActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    /**
     * 打开热门话题列表
     */
    public static void openTopicList(Activity activity) {
        NavigationHelper.startFromActivity(activity, TopicListActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openRankList(Activity activity) {
        NavigationHelper.startFromActivity(activity, RankListActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openNotice(Activity activity) {
        // An empty Bundle is passed rather than null, unlike the other openers that take no
        // arguments.
        NavigationHelper.startFromActivity(activity, NoticeActivity.class, false, -1, null, new Bundle(), AnimationType.DEFAULT);
    }

    public static void openSimpleVersion(Activity activity) {
        NavigationHelper.startFromActivity(activity, SimpleVersionActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openMajorVersion(Activity activity) {
        NavigationHelper.startFromActivity(activity, MajorVersionActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openCharacterResult(Activity activity, CharacterTypeItem item) {
        Bundle b = new Bundle();
        // The item travels as a Parcelable under character_type, unlike the Serializable used for
        // topic and question items.
        b.putParcelable("character_type", item);
        NavigationHelper.startFromActivity(activity, CharacterResultActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openFindMajorSearch(Activity activity) {
        NavigationHelper.startFromActivity(activity, FindMajorSearchActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openRecommendCollegeList(Activity activity,
                                                int provinceId,
                                                String subject,
                                                int school_level,
                                                int rank,
                                                String province){
        Bundle b = new Bundle();
        // The keys differ from the parameter names: the province id goes under region_id,
        // school_level under score, and the province name under local_name, so the target reads
        // these keys.
        b.putInt("region_id", provinceId); //省份id
        b.putString("subject_type", subject); //考试科目（理科和文科）
        b.putInt("score", school_level); //分数
        b.putInt("rank", rank); //位次
        b.putString("local_name", province); //省份名

        NavigationHelper.startFromActivity(activity, RecommendCollegeListActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openRegister(Fragment fragment) {
        Bundle b = new Bundle();
        // The type value comes from ViewConstant.VIEW_REGISTER's int tag, not from the caller.
        b.putInt("type", ViewConstant.VIEW_REGISTER.getIntTag());
        NavigationHelper.startFromFragment(fragment, RegisterActivity.class, false, -1, null, b, AnimationType.DEFAULT);
    }

    public static void openMainTag(Activity activity) {
        NavigationHelper.startFromActivity(activity, MainTagActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }

    public static void openImageSelector(Activity context, ImageItemList images, int mode, int requestCode){
        Bundle bundle = new Bundle();
        // 是否显示摄像头
        bundle.putBoolean("show_camera", true);
        // The camera toggle and the limit of 9 images are fixed here; only mode and the images
        // already chosen come from the caller.
        int maxSelectCount = 9;
        bundle.putInt("max_select_count", maxSelectCount);

        bundle.putInt("select_count_mode", mode);
        // The chosen images travel as a Serializable under image_path, the same key
        // openAskQuestionImageBrowse uses.
        bundle.putSerializable("image_path", images);
        NavigationHelper.startFromActivity(context, ImageSelectorActivity.class, true, requestCode, null, bundle, AnimationType.DEFAULT);
    }

    public static void openAskQuestionImageBrowse(Activity activity, ImageItemList images, int postion, int requestCode) {
        Bundle bundle = new Bundle();
        // 已经选中的图片
        bundle.putSerializable("image_path", images);
        // The start position is stored under image_postion, with the spelling the target has to
        // match.
        bundle.putInt("image_postion", postion);

        NavigationHelper.startFromActivity(activity, AskQuestionImageBrowseActivity.class, true, requestCode, null, bundle, AnimationType.DEFAULT);
    }

    public static void openCredit(Activity activity) {
        NavigationHelper.startFromActivity(activity, CreditActivity.class, false, -1, null, null, AnimationType.DEFAULT);
    }
}
