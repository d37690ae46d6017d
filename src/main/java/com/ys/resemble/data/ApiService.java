package com.ys.resemble.data;

import com.ys.resemble.entity.*;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The API's endpoints, one per AppRepository call: form-encoded POSTs under api/, the upload a
 * multipart POST with the part "file". Every answer is the envelope {code, message, result}.
 */
public interface ApiService {
    @POST("api/vip/active")
    Single<BaseResponse<UrgeMoreEntry>> getActiveVip();

    @POST("api/ad/info")
    Single<BaseResponse<AdInfoEntry>> getAdInfo();

    @FormUrlEncoded
    @POST("api/stat/ad_link")
    Single<BaseResponse<String>> getAdStatisLeLink(@FieldMap Map<String, Object> params);

    @POST("api/channel/filters")
    Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter();

    @POST("api/app/clipboard")
    Single<BaseResponse<String>> getClipBoard();

    @FormUrlEncoded
    @POST("api/stat/download")
    Single<BaseResponse<String>> getDownloadStatisInfo(@FieldMap Map<String, Object> params);

    @POST("api/share/info")
    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();

    @POST("api/share/records")
    Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord();

    @FormUrlEncoded
    @POST("api/feedback/list")
    Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/feedback/submit")
    Single<BaseResponse<String>> getFeedBackSubmit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/guess")
    Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(@FieldMap Map<String, Object> params);

    @POST("api/user/avatars")
    Single<BaseResponse<List<String>>> getHeadImageInfo();

    @FormUrlEncoded
    @POST("api/home/titles")
    Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/play")
    Single<BaseResponse<VideoBean>> getHomeVideoCollection(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/detail")
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNewVerify(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/episodes")
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailOtherCollectionList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/videos")
    Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/slides")
    Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/sms/code")
    Single<BaseResponse<String>> getHomeVideoVerifyMessage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/device")
    Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/login")
    Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(@FieldMap Map<String, Object> params);

    @POST("api/vip/free")
    Single<BaseResponse<VideoFreeEntry>> getLookVideoFree();

    @FormUrlEncoded
    @POST("api/collect/topics")
    Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/edit")
    Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/info")
    Single<BaseResponse<MineUserInfo>> getMineUserInfo(@FieldMap Map<String, Object> params);

    @POST("api/search/hot")
    Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    @FormUrlEncoded
    @POST("api/conf/get")
    Single<BaseResponse<String>> getPublicSysConf(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/conf/short_video")
    Single<BaseResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/rank/list")
    Single<BaseResponse<RankVideoEntry>> getRankList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/register")
    Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/search/suggest")
    Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/search/list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/filter")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/topic/similar")
    Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/short/list")
    Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/topic/detail")
    Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/topic/videos")
    Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/topic/list")
    Single<BaseResponse<List<SpecialList>>> getSpecialNewList(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("api/file/upload")
    Single<BaseResponse<UploadFileEntry>> getUploadFile(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("api/collect/videos")
    Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/share/video")
    Single<BaseResponse<VideoShareDataEntry>> getVideoShare(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/collect/video_del")
    Single<BaseResponse<String>> requestDelCollectionVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/guess_like")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/modules")
    Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/module_change")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/module_more")
    Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/barrage/add")
    Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/comment/add")
    Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/barrage/list")
    Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/collect/add")
    Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/comment/list")
    Single<BaseResponse<VideoComment1Entry>> requestHomeVideoDetailCommentList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/collect/topic_del")
    Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/comment/del")
    Single<BaseResponse<String>> requestHomeVideoDetailDelComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/report")
    Single<BaseResponse<String>> requestHomeVideoDetailFeedback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/stat/stay_time")
    Single<BaseResponse<String>> requestHomeVideoDetailStayTime(@FieldMap Map<String, Object> params);
}
