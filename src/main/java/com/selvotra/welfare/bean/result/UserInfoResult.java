/*
 * Gson fills the nested DataBean from the envelope's data object, and any contact field the server
 * omits stays null.
 */
package com.selvotra.welfare.bean.result;

/** Answer of INFO_URL: where the user's prizes go. */
public class UserInfoResult extends DataResult<UserInfoResult.DataBean> {
    /**
     * The class is static, so Gson can build it without an outer instance.
     */
    public static class DataBean {
        private String userName;
        private String mobile;
        private String qq;
        private String weChat;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getQq() {
            return qq;
        }

        public String getWeChat() {
            return weChat;
        }
    }
}
