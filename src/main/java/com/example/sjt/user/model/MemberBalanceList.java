/*
 * Models a member's bill history in three nested levels: Data is a list of month groups, each
 * month group holds its own pay and rebate totals plus a List of bills, and each bill carries
 * three further lists of sub-entries. A reader walks Data, then getList on each month, then
 * getMoneyList, getMList or getRList on each bill. Any of these levels is null when its key is
 * absent, so each step needs a null check. All amounts except Amount on a bill and Money on an
 * RListBean are strings, as are all values other than the int counters, so arithmetic needs
 * parsing first. Getters hand back the stored lists themselves, so a change one caller makes to a
 * list is seen by every other holder of this object.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class MemberBalanceList extends BaseModel {

    /**
     * Null until set, whereas an empty JSON array gives an empty list, so an absent key and an
     * empty result need separate handling.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One month group; Month and MonthName are kept as separate strings, and nothing here ties one
     * to the other.
     */
    public static class DataBean {
        private String Month;
        private String MonthName;
        /**
         * Month totals arrive as text, so summing them, or checking that they match the bills
         * below, means parsing each string first. A null or non-numeric value will fail that
         * parse.
         */
        private String PayAmount;
        private String PayName;
        private String RebateAmount;
        private String RebateName;
        /**
         * A field called List does not clash with the java.util.List type it uses, because Java
         * keeps type names and variable names apart. Inside getList, the bare name List means this
         * field.
         */
        private List<ListBean> List;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public String getMonthName() {
            return MonthName;
        }

        public void setMonthName(String MonthName) {
            this.MonthName = MonthName;
        }

        public String getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(String PayAmount) {
            this.PayAmount = PayAmount;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String PayName) {
            this.PayName = PayName;
        }

        public String getRebateAmount() {
            return RebateAmount;
        }

        public void setRebateAmount(String RebateAmount) {
            this.RebateAmount = RebateAmount;
        }

        public String getRebateName() {
            return RebateName;
        }

        public void setRebateName(String RebateName) {
            this.RebateName = RebateName;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One bill within a month. Its figures mix types: Amount is a double; PayAmount,
         * CouponAmount and the four Money and four RebackMoney values are strings; Integral,
         * RebackBonus and RebackExperience are ints.
         */
        public static class ListBean {

            private int BillId;
            private String BillCode;
            private String ShopName;
            private String Logo;
            /**
             * The only bill total held as a number. It is stored as given with no sign check, so
             * whether IsIncome or the sign of Amount decides direction is up to the reader.
             */
            private double Amount;
            private int Type;
            /**
             * Defaults to false, so a bill whose payload omits this key reads as not income.
             */
            private boolean IsIncome;
            private String TypeName;
            private String PayName;
            private String BillDate;
            private String Week;
            /**
             * The four Money fields pair by letter with the four RebackMoney fields below; nothing
             * here makes both sets be filled together.
             */
            private String MoneyA;
            private String MoneyB;
            private String MoneyC;
            private String MoneyD;
            private String CouponAmount;
            private int Integral;
            private int PayType;
            private String PayAmount;
            private String RebackMoneyA;
            private String RebackMoneyB;
            private String RebackMoneyC;
            private String RebackMoneyD;
            /**
             * These are ints, unlike the string money fields, so a missing key reads as 0 rather
             * than null.
             */
            private int RebackBonus;
            private int RebackExperience;
            /**
             * Each bill has three independent lists, each null when its key is missing; a reader
             * that iterates them must guard each one separately.
             */
            private List<MoneyListBean> MoneyList;
            /**
             * These field names are lowercase, so a name-based binder looks for the exact keys
             * mList and rList, while the accessors are named getMList and getRList.
             */
            private List<MListBean> mList;
            private List<RListBean> rList;

            public int getBillId() {
                return BillId;
            }

            public void setBillId(int BillId) {
                this.BillId = BillId;
            }

            public String getBillCode() {
                return BillCode;
            }

            public void setBillCode(String BillCode) {
                this.BillCode = BillCode;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public boolean isIsIncome() {
                return IsIncome;
            }

            public void setIsIncome(boolean IsIncome) {
                this.IsIncome = IsIncome;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getPayName() {
                return PayName;
            }

            public void setPayName(String PayName) {
                this.PayName = PayName;
            }

            public String getBillDate() {
                return BillDate;
            }

            public void setBillDate(String BillDate) {
                this.BillDate = BillDate;
            }

            public String getWeek() {
                return Week;
            }

            public void setWeek(String Week) {
                this.Week = Week;
            }

            public String getMoneyA() {
                return MoneyA;
            }

            public void setMoneyA(String MoneyA) {
                this.MoneyA = MoneyA;
            }

            public String getMoneyB() {
                return MoneyB;
            }

            public void setMoneyB(String MoneyB) {
                this.MoneyB = MoneyB;
            }

            public String getMoneyC() {
                return MoneyC;
            }

            public void setMoneyC(String MoneyC) {
                this.MoneyC = MoneyC;
            }

            public String getMoneyD() {
                return MoneyD;
            }

            public void setMoneyD(String MoneyD) {
                this.MoneyD = MoneyD;
            }

            public String getCouponAmount() {
                return CouponAmount;
            }

            public void setCouponAmount(String CouponAmount) {
                this.CouponAmount = CouponAmount;
            }

            public int getIntegral() {
                return Integral;
            }

            public void setIntegral(int Integral) {
                this.Integral = Integral;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public String getPayAmount() {
                return PayAmount;
            }

            public void setPayAmount(String PayAmount) {
                this.PayAmount = PayAmount;
            }

            public String getRebackMoneyA() {
                return RebackMoneyA;
            }

            public void setRebackMoneyA(String RebackMoneyA) {
                this.RebackMoneyA = RebackMoneyA;
            }

            public String getRebackMoneyB() {
                return RebackMoneyB;
            }

            public void setRebackMoneyB(String RebackMoneyB) {
                this.RebackMoneyB = RebackMoneyB;
            }

            public String getRebackMoneyC() {
                return RebackMoneyC;
            }

            public void setRebackMoneyC(String RebackMoneyC) {
                this.RebackMoneyC = RebackMoneyC;
            }

            public String getRebackMoneyD() {
                return RebackMoneyD;
            }

            public void setRebackMoneyD(String RebackMoneyD) {
                this.RebackMoneyD = RebackMoneyD;
            }

            public int getRebackBonus() {
                return RebackBonus;
            }

            public void setRebackBonus(int RebackBonus) {
                this.RebackBonus = RebackBonus;
            }

            public int getRebackExperience() {
                return RebackExperience;
            }

            public void setRebackExperience(int RebackExperience) {
                this.RebackExperience = RebackExperience;
            }

            public List<MoneyListBean> getMoneyList() {
                return MoneyList;
            }

            public void setMoneyList(List<MoneyListBean> MoneyList) {
                this.MoneyList = MoneyList;
            }

            public List<MListBean> getMList() {
                return mList;
            }

            public void setMList(List<MListBean> mList) {
                this.mList = mList;
            }

            public List<RListBean> getRList() {
                return rList;
            }

            public void setRList(List<RListBean> rList) {
                this.rList = rList;
            }

            /**
             * One entry of MoneyList: an icon, a name, a price kept as a string, and an int id
             * that is 0 when absent.
             */
            public static class MoneyListBean {

                private String Icon;
                private String MoneyName;
                private String Price;
                private int MoneyId;

                public String getIcon() {
                    return Icon;
                }

                public void setIcon(String Icon) {
                    this.Icon = Icon;
                }

                public String getMoneyName() {
                    return MoneyName;
                }

                public void setMoneyName(String MoneyName) {
                    this.MoneyName = MoneyName;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public int getMoneyId() {
                    return MoneyId;
                }

                public void setMoneyId(int MoneyId) {
                    this.MoneyId = MoneyId;
                }
            }

            /**
             * Pairs a Name with a Money value, both strings, so the money needs parsing before
             * use.
             */
            public static class MListBean {

                private String Name;
                private String Money;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getMoney() {
                    return Money;
                }

                public void setMoney(String Money) {
                    this.Money = Money;
                }
            }

            /**
             * Unlike MListBean, Money here is a double and an int Id is held as well, so code
             * written for one money type cannot serve both nested lists.
             */
            public static class RListBean {

                private int Id;
                private double Money;
                private String Name;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public double getMoney() {
                    return Money;
                }

                public void setMoney(double Money) {
                    this.Money = Money;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }
        }
    }
}
