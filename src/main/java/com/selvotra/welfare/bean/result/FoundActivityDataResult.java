package com.selvotra.welfare.bean.result;

import java.io.Serializable;
import java.util.List;

/** The activity list: entry 0 is the treasure activity, entry 1 the draw activity. */
public class FoundActivityDataResult implements Serializable {
    private List<ActivityDTO> activity;

    public List<ActivityDTO> getActivity() {
        return activity;
    }

    public static class ActivityDTO implements Serializable {
        private Integer id;
        private String btnName;
        private String acImg;
        private String acUrl;
        /** Handed on to the activity's page as it came; Gson makes it a map or a list. */
        private Object baActivityParams;

        public Integer getId() {
            return id;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getAcImg() {
            return acImg;
        }

        public String getAcUrl() {
            return acUrl;
        }

        public Object getBaActivityParams() {
            return baActivityParams;
        }
    }
}
