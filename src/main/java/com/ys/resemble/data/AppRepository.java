package com.ys.resemble.data;

import com.ys.resemble.entity.*;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import me.goldze.mvvmhabit.base.OooO0OO;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's data source: every call is a request to the API at AppConfig.getApiDomain()
 * (switched at run time through RetrofitUrlManager). Requests carry the user's token header.
 */
public class AppRepository extends OooO0OO {
    private final ApiService api;

    public AppRepository() {
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", AdPrefs.getUserToken()).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(AppConfig.getApiDomain())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Retrofit rejects null map values; callers leave optional keys null, so they are dropped.
     */
    private static Map<String, Object> fields(Map<String, ?> params) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) {
                map.put(e.getKey(), e.getValue());
            }
        }
        return map;
    }

    public Single<BaseResponse<UrgeMoreEntry>> getActiveVip() {
        return api.getActiveVip();
    }

    public Single<BaseResponse<AdInfoEntry>> getAdInfo() {
        return api.getAdInfo();
    }

    public Single<BaseResponse<String>> getAdStatisLeLink(Map<String, ?> params) {
        return api.getAdStatisLeLink(fields(params));
    }

    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return api.getChannelFilter();
    }

    public Single<BaseResponse<String>> getClipBoard() {
        return api.getClipBoard();
    }

    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, ?> params) {
        return api.getDownloadStatisInfo(fields(params));
    }

    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return api.getExtensionShareInfo();
    }

    public Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord() {
        return api.getExtensionShareRecord();
    }

    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, ?> params) {
        return api.getFeedBackRecord(fields(params));
    }

    public Single<BaseResponse<String>> getFeedBackSubmit(Map<String, ?> params) {
        return api.getFeedBackSubmit(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, ?> params) {
        return api.getGuessVideoList(fields(params));
    }

    public Single<BaseResponse<List<String>>> getHeadImageInfo() {
        return api.getHeadImageInfo();
    }

    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, ?> params) {
        return api.getHomeTitleList(fields(params));
    }

    public Single<BaseResponse<VideoBean>> getHomeVideoCollection(Map<String, ?> params) {
        return api.getHomeVideoCollection(fields(params));
    }

    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNewVerify(Map<String, ?> params) {
        return api.getHomeVideoDetailListNewVerify(fields(params));
    }

    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailOtherCollectionList(Map<String, ?> params) {
        return api.getHomeVideoDetailOtherCollectionList(fields(params));
    }

    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, ?> params) {
        return api.getHomeVideoList(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, ?> params) {
        return api.getHomeVideoSlideList(fields(params));
    }

    public Single<BaseResponse<String>> getHomeVideoVerifyMessage(Map<String, ?> params) {
        return api.getHomeVideoVerifyMessage(fields(params));
    }

    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String, ?> params) {
        return api.getInitUserDevice(fields(params));
    }

    public Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(Map<String, ?> params) {
        return api.getLoginUserSubmit(fields(params));
    }

    public Single<BaseResponse<VideoFreeEntry>> getLookVideoFree() {
        return api.getLookVideoFree();
    }

    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, ?> params) {
        return api.getMineCollectionSpecial(fields(params));
    }

    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, ?> params) {
        return api.getMineEditUserInfo(fields(params));
    }

    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, ?> params) {
        return api.getMineUserInfo(fields(params));
    }

    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return api.getNewHotSearchVideoList();
    }

    public Single<BaseResponse<String>> getPublicSysConf(Map<String, ?> params) {
        return api.getPublicSysConf(fields(params));
    }

    public Single<BaseResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(Map<String, ?> params) {
        return api.getPublicSysConfShortVideo(fields(params));
    }

    public Single<BaseResponse<RankVideoEntry>> getRankList(Map<String, ?> params) {
        return api.getRankList(fields(params));
    }

    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, ?> params) {
        return api.getRegieterUserAndAutoLogin(fields(params));
    }

    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, ?> params) {
        return api.getSearchExtendWord(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, ?> params) {
        return api.getSearchList(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, ?> params) {
        return api.getSearchVideoList(fields(params));
    }

    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, ?> params) {
        return api.getSimilarVideoList(fields(params));
    }

    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, ?> params) {
        return api.getSmallVideoList(fields(params));
    }

    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, ?> params) {
        return api.getSpecialDetail(fields(params));
    }

    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, ?> params) {
        return api.getSpecialDetailNewList(fields(params));
    }

    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, ?> params) {
        return api.getSpecialNewList(fields(params));
    }

    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part file) {
        return api.getUploadFile(file);
    }

    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, ?> params) {
        return api.getVideoCollection(fields(params));
    }

    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, ?> params) {
        return api.getVideoShare(fields(params));
    }

    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, ?> params) {
        return api.requestDelCollectionVideo(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String, ?> params) {
        return api.requestHomRecommendeMultipleGussLikeList(fields(params));
    }

    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, ?> params) {
        return api.requestHomRecommendeMultipleVideoList(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, ?> params) {
        return api.requestHomeModuleChangeVideoList(fields(params));
    }

    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, ?> params) {
        return api.requestHomeModuleMoreVideoList(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, ?> params) {
        return api.requestHomeVideoDetailAddBarrage(fields(params));
    }

    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, ?> params) {
        return api.requestHomeVideoDetailAddComment(fields(params));
    }

    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, ?> params) {
        return api.requestHomeVideoDetailBarrageList(fields(params));
    }

    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, ?> params) {
        return api.requestHomeVideoDetailCollection(fields(params));
    }

    public Single<BaseResponse<VideoComment1Entry>> requestHomeVideoDetailCommentList(Map<String, ?> params) {
        return api.requestHomeVideoDetailCommentList(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, ?> params) {
        return api.requestHomeVideoDetailDelCollection(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, ?> params) {
        return api.requestHomeVideoDetailDelComment(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, ?> params) {
        return api.requestHomeVideoDetailFeedback(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, ?> params) {
        return api.requestHomeVideoDetailStayTime(fields(params));
    }
}
