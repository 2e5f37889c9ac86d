/*
 * Reply for the default mall address, read through getData().getContent(); the address itself is
 * the nested ContentBean, which has getters only, so it is filled solely from the parsed reply.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * The member's default mall address; Data comes from the mall server, with lower-case keys.
 */
public class DefaultAddressBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * content is null when the member has no default address.
     */
    public static class DataBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        /**
         * A delivery address of the mall. flag: 0 none, 1 home, 2 school, 3 company.
         */
        public static class ContentBean {

            private int id;
            private String name;
            private String mobile;
            private String addr;
            /**
             * flag is a plain int; nothing here limits it to the codes 0 to 3.
             */
            private int flag;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddr() {
                return addr;
            }

            public int getFlag() {
                return flag;
            }
        }
    }
}
