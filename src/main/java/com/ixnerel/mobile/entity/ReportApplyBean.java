/*
 * Holds one file string; its field is package-private, so same-package code can bypass the
 * accessors.
 */
package com.ixnerel.mobile.entity;

public class ReportApplyBean {
    String file ;
    /***
     *文件上传结果
     */
    public String getFile() {
        return file;
    }
    /***
     *设置文件上传实体
     */
    public void setFile(String file) {
        this.file = file;
    }
}
