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
     * Parameters are Map<?, ?> because callers pass raw maps too, which a Map<String, ?>
     * parameter would take only by unchecked conversion, erasing the returned Single's type.
     */
    private static Map<String, Object> fields(Map<?, ?> params) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            if (e.getValue() != null) {
                map.put(String.valueOf(e.getKey()), e.getValue());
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

    public Single<BaseResponse<String>> getAdStatisLeLink(Map<?, ?> params) {
        return api.getAdStatisLeLink(fields(params));
    }

    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return api.getChannelFilter();
    }

    public Single<BaseResponse<String>> getClipBoard() {
        return api.getClipBoard();
    }

    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<?, ?> params) {
        return api.getDownloadStatisInfo(fields(params));
    }

    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return api.getExtensionShareInfo();
    }

    public Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord() {
        return api.getExtensionShareRecord();
    }

    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<?, ?> params) {
        return api.getFeedBackRecord(fields(params));
    }

    public Single<BaseResponse<String>> getFeedBackSubmit(Map<?, ?> params) {
        return api.getFeedBackSubmit(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<?, ?> params) {
        return api.getGuessVideoList(fields(params));
    }

    public Single<BaseResponse<List<String>>> getHeadImageInfo() {
        return api.getHeadImageInfo();
    }

    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<?, ?> params) {
        return api.getHomeTitleList(fields(params));
    }

    public Single<BaseResponse<VideoBean>> getHomeVideoCollection(Map<?, ?> params) {
        return api.getHomeVideoCollection(fields(params));
    }

    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNewVerify(Map<?, ?> params) {
        return api.getHomeVideoDetailListNewVerify(fields(params));
    }

    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailOtherCollectionList(Map<?, ?> params) {
        return api.getHomeVideoDetailOtherCollectionList(fields(params));
    }

    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<?, ?> params) {
        return api.getHomeVideoList(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<?, ?> params) {
        return api.getHomeVideoSlideList(fields(params));
    }

    public Single<BaseResponse<String>> getHomeVideoVerifyMessage(Map<?, ?> params) {
        return api.getHomeVideoVerifyMessage(fields(params));
    }

    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<?, ?> params) {
        return api.getInitUserDevice(fields(params));
    }

    public Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(Map<?, ?> params) {
        return api.getLoginUserSubmit(fields(params));
    }

    public Single<BaseResponse<VideoFreeEntry>> getLookVideoFree() {
        return api.getLookVideoFree();
    }

    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<?, ?> params) {
        return api.getMineCollectionSpecial(fields(params));
    }

    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<?, ?> params) {
        return api.getMineEditUserInfo(fields(params));
    }

    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<?, ?> params) {
        return api.getMineUserInfo(fields(params));
    }

    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return api.getNewHotSearchVideoList();
    }

    public Single<BaseResponse<String>> getPublicSysConf(Map<?, ?> params) {
        return api.getPublicSysConf(fields(params));
    }

    public Single<BaseResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(Map<?, ?> params) {
        return api.getPublicSysConfShortVideo(fields(params));
    }

    public Single<BaseResponse<RankVideoEntry>> getRankList(Map<?, ?> params) {
        return api.getRankList(fields(params));
    }

    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<?, ?> params) {
        return api.getRegieterUserAndAutoLogin(fields(params));
    }

    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<?, ?> params) {
        return api.getSearchExtendWord(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<?, ?> params) {
        return api.getSearchList(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<?, ?> params) {
        return api.getSearchVideoList(fields(params));
    }

    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<?, ?> params) {
        return api.getSimilarVideoList(fields(params));
    }

    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<?, ?> params) {
        return api.getSmallVideoList(fields(params));
    }

    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<?, ?> params) {
        return api.getSpecialDetail(fields(params));
    }

    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<?, ?> params) {
        return api.getSpecialDetailNewList(fields(params));
    }

    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<?, ?> params) {
        return api.getSpecialNewList(fields(params));
    }

    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part file) {
        return api.getUploadFile(file);
    }

    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<?, ?> params) {
        return api.getVideoCollection(fields(params));
    }

    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<?, ?> params) {
        return api.getVideoShare(fields(params));
    }

    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<?, ?> params) {
        return api.requestDelCollectionVideo(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<?, ?> params) {
        return api.requestHomRecommendeMultipleGussLikeList(fields(params));
    }

    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<?, ?> params) {
        return api.requestHomRecommendeMultipleVideoList(fields(params));
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<?, ?> params) {
        return api.requestHomeModuleChangeVideoList(fields(params));
    }

    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<?, ?> params) {
        return api.requestHomeModuleMoreVideoList(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<?, ?> params) {
        return api.requestHomeVideoDetailAddBarrage(fields(params));
    }

    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<?, ?> params) {
        return api.requestHomeVideoDetailAddComment(fields(params));
    }

    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<?, ?> params) {
        return api.requestHomeVideoDetailBarrageList(fields(params));
    }

    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<?, ?> params) {
        return api.requestHomeVideoDetailCollection(fields(params));
    }

    public Single<BaseResponse<VideoComment1Entry>> requestHomeVideoDetailCommentList(Map<?, ?> params) {
        return api.requestHomeVideoDetailCommentList(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<?, ?> params) {
        return api.requestHomeVideoDetailDelCollection(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<?, ?> params) {
        return api.requestHomeVideoDetailDelComment(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<?, ?> params) {
        return api.requestHomeVideoDetailFeedback(fields(params));
    }

    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<?, ?> params) {
        return api.requestHomeVideoDetailStayTime(fields(params));
    }
}
