/*
 * Describes one content item together with its creator as a mutable Serializable bean. Counters
 * and flags are boxed Integers that stay null until set, while overdue is a primitive boolean that
 * defaults to false. The creator lives in a static nested CreatorDTO reached through getCreator;
 * getters hand back stored references as they are, so the CreatorDTO a caller receives is the same
 * object the item holds and edits to it change the item.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;

public class HomeEntity implements Serializable {

    private String category;
    private Integer comments;
    private String cover;
    /**
     * Reference to a nested object; null until setCreator is called, so reading creator fields
     * needs a null check first.
     */
    private CreatorDTO creator;
    private String desc;
    private Integer duration;
    private Integer favers;
    /**
     * Stored as a String, while CreatorDTO holds its id as an Integer, so the two ids cannot be
     * compared without a conversion.
     */
    private String id;
    /**
     * Boxed Integer flag: reads null when the value was never supplied, which is distinct from 0.
     */
    private Integer is_faver;
    private Integer is_praise;
    /**
     * The only primitive field here, so it can never be null and is false on any instance where
     * setOverdue was never called.
     */
    private boolean overdue;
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

    /**
     * Named with the get prefix although it returns a primitive boolean; tools that look only for
     * isOverdue on boolean properties would not find it.
     */
    public boolean getOverdue() {
        return overdue;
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

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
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
     * Must implement Serializable because HomeEntity keeps a CreatorDTO in a field; serializing a
     * HomeEntity with a non-null creator would otherwise throw NotSerializableException.
     */
    public static class CreatorDTO implements Serializable {
        private String avatar;
        private Integer fans;
        private Integer id;
        /**
         * A boxed Integer flag, like is_faver and is_praise on the outer class; it stays null
         * until set.
         */
        private Integer is_follow;
        private String name;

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
