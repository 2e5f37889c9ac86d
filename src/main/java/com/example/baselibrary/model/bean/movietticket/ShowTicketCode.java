/*
 * Ticket pickup status for one order: an issuing state plus the order detail, covering film,
 * showing, seats, pickup codes, payment and cinema contact. Gson fills all of it, and the getters
 * return values as parsed; data is a nested object and may be null when its key is absent.
 */
package com.example.baselibrary.model.bean.movietticket;

//电影票取票码
public class ShowTicketCode {

    /**
     * Type
     * Data
     */

    /**
     * 1 is issuing, 4 issued, 5 failed.
     */
    private int type;
    /**
     * Check this for null before reading it, because a response without a Data key leaves it null.
     */
    private DataBean data;

    public int getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Billid
         * Billcode
         * Showinfo
         * Filmname
         * Showtime
         * Showtype
         * CinemaName
         * Moviehallname
         * SeatInfoStr
         * Qrcode
         * Sellcount
         * PrintCode
         * VerifyCode
         * Amount
         * Paydate
         * Mobilephone
         * CinemaInfo
         */

        private int billid;
        private String billcode;
        /**
         * 1 means the film is not showing yet.
         */
        private int showinfo;
        private String filmname;
        /**
         * Showing time as text, in whatever format the server sends.
         */
        private String showtime;
        private String showtype;
        private String cinemaName;
        private String moviehallname;
        private String seatInfoStr;
        /**
         * The QR content arrives as a plain string; nothing here builds or checks an image.
         */
        private String qrcode;
        /**
         * A count held as an int, 0 when absent.
         */
        private int sellcount;
        private String printCode;
        private String verifyCode;
        /**
         * Money is held as text: Gson accepts a JSON number here too and keeps its digits exactly,
         * with no float rounding.
         */
        private String amount;
        private String paydate;
        private String mobilephone;
        /**
         * Null when the response has no CinemaInfo object; its four fields are all strings.
         */
        private CinemaInfoBean cinemaInfo;

        public int getBillid() {
            return billid;
        }

        public String getBillcode() {
            return billcode;
        }

        public int getShowinfo() {
            return showinfo;
        }

        public String getFilmname() {
            return filmname;
        }

        public String getShowtime() {
            return showtime;
        }

        public String getShowtype() {
            return showtype;
        }

        public String getCinemaName() {
            return cinemaName;
        }

        public String getMoviehallname() {
            return moviehallname;
        }

        public String getSeatInfoStr() {
            return seatInfoStr;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getSellcount() {
            return sellcount;
        }

        public String getPrintCode() {
            return printCode;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaydate() {
            return paydate;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public CinemaInfoBean getCinemaInfo() {
            return cinemaInfo;
        }

        public static class CinemaInfoBean {

            /**
             * Distance
             * TradeArea
             * Address
             * Tel
             */

            private String distance;
            private String tradeArea;
            private String address;
            private String tel;

            public String getDistance() {
                return distance;
            }

            public String getTradeArea() {
                return tradeArea;
            }

            public String getAddress() {
                return address;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
