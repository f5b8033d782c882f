/*
 * Carries one record with a numeric id, type and offect alongside a creation time and score held
 * as text. It is a Serializable bean whose getters and setters pass values through without checks.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;

public class IntegralBean implements Serializable {

    private String create_time;
    private Integer id;
    private Integer offect;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing by the caller,
     * and non-numeric text is stored unchanged.
     */
    private String score;
    private Integer type;

    public String getCreate_time() {
        return create_time;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOffect() {
        return offect;
    }

    public String getScore() {
        return score;
    }

    public Integer getType() {
        return type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOffect(Integer offect) {
        this.offect = offect;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
