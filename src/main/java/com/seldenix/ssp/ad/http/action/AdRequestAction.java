/*
 * Sends the SDK's ad parameters to the server's getad/request/handle endpoint and turns the JSON
 * reply into SAAllianceEngineData. The constructor assigns a fresh request id, sets the URL and
 * registers the parameters. onRequest stamps the send time for that id in TimestampRecorder. A
 * reply goes through parse into parseEngineData, and a success travels from deliverSuccess through
 * deliverResult to the base class.
 */
package com.seldenix.ssp.ad.http.action;

import android.text.TextUtils;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.common.TimestampRecorder;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.HttpException;
import com.seldenix.ssp.ad.manager.AdAllianceManager;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.UUID;

public class AdRequestAction  extends BaseNetAction {

    private String url = ServerNetAction.baseUrl + "getad/request/handle";
    private String requestId = "";
    private long requestTime = 0;
    private int loadType = -1;

    public AdRequestAction(SAAllianceAdParams params, int requestType, int loadType, HttpCallback<SAAllianceEngineData> callback) {
        super(callback);
        // A UUID without dashes leaves 32 hex characters. The same id is sent as crequestid and is
        // the key for the timestamp stored in onRequest.
        this.requestId = UUID.randomUUID().toString().replace("-","");
        String posId = params.getPosId();

        this.loadType = loadType;
        params.getBidFloor();
        setUrl(buildRequestUrl());
        addRequestParams(params);
    }

    private void addRequestParams(SAAllianceAdParams params){
        if(params == null){
            return;
        }
        addParam("appid", DeviceUtil.getSSPAppId());
        addParam("crequestid", requestId);
        // HttpRequest treats this key specially: it leaves it out of the encrypted query and
        // appends it in clear afterwards.
        addParam("sposid", params.getPosId());
        addParam("maxduration", params.getMaxDuration());
        addParam("count", params.getAdCount());
        addParam("sid", params.getSid());
        addParam("sectionid", params.getSectionid());
        addParam("live",params.getLive());
        // 10000 means loadtype is left out entirely. Every other value, including the default -1,
        // is sent.
        if(loadType != 10000){
            addParam("loadtype", loadType);
        }
        addParam("bidFloor", "1");
        addParam("isADXSDK", "1");

        // The "v" entry is added only while this static switch on SAAllianceAdImpl is set.
        if(SAAllianceAdImpl.sdk_10ms_expire){
            addParam("v","1");
        }

        addParam("appstoreversion", "");
        addParam("hmsversion", "");
        addParam("bootmark", AdAllianceManager.bootMark);
        addParam("updatemark", AdAllianceManager.updateMark);
    }

    @Override
    public void onRequest(String requestUrl){
        super.onRequest(requestUrl);
        // The time is taken after the base class has handled the URL, and is stored under
        // requestId.
        requestTime = System.currentTimeMillis();
        TimestampRecorder.recordTime(requestId, requestTime);
    }

    @Override
    protected Object parse(String data) {
        return parseEngineData(data);
    }

    @Override
    protected void deliverError(HttpException e) {
        super.deliverError(e);
        long times = System.currentTimeMillis();
        if(e != null){
            e.getErrorCode();
        }
    }

    @Override
    protected void deliverSuccess(Object data) {
        // The cast expects parse to have produced SAAllianceEngineData or null. A null casts
        // cleanly and is passed on as null.
        deliverResult((SAAllianceEngineData)data);
    }

    @Override
    public String getActionUrl() {
        return url;
    }

    protected void deliverResult(SAAllianceEngineData data) {
        super.deliverSuccess(data);
        long times = System.currentTimeMillis();
    }

    /**
     * Returns null for a null or empty body and for JSON that Gson cannot parse, in which case the
     * error is printed. Otherwise it returns the parsed object, whose data list may itself be null
     * or empty.
     */
    protected SAAllianceEngineData parseEngineData(String data) {
        long _t1 = System.currentTimeMillis();
        if (TextUtils.isEmpty(data)) {
            return null;
        }
       SAAllianceEngineData resp = null;
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the target type for Gson.
            resp = gson.fromJson(data, new TypeToken<SAAllianceEngineData>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            long _t2 = System.currentTimeMillis();
        }
        long _t2 = System.currentTimeMillis();
        if (resp == null) {

            return null;
        }

        List<SAAllianceAdData> engineDataList = resp.getData();
        if(engineDataList != null){
            engineDataList.isEmpty();
        }
        return resp;
    }


}
