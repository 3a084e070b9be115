/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls. They cover news and
 * banners, college and major data, score lines and recommendations, member account actions, campus
 * posts, questions, comments, tags, follows and reports. Each method only describes a request:
 * Retrofit builds the implementation, and nothing is sent until the returned Call is executed or
 * enqueued. Responses are deserialized into HttpResponse wrappers whose type argument names the
 * payload model. Many paged feeds share one pattern, a lastModified cursor plus pageSize, and come
 * as Latest and Historical endpoint pairs that take the same arguments.
 */
package com.obvelor.qxl.common.api;

import com.obvelor.qxl.common.models.AddFollowCollege;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.CollegeScore;
import com.obvelor.qxl.common.models.CollegeScoreV2;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.MajorRecommend;
import com.obvelor.qxl.common.models.MiddleSchool;
import com.obvelor.qxl.common.models.UniversityDetail;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.Version;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.models.httpmodele.LoginResponse;
import com.obvelor.qxl.common.models.httpmodele.RefreshListModel;
import com.obvelor.qxl.common.widgets.accusation.AccountModel;
import com.obvelor.qxl.home.charactertest.models.CharacterMajor;
import com.obvelor.qxl.home.homenews.models.BannerNewItem;
import com.obvelor.qxl.home.homenews.models.BannerResponse;
import com.obvelor.qxl.home.homenews.models.GroupNewsPage;
import com.obvelor.qxl.home.homenews.models.HomeNews;
import com.obvelor.qxl.home.homenews.models.HomeNewsList;
import com.obvelor.qxl.home.majors.details.models.MajorDetail;
import com.obvelor.qxl.home.majors.search.models.HotMajor;
import com.obvelor.qxl.home.universities.campus.models.CollegeImage;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswerList;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;
import com.obvelor.qxl.xiaoquan.ask.models.AskSearchList;
import com.obvelor.qxl.xiaoquan.ask.models.Notice;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;
import com.obvelor.qxl.xiaoquan.funnews.models.Rank;
import com.obvelor.qxl.xiaoquan.funnews.models.Topic;
import com.obvelor.qxl.xiaoquan.funnews.models.TopicSearchItem;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiService {
    // 广告图
    @POST("api/app/adv/getIndexBanners")
    Call<HttpResponse<BannerResponse<BannerNewItem>>> getIndexBanners(@Query("provinceId") int provinceId);

    // 院校分数线
    @POST("api/app/collegeScore/collegeScoreList")
    Call<HttpResponse<CollegeScore>> getCollegeScoreList(@Query("collegeId") int collegeId, @Query("regionId") int regionId,
                                                         @Query("subjectType") int subjectType);

    /**
     * Requests one page of news for a province and a category. Here lastModified is a String
     * cursor, while most other feeds pass a long, and getLatestNews sends its cursor under the
     * different key latestModified. The server receives parameters by these exact names, so
     * renaming a key changes what it reads. The page is decoded as GroupNewsPage<HomeNews>, the
     * same wrapper that getLatestNews and judgeFollow declare, so one model class decodes all
     * three. A null lastModified is dropped from the URL rather than sent as an empty value.
     */
    @POST("api/app/news/list")
    Call<HttpResponse<GroupNewsPage<HomeNews>>> getNewsList(@Query("provinceId") int provinceId, @Query("catId") int catId,
                                                            @Query("lastModified") String lastModified, @Query("pageSize") int pageSize);

    //修改用户信息更新中考信息
    @POST("api/app/member/saveInfo")
    Call<HttpResponse> saveInfo(@Query("member_type") int memberType, @Query("nickname") String nickname, @Query("sex") String sex,
                                @Query("autograph") String autograph, @Query("middle_school_id") String middleSchoolId,
                                @Query("middle_entrance_time") String middleEntranceTime, @Query("middle_grade") String middleGrade,
                                @Query("branch") int branch, @Query("access_token") String accessToken);

    //修改用户信息更新高考信息
    @POST("api/app/member/saveInfo")
    Call<HttpResponse> saveInfoWithCollege(@Query("member_type") int memberType, @Query("nickname") String nickname
            , @Query("sex") String sex, @Query("autograph") String autograph, @Query("middle_school_id") String middleSchoolId,
                                           @Query("middle_entrance_time") String middleEntranceTime, @Query("middle_grade") String middleGrade,
                                           @Query("branch") int branch, @Query("college_detail_id") String collegeDetailId,
                                           @Query("college_entrance_time") String collegeEntranceTime, @Query("college_grade") String collegeGrade,
                                           @Query("major_id") String majorId, @Query("access_token") String accessToken);

    // 热门标签
    @POST("api/app/tags/getHotTags")
    Call<HttpResponse<PageResponse<Topic>>> getHotTags(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize);

    //历史榜单
    @POST("api/app/campus/popularity/getHistorical")
    Call<HttpResponse<PageResponse<Rank>>> getHistoricalPopularity(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("type") int type);

    // 最新获取提问的问题
    @POST("/api/app/question/getLatest")
    Call<HttpResponse<QuestionData<XiaoQQuestion>>> getLatestQuestion(@Query("lastModified") long lastModified,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("isNotAnswer") int isNotAnswer,
                                                                      @Query("typeId") String typeId);

    // 历史获取提问的问题
    @POST("/api/app/question/getHistorical")
    Call<HttpResponse<QuestionData<XiaoQQuestion>>> getHistoricalQuestion(@Query("lastModified") long lastModified,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("isNotAnswer") int isNotAnswer,
                                                                          @Query("typeId") String typeId);

    //最新获取趣事评论
    @POST("api/app/comments/getLatestFunComment")
    Call<HttpResponse<PageResponse<NewsComment>>> getLatestFunComment(@Query("lastModified") long lastModified
            , @Query("pageSize") int pageSize
            , @Query("id") String id);

    //历史获取趣事评论
    @POST("api/app/comments/getHistoricalFunComment")
    Call<HttpResponse<PageResponse<NewsComment>>> getHistoricalFunComment(@Query("lastModified") long lastModified
            , @Query("pageSize") int pageSize
            , @Query("id") String id);

    // 已关注院校
    @POST("api/app/memberFollow/followList")
    Call<HttpResponse<List<FollowCollege>>> getFollowList(@Query("access_token") String access_token);

    //根据校园标签获取最新趣事
    @POST("api/app/campus/fun/getLatestFunByTag")
    Call<HttpResponse<PageResponse<FunNews>>> getLatestFunByTag(@Query("lastModified") long lastModified
            , @Query("pageSize") int pageSize, @Query("name") String name, @Query("access_token") String access_token);

    //兑吧页登录
    @POST("api/app/duiba/duibaLogin")
    Call<HttpResponse<String>> duibaLogin(@Query("access_token") String access_token);

    /**
     * 删除评论
     */
    @POST("/api/app/comments/deleteComment")
    Call<HttpResponse> deleteComment(@Query("id") String commentId, @Query("objectType") int objectType,
                                     @Query("objectId") String objectId, @Query("access_token") String access_token);

    // 更新版本
    @POST("api/app/appVersion/getNewVersion")
    Call<HttpResponse<Version>> getNewVersion(@Query("device") String device, @Query("version") Double
            version);

    //重置密码 短信验证后设置新密码
    @FormUrlEncoded
    @POST("api/app/member/resetPassword")
    Call<HttpResponse> resetPassword(@Field("password") String password, @Query("mobile") String mobile,
                                     @Field("code") String code);

    // 反馈
    @POST("api/app/feedback/addFeedback")
    Call<HttpResponse> addFeedback(@Query("typeId") String typeId, @Query("content") String content, @Query("nickname") String nickname
            , @Query("name") String name, @Query("equipment") String equipment, @Query("email") String email,
                                   @Query("access_token") String accessToken);

    //校趣的获取详情（校趣id、用户的token）
    @POST("api/app/campus/fun/getFunInfo")
    Call<HttpResponse<FunNews>> getFunInfo(@Query("id") String funId, @Query("access_token") String access_token);

    //点赞动态评论
    @POST("api/app/comments/saveCommentsLikes")
    Call<HttpResponse<PageResponse<NewsComment>>> saveCommentsLikes(@Query("id") String id, @Query("objectId") String objectId, @Query("access_token") String access_token);

    //上传图片
    @Multipart
    @POST("api/app/member/saveFace")
    Call<HttpResponse> saveFaceMultipart(@Query("access_token") String access_token, @PartMap Map<String, RequestBody> params);

    // 用户注册
    @FormUrlEncoded
    @POST("api/app/member/register")
    Call<HttpResponse> register(@Field("member_type") int type, @Field("mobile") String userName, @Field("username") String nickname,
                                @Field("password") String passwd, @Field("sex") int sex, @Field("school_id") int schoolId,
                                @Field("entrance_time") int year, @Field("grade") String grade, @Field("branch") int branch,
                                @Field("mobileValidCode") String mobileValidCode, @Field("license") String license, @Field("friendid") int friendId,
                                @Field("regRecomm") String regRecomm, @Field("email") String email);

    // 发布校趣
    @POST("api/app/campus/fun/save")
    Call<HttpResponse> saveFun(@Query("content") String content, @Query("images") ArrayList<String> images, @Query("access_token") String access_token);

    // 发布校趣
    @POST("api/app/campus/fun/save")
    Call<HttpResponse> saveFunArray(@Query("content") String content, @Query("images") String[] images, @Query("access_token") String access_token);

    // 发布提问
    @POST("api/app/question/saveQuestion")
    Call<HttpResponse> saveQuestion(@Query("content") String content, @Query("typeId") String typeId, @Query
            ("images") ArrayList<String> images, @Query("access_token") String access_token);

    //退出登录
    @POST("api/app/member/logout")
    Call<HttpResponse> logout(@Query("access_token") String access_token);

    //登录
    @FormUrlEncoded
    @POST("api/app/member/login")
    Call<HttpResponse<LoginResponse>> login(@Query("username") String username, @Field("password") String password);

    //刷新token
    @POST("api/app/member/refreshToken")
    Call<HttpResponse<HttpToken>> refreshToken(@Query("refreshToken") String refreshToken);

    // 大学概述
    @POST("api/app/college/collegeDetail")
    Call<HttpResponse<UniversityDetail>> getCollegeDetail(@Query("collegeId") int collegeId);

    //其他人邮箱注册后需要重新发激活链接
    @POST("api/app/member/resendRegMail")
    Call<HttpResponse> resendRegMail(@Query("email") String email);

    // 图集
    @POST("api/app/college/collegeImage")
    Call<HttpResponse<List<CollegeImage>>> getCollegeImage(@Query("collegeId") int collegeId);

    // 最新
    @POST("api/app/news/getLatest")
    Call<HttpResponse<GroupNewsPage<HomeNews>>> getLatestNews(@Query("provinceId") int provinceId, @Query("catId") int catId,
                                                              @Query("latestModified") String latestModified, @Query("pageSize") int pageSize);

    //校园最新公告
    @POST("api/app/campus/notice/getLatest")
    Call<HttpResponse<PageResponse<Notice>>> getLatestNotice(@Query("lastModified") long lastModified
            , @Query("pageSize") int pageSize, @Query("access_token") String access_token);

    // 最新榜单
    @POST("api/app/campus/popularity/getLatest")
    Call<HttpResponse<PageResponse<Rank>>> getLatestPopularity(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("type") int type);

    //最新获取趣事
    @POST("api/app/campus/fun/getLatest")
    Call<HttpResponse<PageResponse<FunNews>>> getLatestFun(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("access_token") String access_token);

    //获取所有推荐的标签
    @POST("api/app/tags/getRecommendTagsList")
    Call<HttpResponse<List<TopicSearchItem>>> getRecommendTagsList();

    //根据校园标签获取历史趣事
    @POST("api/app/campus/fun/getHistoricalFunByTag")
    Call<HttpResponse<PageResponse<FunNews>>> getHistoricalFunByTag(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("name") String name, @Query("access_token") String access_token);

    //提问的最新评论
    @POST("/api/app/comments/getLatestQuestionComment")
    Call<HttpResponse<AskDetailAnswerList>> getLatestQuestionComment(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("id") String id, @Query("access_token") String access_token);

    // 热门
    @POST("api/app/news/commendNews")
    Call<HttpResponse<List<HomeNewsList>>> getCommendNews(@Query("provinceId") int provinceId);

    //根据地区获取中学列表
    @POST("api/app/middleSchool/middleSchoolList")
    Call<HttpResponse<List<MiddleSchool>>> getMiddleSchoolList(@Query("regionId") int regionId);

    // 标签信息
    @POST("api/app/tags/getTagsInfo")
    Call<HttpResponse<Topic>> getTagsInfo(@Query("name") String tag);

    //修改手机号
    @POST("api/app/member/updateMobile")
    Call<HttpResponse> updateMobile(@Query("oldMobile") String oldMobile, @Query("newMobile") String newMobile, @Query("code") String code);

    //检查手机号
    @POST("api/app/member/checkMobile")
    Call<HttpResponse> checkMobile(@Query("mobile") String mobile);

    //发送短信验证码
    @POST("api/app/member/mobileSendCode")
    Call<HttpResponse> sendMobileCode(@Query("mobile") String mobile);

    //取消赞动态
    @POST("api/app/campus/fun/cancelLikes")
    Call<HttpResponse<PageResponse<FunNews>>> cancelFunLikes(@Query("id") String id, @Query("access_token") String access_token);

    // 修改头像
    @POST("api/app/member/saveFace")
    Call<HttpResponse> saveFacePath(@Query("facePath") String facePath, @Query("access_token") String access_token);

    //提问的搜索
    @POST("/api/app/question/searchQuestionList")
    Call<HttpResponse<AskSearchList>> searchQuestion(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("content") String content);

    // 根据大学获取专业
    @POST("api/app/major/getMajorByCollegeId")
    Call<HttpResponse<List<String>>> getMajorByCollegeId(@Query("college_id") String collegeId);

    // 获取专业信息
    @POST("api/app/major/getMajorById")
    Call<HttpResponse<MajorDetail>> getMajorById(@Query("majorId") String majorId);

    // 热门专业
    @POST("api/app/major/getHotMajorList")
    Call<HttpResponse<List<HotMajor>>> getHotMajorList();

    //获取某一个专业已开通的院校
    @POST("api/app/major/getCollegeByMajorId")
    Call<HttpResponse<List<CollegeRecommend>>> getCollegeByMajorId(@Query("major_id") String majorId);

    //更新用户信息（没有专业分支等信息）
    @POST("api/app/member/saveInfo")
    Call<HttpResponse> saveCollegeInfo(@Query("member_type") int memberType, @Query("nickname") String nickname
            , @Query("sex") String sex, @Query("autograph") String autograph
            , @Query("college_detail_id") String collegeDetailId, @Query("college_entrance_time") String collegeEntranceTime
            , @Query("college_grade") String collegeGrade, @Query("major_id") String majorId
            , @Query("access_token") String accessToken);

    /**
     * Sends the email as a query parameter on a POST that has no body. Because no payload type is
     * given on HttpResponse, callers can read only the fields HttpResponse itself defines.
     * resendRegMail takes the same single email parameter on a different path. A null email is
     * omitted entirely, so the request then reaches the server with no email parameter at all.
     */
    @POST("api/app/member/checkemail")
    Call<HttpResponse> checkEmail(@Query("email") String email);

    /**
     * Checks a username by POST, while checkUsernameGet below uses the same path and key by GET.
     * Every argument is a query parameter and no body is declared, so both build the same URL, for
     * example api/app/member/checkname?username=abc, and differ only in HTTP method. Which of the
     * two gets a normal answer depends on the methods the server accepts at that path. Like
     * checkEmail, it declares no payload type.
     */
    @POST("api/app/member/checkname")
    Call<HttpResponse> checkUsername(@Query("username") String userName);

    @GET("api/app/member/checkname")
    Call<HttpResponse> checkUsernameGet(@Query("username") String userName);

    // 取消关注高校
    @POST("api/app/memberFollow/cancelFollow")
    Call<HttpResponse> cancelFollow(@Query("collegeId") int collegeId, @Query("access_token") String accessToken);

    // 判断是否已关注高校
    @POST("api/app/memberFollow/judgeFollow")
    Call<HttpResponse<GroupNewsPage<HomeNews>>> judgeFollow(@Query("collegeId") int collegeId, @Query("access_token") String accessToken);

    //标签列表
    @POST("api/app/tags/getTagsList")
    Call<HttpResponse<RefreshListModel<TopicSearchItem>>> getTagsList(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("name") String name);

    // 修改密码
    @POST("api/app/member/password")
    Call<HttpResponse> updatePassword(@Query("oldPassword") String oldPassword, @Query("access_token") String accessToken);

    // 修改密码（新密码）
    @FormUrlEncoded
    @POST("api/app/member/changePassword")
    Call<HttpResponse> changePassword(@Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword,
                                      @Field("rePassword") String rePassword,
                                      @Query("access_token") String accessToken);

    //提问的历史评论
    @POST("/api/app/comments/getHistoricalQuestionComment")
    Call<HttpResponse<AskDetailAnswerList>> getHistoricalQuestionComment(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("id") String id, @Query("access_token") String accessToken);

    // 推荐专业
    @POST("api/app/recommend/majorRecommend")
    Call<HttpResponse<List<MajorRecommend>>> getMajorRecommend(@Query("region_id") int region_id,
                                                               @Query("college_id") int college_id,
                                                               @Query("subject_type") String subject_type,
                                                               @Query("score") int score,
                                                               @Query("rank") int rank,
                                                               @Query("batch") String batch,
                                                               @Query("access_token") String access_token);

    //推荐院校
    @POST("api/app/recommend/collegeRecommend")
    Call<HttpResponse<List<CollegeRecommend>>> getCollegeRecommend(@Query("region_id") int region_id,
                                                                   @Query("subject_type") String subject_type,
                                                                   @Query("score") int score,
                                                                   @Query("rank") int rank);

    // 添加评论
    @POST("/api/app/comments/addComment")
    Call<HttpResponse> addComment(@Query("objectType") int objectType, @Query("objectId") String objectId, @Query("content") String content, @Query("parentId") String parentId, @Query("parentAuthorId") int parentAuthorId, @Query("access_token") String access_token);

    // 获取举报原因
    @POST("api/app/accusation/getAccusationTypeList")
    Call<HttpResponse<List<AccountModel>>> getAccusationTypeList();

    // 保存举报
    @POST("api/app/accusation/saveAccusation")
    Call<HttpResponse> saveAccusation(@Query("typeId") int typeId, @Query("objectType") int objectType, @Query("objectId") String objectId, @Query("access_token") String access_token);

    // 关注高校
    @POST("api/app/memberFollow/addFollow")
    Call<HttpResponse<AddFollowCollege>> addFollow(@Query("collegeId") int collegeId, @Query("access_token") String access);

    //获取我的评论
    @POST("api/app/comments/myComments")
    Call<HttpResponse<QuestionData<NewsComment>>> getMyComments(@Query("lastModified") long lastModified, @Query("pageSize") int pageSize, @Query("access_token") String access_token);

    // 高校评论
    @POST("api/app/comments/addComment")
    Call<HttpResponse<PageResponse<NewsComment>>> addCommentPage(@Query("objectType") int objectType,
                                                                 @Query("objectId") String objectId,
                                                                 @Query("content") String content,
                                                                 @Query("parentId") String parentId,
                                                                 @Query("parentAuthorId") String parentAuthorId,
                                                                 @Query("access_token") String access_token);

    // 分数线列表
    @POST("api/app/collegeScore/collegeScoreList_v2")
    Call<HttpResponse<CollegeScoreV2>> getCollegeScoreListV2(@Query("collegeId") int collegeId,
                                                             @Query("regionId") int regionId,
                                                             @Query("subjectType") int subjectType);

    //历史获取趣事
    @POST("api/app/campus/fun/getHistorical")
    Call<HttpResponse<PageResponse<FunNews>>> getHistoricalFun(@Query("lastModified") long lastModified,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("access_token") String access_token);

    //获取我的校趣
    @POST("/api/app/campus/fun/myFun")
    Call<HttpResponse<QuestionData<FunNews>>> getMyFun(@Query("lastModified") long lastModified,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("access_token") String access_token);

    //获取个人信息
    @POST("api/app/member/getMemberInfo")
    Call<HttpResponse<User>> getMemberInfo(@Query("access_token") String access_token);

    //短信验证码验证
    @POST("api/app/member/mobileSendCodeValid")
    Call<HttpResponse> validateMobileCode(@Query("mobile") String mobile, @Query("code") String code);

    // 点赞赞动态
    @POST("api/app/campus/fun/saveLikes")
    Call<HttpResponse> saveFunLikes(@Query("id") String id, @Query("access_token") String access_token);

    //获取我提问的问题
    @POST("/api/app/question/myQuestion")
    Call<HttpResponse<QuestionData<XiaoQQuestion>>> getMyQuestion(@Query("lastModified") long lastModified
            , @Query("pageSize") int pageSize, @Query("access_token") String access_token);

    /**
     * Fetches the majors linked to a character type, sending the Java argument id under the key
     * character_type_id. Because it is an int, 0 is sent as-is rather than omitted. Retrofit
     * resolves a path that starts with '/' against the host root, so any path segment in the base
     * URL is dropped. Paths without the slash are appended to the base URL's path instead. The two
     * styles reach the same address only when the base URL has no path of its own, which matters
     * when changing the base URL or adding or removing the slash.
     */
    @POST("/api/app/characterTest/characterMajorList")
    Call<HttpResponse<List<CharacterMajor>>> getCharacterMajorList(@Query("character_type_id") int id);

    //删除校趣
    @POST("api/app/campus/fun/deleteFun")
    Call<HttpResponse> deleteFun(@Query("id") String id, @Query("access_token") String access_token);

    //关注提问
    @POST("/api/app/question/addFollow")
    Call<HttpResponse> addQuestionFollow(@Query("id") String id, @Query("access_token") String access_token);

    //删除提问
    @POST("/api/app/question/deleteQuestion")
    Call<HttpResponse> deleteQuestion(@Query("id") String id, @Query("access_token") String access_token);

    //取消关注提出的问题
    @POST("/api/app/question/cancelFollow")
    Call<HttpResponse> cancelQuestionFollow(@Query("id") String id, @Query("access_token") String access_token);

    //获取我关注的问题
    @POST("/api/app/question/myFollowerQuestion")
    Call<HttpResponse<QuestionData<XiaoQQuestion>>> getMyFollowerQuestion(@Query("lastModified") long lastModified
            , @Query("pageSize") int pageSize, @Query("access_token") String access_token);

    //获取问题类型
    @POST("/api/app/question/getQuestionTypeList")
    Call<HttpResponse<List<QuestionType>>> getQuestionTypeList();

    //获取问题具体信息
    @POST("/api/app/question/getQuestionInfo")
    Call<HttpResponse<AskDetailQuestion>> getQuestionInfo(@Query("id") String id, @Query("access_token") String access_token);

    //点赞提问评论
    @POST("/api/app/comments/saveCommentsLikes")
    Call<HttpResponse> saveCommentsLike(@Query("id") String id, @Query("access_token") String access_token);

    //取消赞提问评论
    @POST("/api/app/comments/cancelCommentsLikes")
    Call<HttpResponse> cancelCommentsLikes(@Query("id") String id, @Query("access_token") String access_token);

    //获取历史校园公告
    @POST("api/app/campus/notice/getHistorical")
    Call<HttpResponse<PageResponse<Notice>>> getHistoricalNotice(@Query("lastModified") long lastModified
            , @Query("pageSize") int pageSize, @Query("access_token") String access_token);
}
