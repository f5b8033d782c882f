/*
 * Groups three task lists: active and day entries, which are rich task records, and sign entries,
 * which are small per-day records with an integral amount. ActiveDTO and DayDTO share the same
 * nineteen fields, and ActiveDTO adds start_time and end_time. Counters and codes are boxed
 * Integers, while time, start_time, end_time, video_score, upload_score, share_score, shop_score
 * and score are Strings. The bean and all three nested types implement Serializable, so the whole
 * structure serializes as one graph, and every method only reads or writes a field.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {

    /**
     * Each list is null until set and is returned as the same reference, so callers must check for
     * null and will share any changes they make.
     */
    private List<ActiveDTO> active;
    private List<DayDTO> day;
    private List<SignDTO> sign;

    public List<ActiveDTO> getActive() {
        return active;
    }

    public List<DayDTO> getDay() {
        return day;
    }

    public List<SignDTO> getSign() {
        return sign;
    }

    public void setActive(List<ActiveDTO> active) {
        this.active = active;
    }

    public void setDay(List<DayDTO> day) {
        this.day = day;
    }

    public void setSign(List<SignDTO> sign) {
        this.sign = sign;
    }

    public static class ActiveDTO implements Serializable {
        /**
         * id : 59
         * name : 上传作品
         * intro : 图片/视频（一天内上传一次个作品发放一次）
         * link : upload
         * goods_link :
         * time : 0
         * type : 1
         * status : 0
         * shop_type : 1
         * shop_id : a:2:[1,3]
         * video_score :
         * upload_score :
         * share_score : 5
         * shop_score : 10
         * use : 1
         * update_time : 1706081855
         * create_time : 0
         * start_time :
         * end_time :
         * upload_type : 1
         * score : 1
         */

        private Integer id;
        private String name;
        private String intro;
        /**
         * Each sample record has both a link (upload) and a goods_link (empty), and both are plain
         * Strings.
         */
        private String link;
        private String goods_link;
        /**
         * time is a String (the sample shows 0), unlike update_time and create_time, which are
         * Integers.
         */
        private String time;
        private Integer type;
        private Integer status;
        private Integer shop_type;
        /**
         * shop_id is kept as one opaque String; no code here splits or parses it.
         */
        private String shop_id;
        /**
         * Score fields are text and can be empty, as video_score and upload_score are in the
         * sample; Integer.parseInt on empty text throws NumberFormatException, so check the value
         * before converting it.
         */
        private String video_score;
        private String upload_score;
        private String share_score;
        private String shop_score;
        /**
         * use is boxed and may be null; the sample holds 1 here, while the DayDTO sample holds 2.
         */
        private Integer use;
        /**
         * Stored as an Integer, so values above 2147483647 cannot be held; the sample value
         * 1706081855 fits.
         */
        private Integer update_time;
        private Integer create_time;
        /**
         * start_time and end_time exist only in ActiveDTO and are Strings, both empty in the
         * sample.
         */
        private String start_time;
        private String end_time;
        /**
         * upload_type is boxed and is 1 in the sample; score is text and is also 1 in the sample.
         */
        private Integer upload_type;
        private String score;

        public Integer getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_link() {
            return goods_link;
        }

        public Integer getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns text, so convert it before any arithmetic; for example Integer.parseInt("1")
         * gives 1.
         */
        public String getScore() {
            return score;
        }

        public String getShare_score() {
            return share_score;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_score() {
            return shop_score;
        }

        public Integer getShop_type() {
            return shop_type;
        }

        public String getStart_time() {
            return start_time;
        }

        /**
         * Returns a boxed status code; a plain equality test such as getStatus() == 0 unboxes the
         * value and throws NullPointerException when it is null.
         */
        public Integer getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public Integer getType() {
            return type;
        }

        /**
         * Returns the boxed Integer; widening it to long, as in getUpdate_time().longValue(),
         * still throws NullPointerException when the value is unset.
         */
        public Integer getUpdate_time() {
            return update_time;
        }

        public String getUpload_score() {
            return upload_score;
        }

        public Integer getUpload_type() {
            return upload_type;
        }

        public Integer getUse() {
            return use;
        }

        public String getVideo_score() {
            return video_score;
        }

        public void setCreate_time(Integer create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGoods_link(String goods_link) {
            this.goods_link = goods_link;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setShare_score(String share_score) {
            this.share_score = share_score;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_score(String shop_score) {
            this.shop_score = shop_score;
        }

        public void setShop_type(Integer shop_type) {
            this.shop_type = shop_type;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdate_time(Integer update_time) {
            this.update_time = update_time;
        }

        public void setUpload_score(String upload_score) {
            this.upload_score = upload_score;
        }

        public void setUpload_type(Integer upload_type) {
            this.upload_type = upload_type;
        }

        public void setUse(Integer use) {
            this.use = use;
        }

        public void setVideo_score(String video_score) {
            this.video_score = video_score;
        }
    }

    /**
     * Entry of the day list; it mirrors ActiveDTO field for field except for start_time and
     * end_time, so a change to a shared field must be made in both classes.
     */
    public static class DayDTO implements Serializable{
        /**
         * id : 3
         * name : 上传作品
         * intro : 图片/视频（一天内上传一次个作品发放一次）
         * link : upload
         * goods_link :
         * time : 0
         * type : 1
         * status : 0
         * shop_type : 1
         * shop_id : a:2:[1,3]
         * video_score :
         * upload_score :
         * share_score : 5
         * shop_score : 10
         * use : 2
         * update_time : 1706090049
         * create_time : 0
         * upload_type : 1
         * score : 1
         */

        private Integer id;
        private String name;
        private String intro;
        private String link;
        private String goods_link;
        private String time;
        private Integer type;
        private Integer status;
        private Integer shop_type;
        /**
         * shop_id has the same opaque text form as in ActiveDTO and is passed through unparsed.
         */
        private String shop_id;
        /**
         * Scores are text here too, and empty values like those in the sample must be checked
         * before parsing.
         */
        private String video_score;
        private String upload_score;
        private String share_score;
        private String shop_score;
        /**
         * use is 2 in this sample and 1 in the ActiveDTO sample; nothing here restricts its range.
         */
        private Integer use;
        /**
         * The Integer range caps this at 2147483647; the sample value 1706090049 fits.
         */
        private Integer update_time;
        private Integer create_time;
        private Integer upload_type;
        private String score;

        public Integer getCreate_time() {
            return create_time;
        }

        public String getGoods_link() {
            return goods_link;
        }

        public Integer getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getShare_score() {
            return share_score;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_score() {
            return shop_score;
        }

        public Integer getShop_type() {
            return shop_type;
        }

        /**
         * May return null, so compare with equals, for example
         * Integer.valueOf(0).equals(getStatus()), to avoid unboxing.
         */
        public Integer getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUpdate_time() {
            return update_time;
        }

        public String getUpload_score() {
            return upload_score;
        }

        public Integer getUpload_type() {
            return upload_type;
        }

        public Integer getUse() {
            return use;
        }

        public String getVideo_score() {
            return video_score;
        }

        public void setCreate_time(Integer create_time) {
            this.create_time = create_time;
        }

        public void setGoods_link(String goods_link) {
            this.goods_link = goods_link;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setShare_score(String share_score) {
            this.share_score = share_score;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_score(String shop_score) {
            this.shop_score = shop_score;
        }

        public void setShop_type(Integer shop_type) {
            this.shop_type = shop_type;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdate_time(Integer update_time) {
            this.update_time = update_time;
        }

        public void setUpload_score(String upload_score) {
            this.upload_score = upload_score;
        }

        public void setUpload_type(Integer upload_type) {
            this.upload_type = upload_type;
        }

        public void setUse(Integer use) {
            this.use = use;
        }

        /**
         * Accepts empty text, as in the sample; the value is neither trimmed nor validated.
         */
        public void setVideo_score(String video_score) {
            this.video_score = video_score;
        }
    }

    /**
     * One sign entry with an id, a display name, an integral amount, a day number and a use value;
     * the sample shows day 1 with integral 5 and use 0.
     */
    public static class SignDTO implements Serializable{
        /**
         * id : 84
         * name : 第1天
         * integral : 5
         * day : 1
         * use : 0
         */

        private Integer id;
        private String name;
        /**
         * integral and day are boxed, so summing integral across the sign list must skip or
         * default null entries; for example, the values 5, null and 5 need a null check to reach
         * 10.
         */
        private Integer integral;
        private Integer day;
        /**
         * use is 0 in the sample; it is a boxed Integer with no range enforced.
         */
        private Integer use;

        /**
         * Returns null when unset, so sorting the sign list by day with a comparator that unboxes
         * this value would throw on such an entry.
         */
        public Integer getDay() {
            return day;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIntegral() {
            return integral;
        }

        public String getName() {
            return name;
        }

        public Integer getUse() {
            return use;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the value as given, null included, with no range check.
         */
        public void setUse(Integer use) {
            this.use = use;
        }
    }
}
