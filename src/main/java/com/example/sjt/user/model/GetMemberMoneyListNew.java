/*
 * Nests Data, LimitInfo and DetailList: one entry per kind of money with its text and two bar
 * colours. Every level can be null when the reply omits it, so callers must check Data and
 * LimitInfo before reaching the list.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * The member's balances with how much of each can be used.
 */
public class GetMemberMoneyListNew extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private LimitInfoBean LimitInfo;

        public LimitInfoBean getLimitInfo() {
            return LimitInfo;
        }

        public static class LimitInfoBean {

            private List<DetailListBean> DetailList;

            public List<DetailListBean> getDetailList() {
                return DetailList;
            }

            public static class DetailListBean {

                /**
                 * Id tells the kinds of money apart; Name is its label.
                 */
                private int Id;
                private String Name;
                /**
                 * Kept as a preformatted string; nothing here derives it from numbers.
                 */
                private String MoneyDetail;
                /**
                 * Colours arrive as strings and must be parsed before use; a malformed value fails
                 * only where it is parsed, not here.
                 */
                private String CanUseProgressBarColor;
                private String UsedProgressBarColor;
                /**
                 * An int, so shares are whole numbers only; nothing here limits its range, so
                 * callers drawing a bar may need to clamp it.
                 */
                private int CanUseProgressBarPercent;

                public int getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public String getMoneyDetail() {
                    return MoneyDetail;
                }

                public String getCanUseProgressBarColor() {
                    return CanUseProgressBarColor;
                }

                public String getUsedProgressBarColor() {
                    return UsedProgressBarColor;
                }

                public int getCanUseProgressBarPercent() {
                    return CanUseProgressBarPercent;
                }
            }
        }
    }
}
