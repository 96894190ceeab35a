/*
 * Holds a count (num) together with a list of entries, each with createTime, type, uid and
 * userName. Both levels implement Serializable so the object can go through Java serialization.
 */
package com.selvotra.welfare.bean.result;

import java.io.Serializable;
import java.util.List;

public class InviteFriendDataResult implements Serializable {

    private List<ListBean> list;
    /**
     * num is stored apart from the list. Nothing keeps it equal to list.size(), and it reads 0
     * when the key is absent.
     */
    private int num;

    public List<ListBean> getList() {
        return list;
    }

    public int getNum() {
        return num;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * This must implement Serializable because the outer list holds these elements, and
     * serializing the outer object also serializes each element.
     */
    public static class ListBean implements Serializable{

        private String createTime;
        private int type;
        private String uid;
        private String userName;

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
