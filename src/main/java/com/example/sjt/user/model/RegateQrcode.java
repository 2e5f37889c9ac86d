/*
 * Holds a BaseModel plus one nested DataBean: a record of name, address, coordinates, ratings,
 * counters and flags, with two nested payment-related objects and a category list. All of it is
 * plain storage. Each setter stores its argument as given and each getter returns the stored
 * value, so no method validates, copies or derives anything. The deeper beans are reached only
 * through DataBean's getters. ShopByCode uses the money beans nested here as its field types, so
 * changing them also changes what that class accepts.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class RegateQrcode   extends BaseModel{

    /**
     * Data stays null until setData is called, and getData then returns null, so callers must
     * check it before reaching any nested field.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A new instance has every int at 0, every double at 0.0, every boolean false and every
     * String, nested bean and list null. A stored zero or false therefore can't be told apart from
     * a value that was never set.
     */
    public static class DataBean {
        private String Address;
        private String AppListPicture;
        private boolean AppStatus;
        private String Area;
        /**
         * No range is enforced, so setAverageStar stores any double, including negatives or NaN.
         */
        private double AverageStar;
        private String BusinessCircleName;
        private String ClientCategoryName;
        /**
         * DataBean never creates this nested object itself; it stays null until
         * setClientShopAggPayAvailableFund is called.
         */
        private ClientShopAggPayAvailableFundBean ClientShopAggPayAvailableFund;
        /**
         * Client_Id and Id are separate ints that nothing here links; a value of 0 is also what an
         * unset field reads as.
         */
        private int Client_Id;
        private boolean Client_IsAutoWithdrawal;
        private int Client_WithdrawalCycle;
        private String Code;
        /**
         * CreatedTime is kept as text and never parsed here, so its format is whatever was stored.
         */
        private String CreatedTime;
        private int EmployeesCount;
        private int EvaluateCount;
        private int Id;
        private int IntegralExtraBackRate;
        private boolean IsFavorite;
        private boolean IsNew;
        private boolean IsOwner;
        private boolean IsRecommend;
        private boolean IsShopAggregatePay;
        /**
         * Neither coordinate is range-checked. A record whose coordinates were never set reads as
         * latitude 0.0, longitude 0.0, which is indistinguishable from a real point there.
         */
        private double Latitude;
        private double Longitude;
        /**
         * These four flags are booleans, while the nested MoneyInfoSimpleBean holds doubles named
         * MoneyB to MoneyD and ShopAggregatePayInfoBean holds daily limits with the same letters.
         * They are separate fields that no method keeps consistent.
         */
        private boolean MoneyA;
        private boolean MoneyB;
        private boolean MoneyC;
        private boolean MoneyD;
        private String Name;
        private int OrderCount;
        /**
         * This PlatformFee is independent of ShopAggregatePayInfoBean's PlatformFee; setting one
         * leaves the other unchanged.
         */
        private double PlatformFee;
        private ShopAggregatePayInfoBean ShopAggregatePayInfo;
        /**
         * Sort is a plain int; nothing in this class orders records or lists by it.
         */
        private int Sort;
        private boolean Status;
        private int VisitCount;
        /**
         * The list is held by reference exactly as passed to the setter.
         */
        private List<ClientShopCategoryListBean> ClientShopCategoryList;
        /**
         * With the wildcard element type, callers can read elements only as Object and can add
         * nothing but null through this reference.
         */
        private List<?> PictureList;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAppListPicture() {
            return AppListPicture;
        }

        public void setAppListPicture(String AppListPicture) {
            this.AppListPicture = AppListPicture;
        }

        public boolean isAppStatus() {
            return AppStatus;
        }

        public void setAppStatus(boolean AppStatus) {
            this.AppStatus = AppStatus;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public double getAverageStar() {
            return AverageStar;
        }

        public void setAverageStar(double AverageStar) {
            this.AverageStar = AverageStar;
        }

        public String getBusinessCircleName() {
            return BusinessCircleName;
        }

        public void setBusinessCircleName(String BusinessCircleName) {
            this.BusinessCircleName = BusinessCircleName;
        }

        public String getClientCategoryName() {
            return ClientCategoryName;
        }

        public void setClientCategoryName(String ClientCategoryName) {
            this.ClientCategoryName = ClientCategoryName;
        }

        public ClientShopAggPayAvailableFundBean getClientShopAggPayAvailableFund() {
            return ClientShopAggPayAvailableFund;
        }

        public void setClientShopAggPayAvailableFund(ClientShopAggPayAvailableFundBean ClientShopAggPayAvailableFund) {
            this.ClientShopAggPayAvailableFund = ClientShopAggPayAvailableFund;
        }

        public int getClient_Id() {
            return Client_Id;
        }

        public void setClient_Id(int Client_Id) {
            this.Client_Id = Client_Id;
        }

        public boolean isClient_IsAutoWithdrawal() {
            return Client_IsAutoWithdrawal;
        }

        public void setClient_IsAutoWithdrawal(boolean Client_IsAutoWithdrawal) {
            this.Client_IsAutoWithdrawal = Client_IsAutoWithdrawal;
        }

        public int getClient_WithdrawalCycle() {
            return Client_WithdrawalCycle;
        }

        public void setClient_WithdrawalCycle(int Client_WithdrawalCycle) {
            this.Client_WithdrawalCycle = Client_WithdrawalCycle;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public int getEmployeesCount() {
            return EmployeesCount;
        }

        public void setEmployeesCount(int EmployeesCount) {
            this.EmployeesCount = EmployeesCount;
        }

        public int getEvaluateCount() {
            return EvaluateCount;
        }

        public void setEvaluateCount(int EvaluateCount) {
            this.EvaluateCount = EvaluateCount;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getIntegralExtraBackRate() {
            return IntegralExtraBackRate;
        }

        public void setIntegralExtraBackRate(int IntegralExtraBackRate) {
            this.IntegralExtraBackRate = IntegralExtraBackRate;
        }

        /**
         * Boolean getters prefix "is" to the field name, so fields already starting with Is get
         * accessors such as isIsFavorite; callers and any name-based mapping must use these exact
         * names.
         */
        public boolean isIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(boolean IsFavorite) {
            this.IsFavorite = IsFavorite;
        }

        public boolean isIsNew() {
            return IsNew;
        }

        public void setIsNew(boolean IsNew) {
            this.IsNew = IsNew;
        }

        public boolean isIsOwner() {
            return IsOwner;
        }

        public void setIsOwner(boolean IsOwner) {
            this.IsOwner = IsOwner;
        }

        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public boolean isIsShopAggregatePay() {
            return IsShopAggregatePay;
        }

        public void setIsShopAggregatePay(boolean IsShopAggregatePay) {
            this.IsShopAggregatePay = IsShopAggregatePay;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public boolean isMoneyA() {
            return MoneyA;
        }

        public void setMoneyA(boolean MoneyA) {
            this.MoneyA = MoneyA;
        }

        public boolean isMoneyB() {
            return MoneyB;
        }

        public void setMoneyB(boolean MoneyB) {
            this.MoneyB = MoneyB;
        }

        public boolean isMoneyC() {
            return MoneyC;
        }

        public void setMoneyC(boolean MoneyC) {
            this.MoneyC = MoneyC;
        }

        public boolean isMoneyD() {
            return MoneyD;
        }

        public void setMoneyD(boolean MoneyD) {
            this.MoneyD = MoneyD;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public double getPlatformFee() {
            return PlatformFee;
        }

        public void setPlatformFee(double PlatformFee) {
            this.PlatformFee = PlatformFee;
        }

        public ShopAggregatePayInfoBean getShopAggregatePayInfo() {
            return ShopAggregatePayInfo;
        }

        public void setShopAggregatePayInfo(ShopAggregatePayInfoBean ShopAggregatePayInfo) {
            this.ShopAggregatePayInfo = ShopAggregatePayInfo;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public boolean isStatus() {
            return Status;
        }

        public void setStatus(boolean Status) {
            this.Status = Status;
        }

        public int getVisitCount() {
            return VisitCount;
        }

        public void setVisitCount(int VisitCount) {
            this.VisitCount = VisitCount;
        }

        /**
         * Returns the same list object that was stored, or null if none was set, so changes made
         * through the returned list show up in this DataBean.
         */
        public List<ClientShopCategoryListBean> getClientShopCategoryList() {
            return ClientShopCategoryList;
        }

        /**
         * The caller's list is kept without copying, so the caller's later edits to it are visible
         * here too.
         */
        public void setClientShopCategoryList(List<ClientShopCategoryListBean> ClientShopCategoryList) {
            this.ClientShopCategoryList = ClientShopCategoryList;
        }

        public List<?> getPictureList() {
            return PictureList;
        }

        public void setPictureList(List<?> PictureList) {
            this.PictureList = PictureList;
        }

        /**
         * Pairs one MoneyInfoSimple summary with a list of Id/Amount entries. Neither is computed
         * from the other, so the sum of the list amounts need not match anything in the summary.
         */
        public static class ClientShopAggPayAvailableFundBean {
            private MoneyInfoSimpleBean MoneyInfoSimple;
            private List<MoneyInfoListBean> MoneyInfoList;

            public MoneyInfoSimpleBean getMoneyInfoSimple() {
                return MoneyInfoSimple;
            }

            public void setMoneyInfoSimple(MoneyInfoSimpleBean MoneyInfoSimple) {
                this.MoneyInfoSimple = MoneyInfoSimple;
            }

            public List<MoneyInfoListBean> getMoneyInfoList() {
                return MoneyInfoList;
            }

            public void setMoneyInfoList(List<MoneyInfoListBean> MoneyInfoList) {
                this.MoneyInfoList = MoneyInfoList;
            }

            /**
             * Holds three doubles with no MoneyA counterpart, unlike DataBean's four flags; each
             * reads 0.0 until set. ShopByCode's fund bean also uses this type for its field.
             */
            public static class MoneyInfoSimpleBean {
                private double MoneyB;
                private double MoneyC;
                private double MoneyD;

                public double getMoneyB() {
                    return MoneyB;
                }

                public void setMoneyB(double MoneyB) {
                    this.MoneyB = MoneyB;
                }

                public double getMoneyC() {
                    return MoneyC;
                }

                public void setMoneyC(double MoneyC) {
                    this.MoneyC = MoneyC;
                }

                public double getMoneyD() {
                    return MoneyD;
                }

                public void setMoneyD(double MoneyD) {
                    this.MoneyD = MoneyD;
                }
            }

            /**
             * Amount is a double, so adding entries can carry binary rounding error; for example,
             * 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
             */
            public static class MoneyInfoListBean {
                private double Amount;
                private int Id;

                public double getAmount() {
                    return Amount;
                }

                public void setAmount(double Amount) {
                    this.Amount = Amount;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }
            }
        }

        /**
         * Keeps the QR code value as a String and the three daily limits as doubles. Nothing here
         * compares an amount against a limit or checks IsEnabled before the other fields are read.
         */
        public static class ShopAggregatePayInfoBean {
            private String AggregatePayQRCode;
            private String CreateTime;
            private boolean IsEnabled;
            private double MoneyBLimitDaily;
            private double MoneyCLimitDaily;
            private double MoneyDLimitDaily;
            private double PlatformFee;

            public String getAggregatePayQRCode() {
                return AggregatePayQRCode;
            }

            public void setAggregatePayQRCode(String AggregatePayQRCode) {
                this.AggregatePayQRCode = AggregatePayQRCode;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * Reads false until setIsEnabled(true) is called, so a freshly built bean reports
             * itself as not enabled.
             */
            public boolean isIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(boolean IsEnabled) {
                this.IsEnabled = IsEnabled;
            }

            public double getMoneyBLimitDaily() {
                return MoneyBLimitDaily;
            }

            public void setMoneyBLimitDaily(double MoneyBLimitDaily) {
                this.MoneyBLimitDaily = MoneyBLimitDaily;
            }

            public double getMoneyCLimitDaily() {
                return MoneyCLimitDaily;
            }

            public void setMoneyCLimitDaily(double MoneyCLimitDaily) {
                this.MoneyCLimitDaily = MoneyCLimitDaily;
            }

            public double getMoneyDLimitDaily() {
                return MoneyDLimitDaily;
            }

            public void setMoneyDLimitDaily(double MoneyDLimitDaily) {
                this.MoneyDLimitDaily = MoneyDLimitDaily;
            }

            public double getPlatformFee() {
                return PlatformFee;
            }

            public void setPlatformFee(double PlatformFee) {
                this.PlatformFee = PlatformFee;
            }
        }

        /**
         * Each entry holds an Id, a Name and a Sort value; the enclosing list is not sorted by
         * Sort anywhere in this class.
         */
        public static class ClientShopCategoryListBean {
            private int Id;
            private String Name;
            private int Sort;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }
        }
    }
}
