/*
 * Showings of one film at one cinema: a short film summary and, for each show date, the list of
 * showings with hall, language, type and price. Gson fills it, and the getters return the stored
 * objects directly.
 */
package com.example.baselibrary.model.bean.movietticket;

import java.util.List;

//根据影院id和电影id获取场次
public class GetShowGroupsByCinemaIdAndFilmId {

    /**
     * FilmName
     * Grade
     * Duration
     * Types
     * Casts
     * ShowGroups
     */

    private String filmName;
    /**
     * Defaults to 0 when the key is missing, which reads the same as a real zero grade.
     */
    private float grade;
    private int duration;
    private List<String> types;
    /**
     * Plain strings here, unlike the name-and-role objects that the film detail response uses for
     * casts.
     */
    private List<String> casts;
    /**
     * One group per show date.
     */
    private List<ShowGroupsBean> showGroups;

    public String getFilmName() {
        return filmName;
    }

    public float getGrade() {
        return grade;
    }

    public int getDuration() {
        return duration;
    }

    public List<String> getTypes() {
        return types;
    }

    public List<String> getCasts() {
        return casts;
    }

    public List<ShowGroupsBean> getShowGroups() {
        return showGroups;
    }

    public static class ShowGroupsBean {

        /**
         * Date
         * Data
         */

        private String date;
        /**
         * Null, not empty, when the key is missing from the JSON, so a loop over it needs a check
         * first.
         */
        private List<DataBean> data;

        public String getDate() {
            return date;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One showing. It is also turned into JSON and back with a plain Gson, so its field names
         * are used as they are there.
         */
        public static class DataBean {

            /**
             * Id
             * ShowTime
             * StopSellTime
             * Language
             * ShowType
             * HallName
             * Price
             */

            private int id;
            private String showTime;
            private String stopSellTime;
            private String language;
            private String showType;
            private String hallName;
            private String price;

            public int getId() {
                return id;
            }

            public String getShowTime() {
                return showTime;
            }

            public String getStopSellTime() {
                return stopSellTime;
            }

            public String getLanguage() {
                return language;
            }

            public String getShowType() {
                return showType;
            }

            public String getHallName() {
                return hallName;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
