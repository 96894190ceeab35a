/*
 * Wraps EasyHttp POST calls that send a map as a JSON body. Reports go through report, which only
 * logs the answer. signIn and submitInviteCode pass the answer to the caller's callback.
 * reportAdReward turns the answer to its end stage into EventBus events. initHttp must run before
 * any call, because the paths are relative to the base URL it sets.
 */
package welfare.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;
import com.selvotra.welfare.bean.result.Log2DataResult;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import welfare.event.AdPlayStage;
import welfare.event.AdSdkType;
import welfare.event.RewardGainEvent;
import welfare.event.RewardResultEvent;
import welfare.event.RewardScene;
import welfare.event.RewardType;

/** The server calls that more than one screen makes. */
public class WelfareApi {
    /** Manifest meta-data naming the server. */
    public static final String BASE_URL_KEY = "welfare.api.BASE_URL";

    /**
     * Used by signIn: onSuccess gets the raw response body, and onFailure is called on an
     * ApiException without any detail.
     */
    public interface ResultCallback {
        void onSuccess(String data);

        void onFailure();
    }

    public static void initHttp(Context context) {
        try {
            // Reads the base URL from the manifest meta-data under BASE_URL_KEY; without
            // GET_META_DATA the metaData bundle is not filled in.
            String baseUrl = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(BASE_URL_KEY);
            EasyHttp.getInstance().setBaseUrl(baseUrl);
        } catch (PackageManager.NameNotFoundException e) {
            // The app looks up its own package, so a miss is not expected; the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** Sends a JSON body; the answer only goes to the log. */
    private static void report(String url, Map<String, Object> body) {
        post(url, body, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.e(e, e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                Logger.e(s);
            }
        });
    }

    private static void post(String url, Map<String, Object> body, CallBack<String> callBack) {
        // The map is wrapped in a JSONObject and sent as the request body; EasyHttp calls the
        // callback when the call ends.
        EasyHttp.post(url).upJson(new JSONObject(body).toString()).execute(callBack);
    }

    public static void reportEvent(int type, Integer id, String name, String url) {
        reportItem(ApiUrls.REPORT_EVENT_URL, type, id, name, url);
    }

    public static void reportAction(int type, Integer id, String name, String url) {
        reportItem(ApiUrls.REPORT_ACTION_URL, type, id, name, url);
    }

    /**
     * Events and actions share one body shape: type, id, name and url. id is an Integer, so
     * callers may pass null.
     */
    private static void reportItem(String endpoint, int type, Integer id, String name, String url) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("id", id);
        body.put("name", name);
        body.put("url", url);
        report(endpoint, body);
    }

    public static void reportBanner(Integer id, String name, String url, String remark) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        body.put("name", name);
        body.put("url", url);
        body.put("remark", remark);
        report(ApiUrls.REPORT_BANNER_URL, body);
    }

    /**
     * Reports a stage of the reward ad for the request. The end report is answered with the reward
     * the server granted: it is posted as a RewardResultEvent, with the new balance as a
     * RewardGainEvent; a failure posts a RewardResultEvent without a result.
     */
    public static void reportAdReward(String requestId, AdSdkType sdkType, RewardScene scene, AdPlayStage stage) {
        // Enum values are sent by their names, so the server sees strings such as PALY_END or
        // COUNT_DOWN; renaming a constant changes what is sent.
        Map<String, Object> body = new HashMap<>();
        body.put("requestId", requestId);
        body.put("sdkType", sdkType.name());
        body.put("scene", scene.name());
        body.put("stage", stage.name());
        post(ApiUrls.AD_REWARD_URL, body, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.e(e, e.getMessage());
                // Only the end report carries the reward, so only its failure ends the request
                // with hasResult false; a failed start report is only logged.
                if (stage == AdPlayStage.PALY_END) {
                    EventBus.getDefault().post(new RewardResultEvent(scene, false, null));
                }
            }

            @Override
            public void onSuccess(String s) {
                // The answer to the start report is ignored.
                if (stage != AdPlayStage.PALY_END) {
                    return;
                }
                // Assumes the answer is a JSON object with a code and a data object; an answer of
                // another shape throws here.
                JsonObject answer = JsonParser.parseString(s).getAsJsonObject();
                // Any code other than "200" counts as a failure; getAsString makes both a numeric
                // 200 and a string "200" match.
                if (!"200".equals(answer.get("code").getAsString())) {
                    EventBus.getDefault().post(new RewardResultEvent(scene, false, null));
                    return;
                }
                // data is mapped onto Log2DataResult with Gson. The result event is posted before
                // the balance event, so listeners see the outcome first.
                Log2DataResult result = new Gson().fromJson(answer.get("data"), Log2DataResult.class);
                EventBus.getDefault().post(new RewardResultEvent(scene, true, result));
                // Type 1 means gold: with type 1 and gold 55 the balance event is (GOID, 55); any
                // other type sends COIN with the coin field.
                boolean gold = result.getType() == 1;
                EventBus.getDefault().post(new RewardGainEvent(gold ? RewardType.GOID : RewardType.COIN, gold ? result.getGold() : result.getCoin()));
            }
        });
    }

    public static void updateUserInfo(String userName, String qq, String weChat, String mobile) {
        Map<String, Object> body = new HashMap<>();
        body.put("userName", userName);
        body.put("qq", qq);
        body.put("weChat", weChat);
        body.put("mobile", mobile);
        report(ApiUrls.INFO_UPDATE_URL, body);
    }

    public static void signIn(ResultCallback callback) {
        // Posts an empty JSON object as the body.
        post(ApiUrls.SIGN_IN_URL, new HashMap<>(), new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                callback.onFailure();
            }

            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }
        });
    }

    /**
     * Unlike the report calls, this one gives the caller's EasyHttp callback the answer directly.
     */
    public static void submitInviteCode(String code, SimpleCallBack<String> callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("inviteCode", code);
        post(ApiUrls.INVITE_CODE_URL, body, callBack);
    }
}
