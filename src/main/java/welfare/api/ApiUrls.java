/*
 * Holds each server path as a relative string constant, grouped by feature, with no behaviour of
 * its own.
 */
package welfare.api;

/** The server's endpoints, relative to the base URL that WelfareApi.initHttp sets. */
public class ApiUrls {
    public static final String AUTH_URL = "api/auth";
    public static final String ACTIVITY_URL = "api/activity";
    public static final String GAIN_URL = "api/gain";
    public static final String RATE_URL = "api/rate";
    public static final String TAB_URL = "api/goods/tab";
    public static final String GOODS_URL = "api/goods/list";
    public static final String GOODS_APP_URL = "api/goods/app";
    public static final String CDK_URL = "api/cdk/list";
    public static final String CDK_APP_URL = "api/cdk/app";
    public static final String EXCHANGE_URL = "api/exchange";
    public static final String EXCHANGE_USER_URL = "api/exchange/user";
    public static final String COMMODITY_URL = "api/commodity";
    public static final String SIGN_LOG2_URL = "api/sign/log2";
    /**
     * WelfareApi.signIn posts here.
     */
    public static final String SIGN_IN_URL = "api/sign/in";
    public static final String INVITE_LIST_URL = "api/invite/list";
    /**
     * WelfareApi.submitInviteCode posts the invite code here.
     */
    public static final String INVITE_CODE_URL = "api/invite/code";
    public static final String INFO_URL = "api/user/info";
    /**
     * WelfareApi.updateUserInfo posts here through report, so only the log sees the answer.
     */
    public static final String INFO_UPDATE_URL = "api/user/info/update";
    /**
     * WelfareApi.reportAdReward posts each stage of a reward ad here.
     */
    public static final String AD_REWARD_URL = "api/ad/reward";
    /**
     * These three are the targets of WelfareApi.reportEvent, reportAction and reportBanner.
     */
    public static final String REPORT_EVENT_URL = "api/report/event";
    public static final String REPORT_ACTION_URL = "api/report/action";
    public static final String REPORT_BANNER_URL = "api/report/banner";
}
