/*
 * Holds one video record as plain get/set pairs: the video's own counters, flags and links sit at
 * the top level and its author sits in the nested CreatorDTO. Every numeric field is a boxed
 * Integer and every field starts as null, so a record that was never filled reports null rather
 * than zero. Getters and setters have no side effects and do no checks, so callers must test for
 * null before unboxing a value or dereferencing it.
 */
package com.ixnerel.mobile.entity;

public class VideoHeadBean {

    private String category;
    /**
     * The counts comments, favers, praises, shares and views are Integer, so assigning one of them
     * to an int while it is null throws NullPointerException.
     */
    private Integer comments;
    private String cover;
    /**
     * Stays null until setCreator runs, so a chain such as getCreator().getName() needs a null
     * check first.
     */
    private CreatorDTO creator;
    private String desc;
    private Integer duration;
    private Integer favers;
    /**
     * The video id is a String, while CreatorDTO keeps its id as an Integer, so the two cannot be
     * compared or swapped directly.
     */
    private String id;
    /**
     * The flags is_faver and is_praise are Integer rather than boolean, and this class sets no
     * rule on which values they may hold.
     */
    private Integer is_faver;
    private Integer is_praise;
    private Integer praises;
    private String share_id;
    private Integer shares;
    private String time;
    private String title;
    private String url;
    private Integer views;

    public String getCategory() {
        return category;
    }

    public Integer getComments() {
        return comments;
    }

    public String getCover() {
        return cover;
    }

    public CreatorDTO getCreator() {
        return creator;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getFavers() {
        return favers;
    }

    public String getId() {
        return id;
    }

    public Integer getIs_faver() {
        return is_faver;
    }

    public Integer getIs_praise() {
        return is_praise;
    }

    public Integer getPraises() {
        return praises;
    }

    public String getShare_id() {
        return share_id;
    }

    public Integer getShares() {
        return shares;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Integer getViews() {
        return views;
    }

    /**
     * Each setter stores its argument exactly as given, including null or negative numbers.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreator(CreatorDTO creator) {
        this.creator = creator;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFavers(Integer favers) {
        this.favers = favers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_faver(Integer is_faver) {
        this.is_faver = is_faver;
    }

    public void setIs_praise(Integer is_praise) {
        this.is_praise = is_praise;
    }

    public void setPraises(Integer praises) {
        this.praises = praises;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public void setShares(Integer shares) {
        this.shares = shares;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    /**
     * Static, so a creator can be built and set without an existing VideoHeadBean.
     */
    public static class CreatorDTO {

        private String  avatar;
        private Integer fans;
        private Integer id;
        private Integer is_follow;
        private String  name;

        public String getAvatar() {
            return avatar;
        }

        public Integer getFans() {
            return fans;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIs_follow() {
            return is_follow;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFans(Integer fans) {
            this.fans = fans;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIs_follow(Integer is_follow) {
            this.is_follow = is_follow;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
