/*
 * Film detail response: the film itself and, per show date, the cinemas showing it. The film and
 * its casts implement Serializable so the whole film can travel as an extra. The per-cinema beans
 * do too, so a list of them can go in arguments, but the date group that holds them does not need
 * to. Gson fills every field, and each getter hands back the stored object, lists included.
 */
package com.example.baselibrary.model.bean.movietticket;

import java.io.Serializable;
import java.util.List;

//根据电影id获取电影详情
public class GetDetailById {

    /**
     * Film
     * CinemaGroups
     */

    private FilmBean film;
    /**
     * One group per show date, each listing the cinemas showing the film that day.
     */
    private List<CinemaGroupsBean> cinemaGroups;

    public FilmBean getFilm() {
        return film;
    }

    public List<CinemaGroupsBean> getCinemaGroups() {
        return cinemaGroups;
    }

    /**
     * Serializable, because the details screen hands it to the introduction screen as an extra.
     */
    public static class FilmBean implements Serializable {

        /**
         * Id
         * Name
         * Poster
         * ShowTypes
         * Types
         * Stills
         * Grade
         * Duration
         * PublishDate
         * Intro
         * Casts
         */

        private int id;
        private String name;
        private String poster;
        /**
         * Gson fills List fields with an ArrayList, which is Serializable, so these string lists
         * go along when the film is serialized.
         */
        private List<String> showTypes;
        private List<String> types;
        private List<String> stills;
        /**
         * A float, so a grade such as 8.5 from the JSON keeps its fraction.
         */
        private float grade;
        private int duration;
        private String publishDate;
        private String intro;
        /**
         * Serializing the film walks this list too, which is why CastsBean must stay Serializable;
         * a non-serializable element would make that fail with NotSerializableException.
         */
        private List<CastsBean> casts;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPoster() {
            return poster;
        }

        public List<String> getShowTypes() {
            return showTypes;
        }

        public List<String> getTypes() {
            return types;
        }

        public List<String> getStills() {
            return stills;
        }

        public float getGrade() {
            return grade;
        }

        public int getDuration() {
            return duration;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getIntro() {
            return intro;
        }

        public List<CastsBean> getCasts() {
            return casts;
        }

        public static class CastsBean implements Serializable {

            /**
             * Name
             * Role
             */

            private String name;
            private String role;

            public String getName() {
                return name;
            }

            public String getRole() {
                return role;
            }
        }
    }

    /**
     * Not Serializable, because only the nested CinemasBean goes into arguments, and a static
     * nested class serializes without its enclosing class.
     */
    public static class CinemaGroupsBean {

        /**
         * Date
         * Cinemas
         */

        private String date;
        private List<CinemasBean> cinemas;

        public String getDate() {
            return date;
        }

        public List<CinemasBean> getCinemas() {
            return cinemas;
        }

        /**
         * Serializable, because the list is put into a fragment's arguments.
         */
        public static class CinemasBean implements Serializable {

            /**
             * Id
             * Name
             * LowestPrice
             * Distance
             * TradeArea
             * RecentShowTimes
             */

            private int id;
            private String name;
            /**
             * Kept as the string the server sends; Gson also takes a JSON number here and keeps
             * its digits as text.
             */
            private String lowestPrice;
            private String distance;
            private String tradeArea;
            /**
             * Gson holds this in an ArrayList, so it serializes along with its cinema.
             */
            private List<String> recentShowTimes;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLowestPrice() {
                return lowestPrice;
            }

            public String getDistance() {
                return distance;
            }

            public String getTradeArea() {
                return tradeArea;
            }

            public List<String> getRecentShowTimes() {
                return recentShowTimes;
            }
        }
    }
}
