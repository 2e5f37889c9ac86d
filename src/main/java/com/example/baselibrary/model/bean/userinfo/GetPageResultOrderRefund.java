package com.example.baselibrary.model.bean.userinfo;

import java.util.List;

//售后分页
public class GetPageResultOrderRefund {

    /**
     * Data: an empty list means no (more) refunds; callers read its size without a null check.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Billid
         */

        private int Billid;

        public int getBillid() {
            return Billid;
        }
    }
}
