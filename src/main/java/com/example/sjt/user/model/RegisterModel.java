/*
 * Holds a BaseModel plus a DataBean of three Strings: two reward tip texts and a reward picture
 * reference. Each is stored and returned unchanged and is null until set.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class RegisterModel extends BaseModel{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String RegisterRewardTip1;
        private String RegisterRewardTip2;
        private String RegisterRewardPic;

        public String getRegisterRewardTip1() {
            return RegisterRewardTip1;
        }

        public void setRegisterRewardTip1(String RegisterRewardTip1) {
            this.RegisterRewardTip1 = RegisterRewardTip1;
        }

        public String getRegisterRewardTip2() {
            return RegisterRewardTip2;
        }

        public void setRegisterRewardTip2(String RegisterRewardTip2) {
            this.RegisterRewardTip2 = RegisterRewardTip2;
        }

        public String getRegisterRewardPic() {
            return RegisterRewardPic;
        }

        /**
         * The parameter differs from the field only in letter case, so the unqualified assignment
         * still writes the field.
         */
        public void setRegisterRewardPic(String registerRewardPic) {
            RegisterRewardPic = registerRewardPic;
        }
    }
}
