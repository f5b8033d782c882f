package com.ixnerel.mobile.entity;

/**
 * Banner item of BannerRepository, which nothing calls; no field is read.
 */
public class BannerBean {
}
