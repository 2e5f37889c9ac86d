/*
 * Address list reply nested three deep: getData().getContent().getContent() yields the list of
 * ContentBean addresses. ContentBeanX carries the X only to keep its name apart from the inner
 * ContentBean. The address class has both getters and setters, so screens can build or edit one
 * locally and pass it on as JSON, while addressName, latitude and longitude have getters only and
 * updatetime has a setter only.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * The member's mall addresses; Data comes from the mall server, with lower-case keys.
 */
public class ShopAddrListBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Paged result of the mall server.
     */
    public static class DataBean {

        private ContentBeanX content;

        public ContentBeanX getContent() {
            return content;
        }

        /**
         * One page of addresses.
         */
        public static class ContentBeanX {

            /**
             * The same key, content, appears at both levels: the outer one holds the page, this
             * inner one the list.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            /**
             * A delivery address of the mall. flag: 0 none, 1 home, 2 school, 3 company.
             * isdefault is 1 for the default address. Also passed between screens as JSON.
             */
            public static class ContentBean {

                private int id;
                private String name;
                private String mobile;
                private String addr;
                /**
                 * No setter, so an address built through setters leaves addressName null; only a
                 * parsed copy carries it.
                 */
                private String addressName;
                private String area;
                private int flag;
                private int isdefault;
                /**
                 * Coordinates stay as text with no setters, so a locally built address has both
                 * null until parsed from JSON.
                 */
                private String latitude;
                private String longitude;
                /**
                 * Has setUpdatetime but no getter, so nothing in this class reads the value back.
                 */
                private String updatetime;

                public int getId() {
                    return id;
                }

                /**
                 * Setters let a screen fill an address from its own inputs; id stays 0 until set.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }

                public String getAddressName() {
                    return addressName;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public int getFlag() {
                    return flag;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public int getIsdefault() {
                    return isdefault;
                }

                public void setIsdefault(int isdefault) {
                    this.isdefault = isdefault;
                }

                public String getLatitude() {
                    return latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setUpdatetime(String updatetime) {
                    this.updatetime = updatetime;
                }
            }
        }
    }
}
